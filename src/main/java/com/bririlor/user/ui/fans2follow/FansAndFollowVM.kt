/*
 * Passes follow, fans and close-friend page requests to the repository, defaulting to page 1, and
 * exposes one LiveData that receives every result.
 */
package com.bririlor.user.ui.fans2follow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean

class FansAndFollowVM : BaseViewModel() {
    private val repo: FansAndFollowRepo by lazy { FansAndFollowRepo(viewModelScope, errorLiveData) }

    /**
     * All three lists write here, so observers cannot tell which list a page came from; a screen
     * should request only one kind.
     */
    val liveDataUserFollow = MutableLiveData<BasePagingBean<UserFansAndFollowListBean>>()

    /**
     * 关注列表
     */
    fun followList(page: Int = 1) {
        repo.followList(page, liveDataUserFollow)
    }

    /**
     * 粉丝列表
     */
    fun fansList(page: Int = 1) {
        repo.fansList(page, liveDataUserFollow)
    }

    /**
     * 亲密好友列表
     */
    fun closeFriendList(page: Int = 1) {
        repo.closeFriendList(page, liveDataUserFollow)
    }
}
