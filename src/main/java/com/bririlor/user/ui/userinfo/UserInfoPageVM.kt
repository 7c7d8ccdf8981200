/*
 * Backs a user's profile page. It holds one LiveData per action: basic info, follow, unfollow,
 * block, invisibility, two accost variants and remark name. Each method passes its request and
 * target LiveData to a UserInfoPageRepo, which is built lazily. Observers read results from these
 * fields, and the repo also receives the inherited errorLiveData.
 */
package com.bririlor.user.ui.userinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.model.UserFollowUserBean
import com.bririlor.service.model.UserRemarkNameBean

class UserInfoPageVM : BaseViewModel() {
    /**
     * The repo is created on the first method call, using viewModelScope, so its work is tied to
     * this ViewModel's lifetime.
     */
    private val repo by lazy {
        UserInfoPageRepo(viewModelScope, errorLiveData)
    }
    val liveDataBasicInfo = MutableLiveData<UserBasicInfoBean>()
    val liveDataInvisibleList = MutableLiveData<String>()
    val liveDataFocusStatus = MutableLiveData<UserFollowUserBean>()
    val liveDataUnFocusStatus = MutableLiveData<Boolean>()
    val liveDataBlockList = MutableLiveData<String>()
    val liveDataAccostUser = MutableLiveData<RcvPositionAnyBean>()
    val liveDataAnchorAccost = MutableLiveData<RcvPositionAnyBean>()
    val liveDataRemarkName = MutableLiveData<UserRemarkNameBean>()

    fun userBasicInfo(userId: String) {
        repo.userBasicInfo(userId, liveDataBasicInfo)
    }

    fun focus(uid: String) {
        repo.focus(uid, liveDataFocusStatus)
    }

    fun unFocus(uid: String) {
        repo.unFocus(uid, liveDataUnFocusStatus)
    }

    fun blockList(uid: String) {
        repo.blockList(uid, liveDataBlockList)
    }

    fun invisible(uid: String) {
        repo.invisible(uid, liveDataInvisibleList)
    }

    fun accostUser(toUid: String, position: Int) {
        repo.accostUser(toUid, position, liveDataAccostUser)
    }

    /**
     * Unlike accostUser, this call also carries an accostId. Both pass the list position through,
     * and both results land in a LiveData of RcvPositionAnyBean.
     */
    fun anchorAccost(toUid: String, accostId: String, position: Int) {
        repo.anchorAccost(toUid, accostId, position, liveDataAnchorAccost)
    }

    fun remarkName(uid: String, remarkName: String) {
        repo.remarkName(uid, remarkName, liveDataRemarkName)
    }
}
