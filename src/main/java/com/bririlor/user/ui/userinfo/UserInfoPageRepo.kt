/*
 * Wraps user-profile actions (basic info, follow and unfollow, block, invisibility, accosting,
 * remark names) as request calls on the BaseRepository. Each method passes launch two lambdas. The
 * first builds a parameter map, runs it through ParamUtils.buildParam and calls an endpoint,
 * converting the reply with toBean. The second receives that converted value as it and writes it
 * to the LiveData the caller passed in. The repository keeps no state of its own beyond what it
 * hands to BaseRepository.
 */
package com.bririlor.user.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.model.UserFollowUserBean
import com.bririlor.service.model.UserRemarkNameBean
import kotlinx.coroutines.CoroutineScope

/**
 * The scope and error LiveData are only forwarded to BaseRepository; results reach callers solely
 * through the LiveData given to each method.
 */
class UserInfoPageRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    //用户基本信息
    fun userBasicInfo(userId: String, liveData: MutableLiveData<UserBasicInfoBean>) {
        launch(
            {
                // The single "uid" entry goes through buildParam before the GET, the only read
                // request here; the other methods POST.
                val param =
                    mutableMapOf("uid" to userId)
                        .let {
                            ParamUtils.buildParam(it)
                        }
                api.get<UserBasicInfoBean>("api/user/index", param).toBean<UserBasicInfoBean>()
            },
            {
                liveData.value = it
            }
        )
    }

    /**
     * The follow reply is converted into a UserFollowUserBean and passed to the observer
     * unchanged.
     */
    fun focus(uid: String, liveData: MutableLiveData<UserFollowUserBean>) {
        launch(
            {
                val param = mutableMapOf("uid" to uid).let {
                    ParamUtils.buildParam(it)
                }
                api.post<UserFollowUserBean>("api/relationship/follow", param).toBean<UserFollowUserBean>()
            },
            {
                liveData.value = it
            }
        )
    }

    fun unFocus(uid: String, liveData: MutableLiveData<Boolean>) {
        launch(
            {
                val param = mutableMapOf("uid" to uid).let {
                    ParamUtils.buildParam(it)
                }
                api.post<Any>("api/relationship/unFollow", param).toBean<Any>()
            },
            {
                // The unfollow reply is discarded, so the observer only learns that the success
                // handler ran, always as true.
                liveData.value = true
            }
        )
    }

    //拉黑
    fun blockList(uid: String, liveData: MutableLiveData<String>) {
        launch(
            {
                val param = mutableMapOf("uid" to uid).let {
                    ParamUtils.buildParam(it)
                }
                api.post<String>("api/relationship/block", param).toBean<String>()
            },
            {
                liveData.value = it
            }
        )
    }


    //设置隐身
    fun invisible(uid: String, liveData: MutableLiveData<String>) {
        launch(
            {
                // This endpoint expects "to_uid" rather than "uid", and state is fixed at "1", so
                // this method can only switch invisibility on.
                val param = mutableMapOf("to_uid" to uid, "state" to "1").let {
                    ParamUtils.buildParam(it)
                }
                api.post<String>("api/vip/setInvisible", param).toBean<String>()
            },
            {
                liveData.value = it
            }
        )
    }

    fun accostUser(toUid: String, position: Int, liveData: MutableLiveData<RcvPositionAnyBean>) {
        launch(
            {
                val param = mutableMapOf("toUid" to toUid).let {
                    ParamUtils.buildParam(it)
                }
                api.post<String>("api/im/strikeup", param).toBean<String>()
            },
            {
                // A null reply becomes an empty string, and the caller's position is echoed back
                // so the observer can match the reply to where the request came from.
                liveData.value = RcvPositionAnyBean(position, it ?: "")
            }
        )
    }

    fun anchorAccost(
        toUid: String,
        accostId: String,
        position: Int,
        liveData: MutableLiveData<RcvPositionAnyBean>
    ) {
        launch(
            {
                val param = mutableMapOf("toUid" to toUid, "accostId" to accostId).let {
                    ParamUtils.buildParam(it)
                }
                api.post<String>("api/im/strikeupAnchor", param).toBean<String>()
            },
            {
                //返回结果与目标用户id一起传出
                val param = mutableMapOf("string" to it, "userId" to toUid)
                // Unlike accostUser, the reply is not defaulted to an empty string, so the
                // "string" entry may carry null next to "userId".
                liveData.value = RcvPositionAnyBean(position, param)
            }
        )
    }

    //设置备注
    fun remarkName(uid: String, remarkName: String, liveData: MutableLiveData<UserRemarkNameBean>) {
        launch(
            {
                val param = mutableMapOf("forUid" to uid, "remarkName" to remarkName).let {
                    ParamUtils.buildParam(it)
                }
                api.post<UserRemarkNameBean>("api/user/setRemarkName", param)
                    .toBean<UserRemarkNameBean>()
            },
            {
                // userId is overwritten with the requested uid, so the observer knows whose remark
                // was set whatever the response contained.
                it.userId = uid
                liveData.value = it
            }
        )
    }
}
