/*
 * Base fragment with a fixed setup sequence. onAttach caches the context, casts it to the host
 * AppCompatActivity and calls initViewModel before any view exists. onCreateView sets dark status
 * bar text and inflates getLayoutId(). onViewCreated then runs init, observe and onClick. Resume
 * and pause drive a visibility flag and the onVisible and onHidden hooks. ViewModel lookups are
 * offered either shared with the host activity or private to this fragment.
 */
package com.bririlor.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.core.Observable
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseFragment : Fragment() {

    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
        // No view exists yet, so initViewModel must not touch views; getActivityViewModel already
        // works because mActivity is set.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        statusBarDarkFont(true)
        // A null id defers to Fragment's default, which gives no view unless a layout was passed
        // to the Fragment constructor; with no view, onViewCreated is not called.
        val layoutRes = getLayoutId() ?: return super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view, savedInstanceState)
        observe()
        onClick()
    }

    /**
     * True only between onResume and onPause.
     */
    private val visibleAtomic = AtomicBoolean(false)

    override fun onResume() {
        super.onResume()
        visibleAtomic.set(true)
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        visibleAtomic.set(false)
        onHidden()
    }

    override fun onDestroy() {
        visibleAtomic.set(false)
        super.onDestroy()
    }

    open fun onVisible(){}

    open fun onHidden(){}

    protected fun isPageVisible(): Boolean = visibleAtomic.get()

    open fun initViewModel() {}

    abstract fun getLayoutId(): Int?

    abstract fun init(view: View, savedInstanceState: Bundle?)

    open fun observe(){}

    open fun onClick() {}

    private var activityProvider: ViewModelProvider? = null

    protected fun <T : ViewModel?> getActivityViewModel(modelClass: Class<T>): T {
        // Keyed on the host activity, so fragments of the same activity get the same instance.
        // This requires onAttach to have run, or the lateinit mActivity throws.
        if (activityProvider == null) activityProvider = ViewModelProvider(mActivity)
        return activityProvider!!.get(modelClass)
    }

    private var fragmentProvider: ViewModelProvider? = null

    protected open fun <T : ViewModel?> getFragmentViewModel(modelClass: Class<T>): T {
        // Scoped to this fragment, so the instance is cleared when the fragment is finally
        // destroyed.
        if (fragmentProvider == null) fragmentProvider = ViewModelProvider(this)
        return fragmentProvider!!.get(modelClass)
    }

    protected fun <T> LiveData<T>.observeKt(block: T.() -> Unit) {
        // Bound to the view lifecycle once a view exists, else to the fragment lifecycle.
        observe(if (view != null) viewLifecycleOwner else this@BaseFragment, Observer { it.block() })
    }

    protected fun <T : Any> LiveData<T>.observeKtNoNull(block: T.() -> Unit) {
        // The owner is chosen at call time: if called before a view exists, the observer lives
        // until the fragment is destroyed rather than the view.
        observe(if (view != null) viewLifecycleOwner else this@BaseFragment, Observer { it.block() })
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////

    protected fun <T> Observable<T>.register(block: T.() -> Unit) {
        // Non-sticky: only events posted after registration arrive, while the fragment is active.
        observe(this@BaseFragment, Observer { it .block() })
    }

    protected fun <T>Observable<T>.registerSticky(block: T.() -> Unit) {
        // Also delivers the last event posted before registration.
        observeSticky(this@BaseFragment, Observer { it .block() })
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////

    protected fun statusBarDarkFont(isDarkFont: Boolean){
        // Called from onCreateView, so the status bar style is applied each time the view is
        // created.
        ImmersionBar.with(this).run {
            statusBarDarkFont(isDarkFont).init()
        }
    }
}
