/*
 * Flies a sent gift's image and count up to the top centre of the screen, then closes. Callers set
 * the gift, count and tab through the chained setters and call showGiftAnim. Once layout is
 * measured, showAnim builds a 500 ms move and dismisses the dialog when the move ends or is
 * cancelled, resetting isShow.
 */
package com.bririlor.service.ui.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.databinding.DialogGiftAnimLayoutBinding
import com.bririlor.service.model.Gift
import com.bririlor.service.utils.ImageLoader

/**
 * 送礼物动画
 */
class GiftAnimDialog : MChatBaseDialog() {
    init {
        _isFull = true
        _dimAmount = 0f
    }

    private lateinit var binding: DialogGiftAnimLayoutBinding
    var dataItem: Gift? = null
    // Setter-call style for callers: setX(v), which returns this
    fun setDataItem(value: Gift?) = apply { dataItem = value }
    var isShow = false
    fun setShow(value: Boolean) = apply { isShow = value }
    var tabType = ""
    fun setTabType(value: String) = apply { tabType = value }
    var count = 0
    fun setCount(value: Int) = apply { count = value }
    override fun getLayoutId(): Int {
        return R.layout.dialog_gift_anim_layout
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogGiftAnimLayoutBinding.bind(view)
        // Posting waits for layout so llAnim.x and width are measured; run directly, width would
        // still be 0 and toX would be off.
        binding.llAnim.post { showAnim() }
    }

    private fun showAnim() {
        ImageLoader.loadImage(binding.ivAnim, dataItem?.propImage)
        binding.tvAnimCount.text = "x${count}"
        LogUtils.e(GsonUtils.toJson(dataItem))
        // Example: screen height 2000, 73dp = 219 px and status bar 72 give toY = -2000 + 219 + 72
        // = -1709, an upward shift.
        val toY = -ScreenUtils.getAppScreenHeight()
            .toFloat() + SizeUtils.dp2px(73f) + BarUtils.getStatusBarHeight()
        // Centres the block horizontally: screen width 1080, x 100 and block width 200 give 540 -
        // 100 - 100 = 340.
        val toX: Float =
            (ScreenUtils.getAppScreenWidth() / 2).toFloat() - binding.llAnim.x - binding.llAnim.width / 2

        val animatorSet = AnimatorSet()
        val moveX = ObjectAnimator.ofFloat(binding.llAnim, "translationX", 0f, toX)
        val moveY = ObjectAnimator.ofFloat(binding.llAnim, "translationY", 0f, toY)
        animatorSet.play(moveY).with(moveX)
        animatorSet.duration = 500
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                isShow = false
                dismiss()
            }

            // Cancel resets the same way as end, so isShow never stays true after the dialog
            // leaves.
            override fun onAnimationCancel(animation: Animator) {
                isShow = false
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animatorSet.start()
    }

    fun showGiftAnim(manager: FragmentManager) {
        if (isAdded) {
            // Synchronous removal lets the show below add the dialog afresh and restart the
            // animation; showing a fragment that is still added would throw.
            manager.beginTransaction().remove(this).commitNow()
        }
        // For any other tab the call only removes an instance that is already showing.
        if (tabType == "prizeList") {
            if (!isVisible) {
                this.show(manager, this.tag)
            }
        }
    }
}
