/*
 * A ConstraintLayout that can be dragged by touch inside its parent and, when released after a
 * drag, springs with a bounce animation to the parent's left or right edge. XML attributes read at
 * construction turn dragging and snapping on or off, and set top, bottom and side margins and the
 * animation length. ACTION_DOWN stores the parent's size and window position in fields.
 * ACTION_MOVE uses them to clamp the view's x and y, and ACTION_UP uses the last finger X to
 * choose a side. isDragging decides whether a gesture is consumed as a drag or handled as an
 * ordinary press and click.
 */
package com.bririlor.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.bririlor.common.R
import kotlin.math.sqrt

/**
 * @ ModuleName:吸附view
 */
class AttachViewGroup @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {



    /**
     * Stays false when the view is built without attributes, because initAttrs reads nothing then,
     * so neither snapping nor dragging happens.
     */
    private var customIsAttach = false//是否吸附
    private var customIsDrag = false//是否可拖拽
    /**
     * The boundaries are pixel values from getDimension, truncated to Int.
     */
    private var topBoundary = 0//顶边界
    private var bottomBoundary = 0//底边界
    private var horizontalBoundary = 0//水平边界（左右边界）
    private var duration = 500L//时间
    /**
     * The last accepted raw finger position, set on ACTION_DOWN and after each applied move;
     * mLastRawX also picks the snap side on ACTION_UP.
     */
    private var mLastRawX = 0f//上一坐标X(指）
    private var mLastRawY = 0f//上一坐标Y（指）
    private var isDragging = false//是否拖动
    /**
     * A snapshot of the parent taken on ACTION_DOWN: the top is shifted down by topBoundary and
     * the height is reduced by bottomBoundary.
     */
    private var mRootTopY = 0//根布局离顶边的距离
    private var mRootMeasuredHeight = 0//根布局实际高
    private var mRootMeasuredWidth = 0//根布局实际宽


    init {
        // Being clickable lets the base onTouchEvent handle press and click, so a tap that never
        // becomes a drag still clicks.
        isClickable = true
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AttachViewGroup)
            customIsAttach = a.getBoolean(R.styleable.AttachViewGroup_attach_is_attach, true)
            customIsDrag = a.getBoolean(R.styleable.AttachViewGroup_attach_is_drag, true)
            topBoundary = a.getDimension(R.styleable.AttachViewGroup_attach_top_boundary, 0f).toInt()
            bottomBoundary = a.getDimension(R.styleable.AttachViewGroup_attach_bottom_boundary, 0f).toInt()
            horizontalBoundary = a.getDimension(R.styleable.AttachViewGroup_attach_horizontal_boundary, 0f).toInt()
            duration = a.getInt(R.styleable.AttachViewGroup_attach_anim_duration, 500).toLong()
            a.recycle()
        }
    }

    /**
     * Returns true whatever the children or onTouchEvent did, so after ACTION_DOWN the parent
     * keeps sending this view the MOVE and UP events of the gesture.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        super.dispatchTouchEvent(event)
        return true
    }

    /**
     * Returns true while a drag is in progress, so the drag is consumed. Otherwise, and for a null
     * event or when dragging is disabled, the result comes from the base View touch handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event == null) {
            return isDragging || super.onTouchEvent(event)
        }
        if (!customIsDrag) {
            return isDragging || super.onTouchEvent(event)
        }

        val x = event.rawX
        val y = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                mLastRawX = x
                mLastRawY = y
                // The parent's size is needed for clamping. If the parent is not a ViewGroup, the
                // geometry fields keep their earlier values, which start at 0.
                val parent = parent
                val mViewGroup = if (parent is ViewGroup) {
                    parent
                } else {
                    return isDragging || super.onTouchEvent(event)
                }
                val location = IntArray(2)
                mViewGroup.getLocationInWindow(location)
                // For example, a parent 1920 tall with bottomBoundary 100 gives 1820; a parent at
                // window y 0 with topBoundary 50 gives mRootTopY 50.
                mRootMeasuredHeight = mViewGroup.measuredHeight - bottomBoundary
                mRootMeasuredWidth = mViewGroup.measuredWidth
                mRootTopY = location[1] + topBoundary
            }
            MotionEvent.ACTION_MOVE -> {
                // A move outside the stored area is skipped without updating the last coordinates,
                // so the next move inside the area applies the whole accumulated delta.
                if (x < 0 || x > mRootMeasuredWidth || y < mRootTopY || y > mRootTopY + mRootMeasuredHeight) {
                    return isDragging || super.onTouchEvent(event)
                }
                val differenceValueX: Float = x - mLastRawX
                val differenceValueY: Float = y - mLastRawY
                val wasDragging = isDragging
                // The distance is measured from the previous recorded point, not from the down
                // point: a step of (1, 1) is about 1.41 and does not start a drag, yet the view
                // still moves. Once true, the flag stays true until the next ACTION_DOWN.
                isDragging = if (!isDragging) {
                    sqrt((differenceValueX * differenceValueX + differenceValueY * differenceValueY).toDouble()) >= 2
                } else {
                    true
                }
                // On the first move of a drag, a copy of the event marked ACTION_CANCEL goes to
                // the base handler, which clears the pressed state so that lifting the finger does
                // not click.
                if (!wasDragging && isDragging) {
                    val cancelEvent = MotionEvent.obtain(event)
                    cancelEvent.action = MotionEvent.ACTION_CANCEL
                    super.onTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                }
                // The finger delta is added to the view's position and clamped to the range from 0
                // to the parent size minus the view size. For example, with a parent 1080 wide and
                // a view 200 wide, an x of 950 becomes 880.
                var viewX: Float = this.x + differenceValueX
                var viewY: Float = this.y + differenceValueY
                val maxWidth: Float = mRootMeasuredWidth - width.toFloat()
                val maxHeight = mRootMeasuredHeight - height.toFloat()
                viewX = when {
                    viewX < 0 -> {
                        0F
                    }
                    viewX > maxWidth -> {
                        maxWidth
                    }
                    else -> {
                        viewX
                    }
                }
                viewY = when {
                    viewY < 0 -> {
                        0F
                    }
                    viewY > maxHeight -> {
                        maxHeight
                    }
                    else -> {
                        viewY
                    }
                }

                this.x = viewX
                this.y = viewY
                mLastRawX = x
                mLastRawY = y

            }
            MotionEvent.ACTION_UP -> {
                // Snapping runs only when it is enabled and the gesture became a drag; a plain tap
                // falls through to the click handling.
                if (!customIsAttach) {
                    return isDragging || super.onTouchEvent(event)
                }
                if (!isDragging) {
                    return isDragging || super.onTouchEvent(event)
                }
                // For example, a y of 20 with topBoundary 50 snaps to y 50; a y at or below the
                // boundary is kept.
                var endY = if (this@AttachViewGroup.y < topBoundary) {
                    topBoundary
                } else {
                    this@AttachViewGroup.y
                }
                // 按最后触点所在的半边吸附到左侧或右侧
                if (mLastRawX <= mRootMeasuredWidth / 2) {
                    // For example, with a parent 1080 wide, a last X of 500 is at most 540, so the
                    // view goes to x equal to horizontalBoundary.
                    this.animate()
                            .setInterpolator(BounceInterpolator())
                            .setDuration(duration)
                            .setListener(object : AnimatorListenerAdapter() {
                                // Sets y to endY again when the animation ends, the same value the
                                // animation targets.
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    this@AttachViewGroup.y = endY.toFloat()
                                }
                            })
                            .x(0 + horizontalBoundary.toFloat())
                            .y(endY.toFloat())
                            .start()
                } else {
                    // For example, a parent 1080 wide, a view 200 wide and horizontalBoundary 20
                    // give a target x of 860.
                    this.animate()
                            .setInterpolator(BounceInterpolator())
                            .setDuration(duration)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    this@AttachViewGroup.y = endY.toFloat()
                                }
                            })
                            .x(mRootMeasuredWidth - this@AttachViewGroup.width.toFloat() - horizontalBoundary)
                            .y(endY.toFloat())
                            .start()
                }

            }
            else -> {

            }
        }
        // isDragging is not reset on ACTION_UP, so the UP that ends a drag is also consumed here.
        return isDragging || super.onTouchEvent(event)
    }

}
