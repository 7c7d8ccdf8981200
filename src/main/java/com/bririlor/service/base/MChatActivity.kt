/*
 * Base activity that adds shared screen behaviour: recovering the login token after recreation,
 * title-bar back handling, one reused loading dialog, paging completion for SmartRefreshLayout, an
 * empty view, analytics hooks and press-back-twice exit. Paging relies on call order. A subclass
 * calls stateRefresh or stateLoadMore before requesting a page, and withNoMoreData, noData and
 * hasData later read that flag to finish the gesture that started the request. The loading dialog
 * lives in one field and is dismissed in onDestroy.
 */
package com.bririlor.service.base

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.AppLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.bririlor.common.base.BaseActivity
import com.bririlor.service.BaseApp
import com.bririlor.service.EmptyView
import com.bririlor.service.R
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.LoadingDialog
import com.bririlor.service.utils.isDouYin
import com.bririlor.service.view.TitleBar

abstract class MChatActivity : BaseActivity() {
    private var exitTime: Long = 0
    private var mLoadingDialog: LoadingDialog? = null
    protected var titleBar: TitleBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means the activity was recreated, when the in-memory token can be empty,
        // so it is requested again from AppManager.
        if (savedInstanceState != null) {
            if (TextUtils.isEmpty(AppManager.token)) {
                AppManager.getUserLoginToken()
            }
        }
    }

    protected fun titleBar(binding: ViewBinding): TitleBar? {
        // If the layout has no title bar, this returns null before assigning, leaving any earlier
        // titleBar in place.
        titleBar = binding.root.findViewById(R.id.app_title_bar_layout) ?: return null
        titleBar!!.setBackClick {
            // Back reports RESULT_CANCELED to the caller before finishing.
            this.setResult(Activity.RESULT_CANCELED)
            this.finish()
        }
        return titleBar
    }

    /**
     * 显示loading  isCancel 是否可以点击取消
     */
    fun showLoadingDialog(isCancel: Boolean = false) {
        // isCancel only takes effect when the dialog is first created; later calls reuse it as it
        // is.
        if (mLoadingDialog == null) {
            getLoadDialog(isCancel)
        }
        show()
    }

    private fun show() {
        mLoadingDialog?.apply {
            if (!isShowing) {
                show()
            }
        }
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.apply {
            dismiss()
        }
    }

    protected fun getLoadDialog(isCancel: Boolean = true): LoadingDialog? {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this, isCancel)
        }
        return mLoadingDialog
    }

    override fun onDestroy() {
        // Dismissing first keeps the dialog from outliving the activity's window.
        dismissLoadingDialog()
        super.onDestroy()
    }

    //是否刷新
    private var isRefreshData = true

    protected fun isRefresh(): Boolean {
        return isRefreshData
    }

    //下拉刷新
    protected fun stateRefresh() {
        this.isRefreshData = true
    }

    //上拉加载
    protected fun stateLoadMore() {
        this.isRefreshData = false
    }

    /**
     * 根据分页数据结束刷新或加载
     */
    protected fun withNoMoreData(
        srl: SmartRefreshLayout,
        bean: BasePagingBean<*>?
    ) {
        // A missing page stops both indicators without changing the no-more-data state.
        if (bean == null) {
            srl.finishRefresh()
            srl.finishLoadMore()
        } else {
            // E.g. page 3 of 3 ends paging. Page 2 of 5 with 8 items and per_page 10 also ends it.
            // Page 2 of 5 with 10 items leaves more to load.
            if (bean.current_page >= bean.last_page) {
                noData(srl)
            } else {
                if (bean.data.size < bean.per_page) {
                    noData(srl)
                } else {
                    hasData(srl)
                }
            }
        }
    }

    /**
     * 无数据结束加载
     */
    protected fun noData(srl: SmartRefreshLayout) {
        if (isRefresh()) {
            srl.finishRefreshWithNoMoreData()
        } else {
            srl.finishLoadMoreWithNoMoreData()
        }
    }

    /** The same as withNoMoreData(srl, bean) and setEmptyDataType(adapter, type), in the extension form callers use. */
    @JvmName("withNoMoreDataExt") protected fun SmartRefreshLayout.withNoMoreData(bean: BasePagingBean<*>?) = withNoMoreData(this, bean)
    @JvmName("setEmptyDataTypeExt") protected fun BaseQuickAdapter<*, *>.setEmptyDataType(type: Int) = setEmptyDataType(this, type)

    /**
     * 有数据结束加载，并允许继续加载
     */
    protected fun hasData(srl: SmartRefreshLayout) {
        if (isRefresh()) {
            srl.finishRefresh()
        } else {
            srl.finishLoadMore()
        }
        // Re-enabling load more and clearing the no-more-data mark lets paging resume after a
        // refresh that follows reaching the end.
        srl.setEnableLoadMore(true)
        srl.resetNoMoreData()
    }


    protected val emptyView by lazy {
        EmptyView(this, R.drawable.ic_empty_no_data_note)
    }

    protected fun setEmptyDataType(adapter: BaseQuickAdapter<*, *>, type: Int) {
        // The empty view is used only when the adapter holds no items; otherwise nothing else
        // changes.
        adapter.isUseEmpty = adapter.data.isEmpty()
        if (!adapter.data.isEmpty()) return
        var typeVal = type
        if (!NetworkUtils.isConnected()) {
            // When offline, the caller's type is replaced by 2.
            typeVal = 2
        }
        emptyView.setEmptyType(typeVal)
        adapter.notifyDataSetChanged()
    }

    open override fun onResume() {
        super.onResume()
        // AppLog is told of resume and pause only when isDouYin holds.
        if (isDouYin(this)) {
            AppLog.onResume(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isDouYin(this)) {
            AppLog.onPause(this)
        }
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onHidden() {
        closeKeyboard()
        super.onHidden()
    }

    /**
     * 关闭软键盘
     */
    protected fun closeKeyboard() {
        if (currentFocus != null) {
            // Without a focused view there is no window token to hide the keyboard from, so
            // nothing is done.
            var imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            }
        }
    }

    /**
     * 返回
     */
    protected fun timeBack() {
        // exitTime starts at 0, so the first press shows the toast. A second press within 2000 ms
        // of it exits, while a later one shows the toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.showShort("再按一次退出程序")
            exitTime = System.currentTimeMillis()
        } else {
            exit()
        }
    }

    open fun exit() {
        // Tells MobclickAgent the process is ending before all activities are finished.
        MobclickAgent.onKillProcess(BaseApp.context)
        ActivityUtils.finishAllActivities()
    }
}
