/*
 * Base DialogFragment that inflates a subclass layout and, in onStart, shapes its window from the
 * underscore-prefixed settings. The lifecycle runs onCreate (initViewModel), onCreateDialog
 * (cancel rules and back-key handling), onViewCreated (init, observe, onClick), then onStart
 * (before, then animation, size, dim and gravity). addPending is shared by the two show methods
 * and cleared in onAttach, so a repeat show while the fragment is not yet attached is ignored.
 * Dismissal always goes through dismissAllowingStateLoss.
 */
package com.bririlor.service.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar

/**
 * 弹出框基类
 */
abstract class MChatBaseDialog constructor(
        // 外部点击弹窗关闭
        cancelable: Boolean = true
) : DialogFragment() {
    private val TAG = "MChatBaseDialog"
    public lateinit var mContent: Context

    /**
     * Drives setCancelable, setCanceledOnTouchOutside and the back-key block in onCreateDialog.
     */
    private var _canceledOnTouchOutside: Boolean = cancelable
    var _animRes = -1
    /**
     * -1 leaves the window's own size, because onStart applies _width and _height only when
     * greater than zero.
     */
    var _width = -1
    var _height = -1
    /**
     * _isFull wins over _widthFull and the custom sizes because onStart applies it last.
     */
    var _isFull = false
    var _widthFull = false
    var _dimAmount = 0.5F
    open var _gravity = Gravity.CENTER
    var _isCanBack = true
    /**
     * Explicit JVM names give Java callers setWidth, setHeight and setIsCanBack.
     */
    @JvmName("setWidth") fun set_width(value: Int) { _width = value }
    @JvmName("setHeight") fun set_height(value: Int) { _height = value }
    @JvmName("setIsCanBack") fun set_isCanBack(value: Boolean) { _isCanBack = value }

    /**
     * 控件显示前布局调用函数
     */
    open fun before() {
    }


    private var fragmentProvider: ViewModelProvider? = null

    /**
     * True from a show call until onAttach, blocking a repeat show while the add transaction is
     * still pending.
     */
    private var addPending = false

    /**
     * 获取布局ID
     */
    abstract fun getLayoutId(): Int

    abstract fun init(view: View, savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        d.setCancelable(_canceledOnTouchOutside)
        d.setCanceledOnTouchOutside(_canceledOnTouchOutside)
        // When not cancelable, the back key is consumed so the dialog stays open; otherwise the
        // event passes on.
        d.setOnKeyListener { dialog, keyCode, event ->
            if (!_canceledOnTouchOutside && keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            } else
                return@setOnKeyListener false
        }
        d.setOnDismissListener {

        }
        return d
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init(view, savedInstanceState)
        observe()
        onClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContent = context
        addPending = false
    }

    /**
     * viewModel的初始化
     */
    open fun initViewModel() {}

    open fun observe() {

    }


    open fun onClick() {

    }

    /**
     * Creates the provider lazily with this dialog as owner, so each model class yields the same
     * instance across calls.
     */
    protected fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        if (fragmentProvider == null) {
            fragmentProvider = ViewModelProvider(this)
        }
        return fragmentProvider!!.get(modelClass)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this).init()
    }

    /**
     * Both helpers observe with the dialog fragment itself as lifecycle owner; the NoNull variant
     * only narrows the type to non-null T.
     */
    protected fun <T> LiveData<T>.observeKt(block: (T) -> Unit) {
        this.observe(this@MChatBaseDialog, Observer { block(it) })
    }

    protected fun <T : Any> LiveData<T>.observeKtNoNull(block: (T) -> Unit) {
        this.observe(this@MChatBaseDialog, Observer { block(it) })
    }

    /**
     * 加载dialog 的UI
     */
    override fun onStart() {
        super.onStart()
        /**
         * before
         */
        before()
        // Before the dialog exists or has a window there is nothing to style, so the method stops
        // here.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val params = window.attributes
        // removes background
        window.setBackgroundDrawable(ColorDrawable(0))
        if (_animRes > 0) {
            window.setWindowAnimations(_animRes)
        }
        // Example: _width = 600 with _widthFull true ends as MATCH_PARENT, since each later check
        // overwrites the earlier one.
        if (_width > 0) { // 自定义 width
            params.width = _width
        }
        if (_height > 0) { // 自定义 height
            params.height = _height
        }
        if (_widthFull) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (_isFull) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        params.dimAmount = _dimAmount
        params.gravity = _gravity
        window.setAttributes(params)

        // Runs after onCreateDialog, so _isCanBack overrides the cancelable flag set there.
        isCancelable = _isCanBack
    }


    fun show(manager: FragmentManager) {
        // 先判断是否被add过
        //  如果添加过就不在添加
        if (isAdded || addPending) return
        // 已经显示就不在添加
        if (isVisible) {
            return
        }
        try {
            // 没被添加过则添加
            if (!manager.isDestroyed) {
                // addPending is set only after the show call returns; an exception leaves it false
                // so a later call can try again.
                super.show(manager, TAG)
                addPending = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showAllowingStateLoss(manager: FragmentManager) {
        if (isAdded || addPending) return
        try {
            // Sets the private dismissed and shown flags as DialogFragment.show() does, because
            // the add transaction below does not go through show(); a missing field is only
            // logged.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, TAG)
        // commitAllowingStateLoss lets the add go through even after the manager has saved its
        // state.
        ft.commitAllowingStateLoss()
        addPending = true
    }

    override fun dismiss() {
        try {
            // Every dismiss call uses the state-loss variant, so it does not throw after state is
            // saved; any other exception is only logged.
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
