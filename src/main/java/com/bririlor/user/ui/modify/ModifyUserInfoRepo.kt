/*
 * Wraps the user-profile endpoints in coroutine jobs started through BaseRepository.launch, which
 * gets the scope and error LiveData this class passes up. Each method builds parameters with
 * ParamUtils.buildParam, calls the shared api with GET or POST, and converts the response into a
 * bean or list. A second block then writes that result into the caller's MutableLiveData. The
 * three reads use only their arguments, and updateInfo sends only the fields the caller supplies.
 */
package com.bririlor.user.ui.modify

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.Album
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.model.UserJobBean
import com.bririlor.service.model.UserPersonalTagBean
import com.bririlor.service.utils.toJson
import kotlinx.coroutines.CoroutineScope

class ModifyUserInfoRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    //用户信息
    fun userInfo(userId: String, liveData: MutableLiveData<UserBasicInfoBean>) = launch(
        {
            // The user id is sent under the key "uid".
            val param = ParamUtils.buildParam(mutableMapOf("uid" to userId))
            api.get("api/user/index", param).toBean(UserBasicInfoBean::class.java)
        }, { liveData.value = it }
    )

    //获取工作
    fun getJob(liveData: MutableLiveData<List<UserJobBean>>) = launch(
        {
            // Called with no map, so only what buildParam itself produces is sent.
            val param = ParamUtils.buildParam()
            api.get("api/user/getJobs", param).toList(UserJobBean::class.java)
        }, { liveData.value = it }
    )

    //获取个人标签
    fun getTag(liveData: MutableLiveData<List<UserPersonalTagBean>>) = launch(
        {
            val param = ParamUtils.buildParam()
            // The response is parsed as a list of tags rather than a single bean.
            api.get("api/tags/PersonalTagsList", param).toList(UserPersonalTagBean::class.java)
        }, { liveData.value = it }
    )

    //修改资料
    fun updateInfo(
        headImg: String? = null,
        nickName: String? = null,
        birthday: String? = null,
        xingzuo: String? = null,
        signature: String? = null,
        tag: List<Long>? = null,
        voice: String? = null,
        voice_length: String? = null,
        city: String? = null,
        cityName: String? = null,
        job: String? = null,
        weight: String? = null,
        height: String? = null,
        emotion: String? = null,
        isdate: String? = null,
        hobby: List<Long>? = null,
        album: List<Album>? = null,
        liveData: MutableLiveData<UserBasicInfoBean>
    ) = launch(
        {
            // Only non-null arguments get a key, so updateInfo(nickName = "a", liveData = d) sends
            // just "name" and leaves every other field out of the request.
            val map = mutableMapOf<String, String>()
            headImg?.let { map["avatar"] = headImg }
            nickName?.let { map["name"] = nickName }
            birthday?.let { map["birthday"] = birthday }
            xingzuo?.let { map["xingzuo"] = xingzuo }
            signature?.let { map["signature"] = signature }
            // The tag and hobby id lists are each flattened into one string by listToString with a
            // comma separator.
            tag?.let { map["tag"] = tag.listToString(",") }
            voice?.let { map["voice"] = voice }
            voice_length?.let { map["voice_length"] = voice_length }
            city?.let { map["city"] = city }
            cityName?.let { map["cityName"] = cityName }
            job?.let { map["job"] = job }
            weight?.let { map["weigth"] = weight }
            voice?.let { map["voice"] = voice }
            height?.let { map["height"] = height }
            emotion?.let { map["emotion"] = emotion }
            isdate?.let { map["isdate"] = isdate }
            hobby?.let { map["hobby"] = hobby.listToString(",") }
            // The album list is serialized into a single JSON string with toJson.
            album?.let { map["album"] = album.toJson() }

            val param = ParamUtils.buildParam(map)
            // The success block writes the returned UserBasicInfoBean to liveData only when it is
            // non-null.
            api.post("api/user/store", param).toBean(UserBasicInfoBean::class.java)
        }, { it?.let { liveData.value = it } }
    )
}
