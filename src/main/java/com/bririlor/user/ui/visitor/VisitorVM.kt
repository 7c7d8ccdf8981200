/*
 * Gives the UI visitor paging and anchor accost requests by forwarding each call to VisitorRepo,
 * whose results arrive in the two public LiveData fields.
 */
package com.bririlor.user.ui.visitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserMyVisitorBean

class VisitorVM: BaseViewModel() {
    /**
     * Created lazily on viewModelScope, so pending requests are cancelled when the ViewModel is
     * cleared.
     */
    private val repo: VisitorRepo by lazy { VisitorRepo(viewModelScope, errorLiveData) }

    val liveDataVisitor = MutableLiveData<BasePagingBean<UserMyVisitorBean>>()
    val liveDataAnchorAccost = MutableLiveData<RcvPositionAnyBean>()

    /**
     * Called with no argument, it loads the first page.
     */
    fun visitorList(page: Int = 1) {
        repo.visitorList(page, liveDataVisitor)
    }

    fun anchorAccost(toUid: String, accostId: String, position: Int) {
        repo.anchorAccost(toUid, accostId, position, liveDataAnchorAccost)
    }
}
