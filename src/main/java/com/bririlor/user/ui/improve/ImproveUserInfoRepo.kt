/*
 * Wraps two profile endpoints: a GET that fetches a generated nickname and a POST that stores
 * avatar, name, birthday and unionId. Each call goes through the base class's launch, with one
 * block that makes the request and parses the bean, and another that writes that bean into the
 * caller's LiveData.
 */
package com.bririlor.user.ui.improve

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.RandomNameBean
import com.bririlor.service.model.UserBasicInfoBean
import kotlinx.coroutines.CoroutineScope

/**
 *   desc   : 完善个人信息相关逻辑
 */
class ImproveUserInfoRepo(
        coroutineScope: CoroutineScope,
        errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 生成随机昵称
     */
    fun randomNikeName(
            liveData: MutableLiveData<RandomNameBean>
    ) {
        launch({
            // ParamUtils.buildParam receives an empty map here, so no nickname-specific keys are
            // added.
            api.get("api/others/getNickName", ParamUtils.buildParam(mutableMapOf<String, String>()))
                    .toBean<RandomNameBean>(RandomNameBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun updateInfo(
            headImg: String? = null,
            nickName: String? = null,
            birthday: String? = null,
            liveData: MutableLiveData<UserBasicInfoBean>,
            unionId: String?

    ) {
        launch({
            // Only non-null arguments become keys; e.g. nickName "A" with every other field null
            // sends just name=A, leaving the rest out rather than sending nulls.
            api.post("api/user/store", ParamUtils.buildParam(mutableMapOf<String, String>().apply {
                headImg?.let { put("avatar", it) }
                nickName?.let { put("name", it) }
                birthday?.let { put("birthday", it) }
                unionId?.let {put("unionId",it)}
            })).toBean<UserBasicInfoBean>(UserBasicInfoBean::class.java)
        }, {
            liveData.value = it
        })
    }


}
