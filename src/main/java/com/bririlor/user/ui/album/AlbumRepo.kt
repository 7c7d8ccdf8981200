/*
 * Wraps the user-album endpoints for a screen. Each method starts a BaseRepository launch that
 * builds parameters with ParamUtils and calls the API. The response is turned into a bean with
 * toBean, and on success that bean goes to the caller's LiveData. The scope and error LiveData are
 * handed to BaseRepository.
 */
package com.bririlor.user.ui.album

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.Album
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.utils.toJson
import kotlinx.coroutines.CoroutineScope

class AlbumRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {
    /**
     * Fetches basic info for the user given as the "uid" parameter.
     */
    fun userInfo(userId: String, liveData: MutableLiveData<UserBasicInfoBean>) {
        launch({
            val param = ParamUtils.buildParam(mutableMapOf("uid" to userId))
            api.get("api/user/index", param)
                .toBean<UserBasicInfoBean>(UserBasicInfoBean::class.java)

        }, { bean ->
            liveData.value = bean
        })

    }

    /**
     * Serializes the whole album list to JSON under the single "album" key and posts it to the
     * store endpoint, publishing the returned user info.
     */
    fun submitImage(album: MutableList<Album>, liveData: MutableLiveData<UserBasicInfoBean>) {
        launch({
            val map = mutableMapOf<String, String>()
            map["album"] = album.toJson()
            val param = ParamUtils.buildParam(map)
            api.post("api/user/store", param).toBean<UserBasicInfoBean>(UserBasicInfoBean::class.java)

        }, { bean ->
            liveData.value = bean
        })


    }

    /**
     * Sends the same endpoint and payload shape as submitImage; only the caller's intent differs.
     */
    fun submitVideo(album: MutableList<Album>, liveData: MutableLiveData<UserBasicInfoBean>) {
        launch({
            val map = mutableMapOf<String, String>()
            map["album"] = album.toJson()
            val param = ParamUtils.buildParam(map)
            api.post("api/user/store", param).toBean<UserBasicInfoBean>(UserBasicInfoBean::class.java)

        }, { bean ->
            liveData.value = bean
        })
    }

    /**
     * Deletes the album entry identified by "no", sent as a decimal string.
     */
    fun deleteAlbum(
        no: Int,
        delete: DeleteBean,
        liveData: MutableLiveData<DeleteBean>,
    ) {
        launch({
            api.post("api/user/delAlbum", ParamUtils.buildParam(mutableMapOf("no" to no.toString())))
                .toBean<String>(String::class.java)
        }, {
            // The string response is ignored; the caller's DeleteBean is echoed back, so observers
            // learn which entry to remove locally.
            liveData.value = delete })
    }

}
