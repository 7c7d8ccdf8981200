/*
 * Wraps community-feed, like, accost, banner and comment requests, each as a call to
 * BaseRepository's launch with two blocks: a request block and a success block. The request block
 * builds parameters with ParamUtils.buildParam, calls api.get or api.post and converts the
 * response. The success block writes the result into the LiveData the caller supplies. Several
 * methods take a list position and echo it back, so the caller can tell which row a finished
 * request belongs to. The coroutine scope and error LiveData go straight to BaseRepository.
 */
package com.bririlor.user.dynamic.new_

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.DynamicCommentBean
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.utils.gson
import kotlinx.coroutines.CoroutineScope

class NewDynamicRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    /**
     * Loads one page of the community feed; the type parameter is always "1" here, and page is
     * sent as its decimal string.
     */
    fun loadDynamicList(
        page: Int,
        liveData: MutableLiveData<BasePagingBean<UserDynamicBean>>
    ) {
        launch(
            {
                val params = ParamUtils.buildParam(
                    mutableMapOf(
                        "type" to "1",
                        "page" to "${page}"
                    )
                )
                val response = api.get("api/community/index", params)
                // An error carried inside the response is thrown instead of parsing data, so the
                // success block never runs for it.
                if (response.apiException != null) {
                    throw response.apiException!!
                } else {
                    val jsonElement = response.data
                    try {
                        // The anonymous TypeToken subclass keeps the generic arguments at runtime,
                        // so Gson builds BasePagingBean<UserDynamicBean> rather than a raw type
                        // with untyped items.
                        val rt = object :
                            TypeToken<BasePagingBean<UserDynamicBean>>() {}.type
                        gson.fromJson<BasePagingBean<UserDynamicBean>>(jsonElement, rt)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any parsing failure is printed and then replaced by a ClassCastException
                        // with a fixed message, so the original exception type does not reach the
                        // caller.
                        throw ClassCastException("数据转换异常")
                    }
                }
            },
            {
                liveData.value = it
            })
    }

    fun like(
        communityId: Long, position: Int,
        liveData: MutableLiveData<Int>
    ) {
        launch(
            {
                val map = mutableMapOf<String, String>(
                    "communityId" to "${communityId}"
                )
                val params = ParamUtils.buildParam(map)
                // The body is converted to String only so the conversion can run; the success
                // block ignores that value.
                api.post("api/community/like", params).toBean(String::class.java)
            },
            {
                // Posts the position the caller passed, not server data; for example, liking the
                // item in row 3 posts 3.
                liveData.value = position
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
                val map = mutableMapOf<String, String>(
                    "toUid" to toUid,
                    "accostId" to accostId
                )
                val params = ParamUtils.buildParam(map)
                // Same flow as accostUser but sends accostId as well and uses the anchor endpoint.
                api.post("api/im/strikeupAnchor", params).toBean(String::class.java)
            },
            {
                // Packs the server's string and the target uid under the keys "string" and
                // "userId", alongside the row position.
                val map = mutableMapOf<String, Any>(
                    "string" to it,
                    "userId" to toUid
                )
                liveData.value = RcvPositionAnyBean(position, map)
            }
        )
    }

    fun accostUser(
        toUid: String, position: Int,
        liveData: MutableLiveData<RcvPositionAnyBean>
    ) {
        launch(
            {
                val map = mutableMapOf<String, String>(
                    "toUid" to toUid
                )
                val params = ParamUtils.buildParam(map)
                api.post("api/im/strikeup", params).toBean(String::class.java)
            },
            {
                val map = mutableMapOf<String, Any>(
                    "string" to it,
                    "userId" to toUid
                )
                liveData.value = RcvPositionAnyBean(position, map)
            }
        )
    }


    /**
     * Fetches banners for the given type and publishes them as a list of HomeBannerBean.
     */
    fun bannerList(type:String,liveData: MutableLiveData<List<HomeBannerBean>>){
        launch(
            {
                val map = mutableMapOf<String,String>(
                    "type" to type
                )
                api.get("api/banners/index", ParamUtils.buildParam(map)).toList(HomeBannerBean::class.java)
            },
            {
                liveData.value = it
            }
        )
    }


    /**
     * Fetches the comments for one community post.
     */
    fun commentList(communityId:String,liveData: MutableLiveData<List<DynamicCommentBean>>){
        launch(
            {
                val map = mutableMapOf(
                    "communityId" to communityId
                )
                api.get("api/communitys/commentList", ParamUtils.buildParam(map))
                    .toList(DynamicCommentBean::class.java)
            },
            {
                liveData.value = it
            }
        )
    }

    fun addComment(communityId:String,content:String,liveData: MutableLiveData<String>){
        launch(
            {
                val map = mutableMapOf(
                    "communityId" to communityId,
                    "content" to content
                )
                api.post("api/community/addComment", ParamUtils.buildParam(map))
                    .toBean(String::class.java)
            },
            {
                // Publishes the submitted content, not the server's reply, so the caller can show
                // the new comment locally.
                liveData.value = content
            }
        )
    }
}
