/*
 * Fragment base that owns a lazily created loading dialog, two empty views and a
 * refresh-versus-load-more flag used to finish SmartRefreshLayout and adapter load-more states.
 * Callers mark each request with stateRefresh or stateLoadMore, then pass the paged result to
 * withNoMoreData, which picks hasData or noData; those read the flag to finish the right action.
 * setEmptyDataType turns the adapter's empty view on only for an empty list. onDestroyView
 * dismisses the dialog and resets the flag to refresh.
 */
package com.bririlor.service.base

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bririlor.common.base.BaseFragment
import com.bririlor.service.EmptyView
import com.bririlor.service.R
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.ui.dialog.LoadingDialog

abstract class MChatFragment : BaseFragment() {
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * True means the current request is a refresh; it stays true until stateLoadMore is called.
     */
    private var isRefreshData = true//是否是刷新
    protected val emptyView by lazy { EmptyView(mContext, R.drawable.ic_empty_no_data_note) }
    /**
     * 透明背景的 emptyView
     */
    protected val emptyViewTr by lazy {
        EmptyView(mContext, R.drawable.ic_empty_no_data_note, null, R.color.translates)
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onHidden() {
        super.onHidden()
    }

    /**
     * Inside run the receiver is the dialog, so this calls LoadingDialog.show(), and only when it
     * is not already showing.
     */
    private fun show() {
        mLoadingDialog?.run {
            if (!isShowing) {
                show()
            }
        }

    }

    /**
     * isCancel matters only on the first call, when the dialog is created; later calls reuse that
     * dialog.
     */
    fun showLoadingDialog(isCancel: Boolean = false) {
        if (mLoadingDialog == null) {
            getLoadDialog(isCancel)
        }
        if (!isAdded) {
            // When the fragment is not yet added, the show is posted to the view's queue and
            // checked again there; with no view, nothing is posted.
            view?.post {
                if (!isAdded) {
                    return@post
                }
                show()
            }
        } else {
            mLoadingDialog?.let {
                show()
            }
        }
    }


    fun dismissLoadingDialog() {
        try {
            mLoadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取loading对话框
     */
    protected fun getLoadDialog(isCancel: Boolean = true): LoadingDialog? {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(mContext, isCancel)
        }
        return mLoadingDialog
    }

    override fun onDestroyView() {
        //取消popup提示框
        dismissLoadingDialog()
        isRefreshData = true
        super.onDestroyView()
    }

    protected fun isRefresh(): Boolean {
        return isRefreshData
    }

    protected fun stateRefresh() {
        isRefreshData = true
    }

    protected fun stateLoadMore() {
        isRefreshData = false
    }

    /**
     * 判断是否还有更多的数据
     */
    protected fun withNoMoreData(srl: SmartRefreshLayout, bean: BasePagingBean<*>?) {
        // A null page only ends both indicators and leaves the no-more-data state unchanged.
        if (bean == null) {
            srl.finishRefresh()
            srl.finishLoadMore()
            return
        }
        // Example: current_page 3 with last_page 3 means no more; page 1 of 5 with 8 items when
        // per_page is 10 also means no more; page 1 of 5 with 10 items keeps loading enabled.
        if (bean.current_page >= bean.last_page)
            noData(srl)
        else if (bean.data.size < bean.per_page) {
            noData(srl)
        } else
            hasData(srl)
    }

    /**
     *  判断是否还有数据
     */
    protected fun withNoMoreData(srl: SmartRefreshLayout, loadMoreModule: BaseLoadMoreModule, bean: BasePagingBean<*>?) {
        if (bean == null) {
            srl.finishRefresh()
            loadMoreModule.loadMoreComplete()
            return
        }
        if (bean.current_page >= bean.last_page)
            noData(srl, loadMoreModule)
        else if (bean.data.size < bean.per_page) {
            noData(srl, loadMoreModule)
        } else
            hasData(srl, loadMoreModule)
    }

    /**
     *  有更多数据
     */
    protected fun hasData(srl: SmartRefreshLayout, loadMoreModule: BaseLoadMoreModule) {
        if (isRefresh()) {
            srl.finishRefresh()
        } else {
            loadMoreModule.loadMoreComplete()
        }
    }

    /**
     *  有更多数据
     */
    protected fun hasData(srl: SmartRefreshLayout) {
        if (isRefresh()) {
            srl.finishRefresh()
        } else {
            srl.finishLoadMore()
        }
        // Re-enables load more and clears a no-more-data footer left by an earlier last page.
        srl.setEnableLoadMore(true)
        srl.resetNoMoreData()
    }

    /**
     *  无更多数据
     */
    protected fun noData(srl: SmartRefreshLayout, loadMoreModule: BaseLoadMoreModule) {
        // The adapter module is told the load-more end in both modes, while the refresh layout is
        // told only when refreshing.
        if (isRefresh()) {
            srl.finishRefreshWithNoMoreData()
        }
        loadMoreModule.loadMoreEnd()
    }

    /**
     *  无更多数据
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
     * 设置空数据显示view
     * @param type 空数据类型，无网络时为 2
     */
    protected fun setEmptyDataType(adapter: BaseQuickAdapter<*, *>, type: Int) {
        // The empty view is used only for an empty list; when data is present nothing else
        // changes.
        val useEmpty = adapter.data.isEmpty()
        adapter.isUseEmpty = useEmpty
        if (!useEmpty) return
        var setType = type
        // Offline overrides the requested type with 2, e.g. type 1 while disconnected shows type
        // 2.
        if (!NetworkUtils.isConnected()) setType = 2
        emptyView.setEmptyType(setType)
        adapter.notifyDataSetChanged()
    }

    /**
     * 父Fragment 寻找 子 Fragment
     */
    protected fun childFmFindFragmentByTag(currentItem: Int): Fragment? {
        // Looks up a child fragment by the tag "f" plus the index, e.g. 2 gives "f2".
        return childFragmentManager.findFragmentByTag("f$currentItem")
    }


}
