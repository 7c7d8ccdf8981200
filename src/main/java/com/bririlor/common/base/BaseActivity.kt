/*
 * Base activity that runs a fixed setup sequence in onCreate. In order, it logs to file, calls
 * before(), inflates getLayoutId() into mView and sets it as content, makes status bar text dark,
 * injects ARouter fields, then calls initViewModel, init, observe, onClick and loadData. onResume
 * and onPause flip a shared visibility flag, which isPageVisible reads, and forward to onVisible
 * and onHidden. The extension helpers bind LiveData and LiveEventBus observers to this activity's
 * lifecycle.
 */
package com.bririlor.common.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.core.Observable
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseActivity : AppCompatActivity() {

    protected lateinit var mView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.file("BaseActivity-- ${this@BaseActivity.javaClass.name} onCreate()")
        //在initViewModel()等调用前做的操作
        before()
        // Inflated with no parent, so the root's layout_* attributes are dropped;
        // setContentView(View) then makes it fill the content area.
        mView = layoutInflater.inflate(getLayoutId(), null)
        setContentView(mView)
        statusBarDarkFont(true)
        // Injection runs before initViewModel and init, so routed extras are already in the fields
        // they read.
        ARouter.getInstance().inject(this)
        initViewModel()
        init(savedInstanceState)
        observe()
        onClick()
        loadData()
    }

    /**
     * True only between onResume and onPause; cleared again on destroy.
     */
    private val visibleAtomic = AtomicBoolean(false)

    override fun onResume() {
        super.onResume()
        visibleAtomic.set(true)
        LogUtils.file("BaseActivity-- ${this@BaseActivity.javaClass.name} onResume()")
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        visibleAtomic.set(false)
        LogUtils.file("BaseActivity-- ${this@BaseActivity.javaClass.name} onPause()")
        onHidden()
    }

    override fun onStop() {
        super.onStop()
        LogUtils.file("BaseActivity-- ${this@BaseActivity.javaClass.name} onStop()")
    }

    override fun onDestroy() {
        visibleAtomic.set(false)
        super.onDestroy()
    }

    open  fun onVisible(){}

    open  fun onHidden(){}

    private var mActivityProvider: ViewModelProvider? = null
    /**
     * The provider is created once and scoped to this activity, so repeated calls with the same
     * class return the same ViewModel instance until the activity is finally destroyed.
     */
    fun <T : ViewModel?> getActivityViewModel(modelClass: Class<T>): T? {
        if (mActivityProvider == null)
            mActivityProvider = ViewModelProvider(this@BaseActivity)
        return mActivityProvider?.get(modelClass)
    }

    open fun before() {}

    open fun initViewModel() {}

    abstract fun getLayoutId(): Int

    abstract fun init(savedInstanceState: Bundle?)

    open fun observe() {}

    open fun onClick() {}

    open fun loadData() {}

    /**
     * The observer is tied to this activity, so it only fires while started and is removed on
     * destroy; for a nullable T the block may receive null.
     */
    protected fun <T> LiveData<T>.observeKt(block: T.() -> Unit) {
        observe(this@BaseActivity, Observer { it.block() })
    }

    /**
     * Same body as observeKt; the T : Any bound only stops nullable types from being used.
     */
    protected fun <T : Any> LiveData<T>.observeKtNoNull(block: T.() -> Unit) {
        observe(this@BaseActivity, Observer { it.block() })
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////

    protected fun <T> Observable<T>.register(block: T.() -> Unit) {
        // Non-sticky LiveEventBus observer: only events posted after registration reach the block.
        observe(this@BaseActivity, Observer { it .block() })
    }

    protected fun <T>Observable<T>.registerSticky(block: T.() -> Unit) {
        // Sticky variant: the last event posted before registration is also delivered.
        observeSticky(this@BaseActivity, Observer { it .block() })
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////


    protected fun statusBarDarkFont(isDarkFont: Boolean){
        // The ImmersionBar setting only applies once init() is called on the chain.
        ImmersionBar.with(this).run {
            statusBarDarkFont(isDarkFont).init()
        }
    }

    protected fun isPageVisible(): Boolean = visibleAtomic.get()
}
