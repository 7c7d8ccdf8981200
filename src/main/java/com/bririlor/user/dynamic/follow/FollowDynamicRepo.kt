/*
 * Repository calls for a followed-users feed. Each method builds request parameters with
 * ParamUtils.buildParam and calls api inside launch from BaseRepository. launch takes two lambdas:
 * the first lambda's result becomes `it` in the second, which writes it into the MutableLiveData
 * the caller passed in.
 */
package com.bririlor.user.dynamic.follow

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.utils.getGson
import kotlinx.coroutines.CoroutineScope

class FollowDynamicRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>):BaseRepository(coroutineScope,errorLiveData) {
    //动态列表
    fun loadDynamicList(page: Int,liveData: MutableLiveData<BasePagingBean<UserDynamicBean>>){
        launch({
            val param = ParamUtils.buildParam(mutableMapOf<String,String>().apply {
                this["type"] = "2"
                this["page"] = page.toString()
            })
            val response = api.get("api/community/index",param)
            val exception = response.apiException
            // Throw the response's ApiException before touching data, so a failed response never
            // reaches the parser.
            exception?.let { throw exception }
            val json = response.data
            return@launch try {
                // An anonymous TypeToken subclass keeps the generic arguments that a plain Class
                // would lose to erasure.
                val typeToken = object :TypeToken<BasePagingBean<UserDynamicBean>>(){}.type
                getGson().fromJson<BasePagingBean<UserDynamicBean>>(json, typeToken)
            }catch (e:Exception){
                // Any parse failure is printed and then rethrown as a ClassCastException, so
                // callers see one exception type for bad data.
                e.printStackTrace()
                throw ClassCastException("数据转换异常")
            }
        },{
            liveData.value = it
        })
    }

    //点赞
    fun like(communityId:Long,position:Int,liveData: MutableLiveData<Int>){
        launch ({
         val param =
             ParamUtils.buildParam(mutableMapOf<String, String>().apply {
                 this["communityId"] = communityId.toString()
             })
         return@launch api.post("api/community/like", param).toBean(String::class.java)
        },{
          // The observer gets the list position, not the server reply, so it can tell which row
          // was liked.
          liveData.value = position
        })
    }


    //主播开启对话
    fun anchorAccost(toUid:String,accostId:String,position: Int,liveData: MutableLiveData<RcvPositionAnyBean>){
        launch({
            val param =
                ParamUtils.buildParam(
                    mutableMapOf(
                        "toUid" to toUid,
                        "accostId" to accostId
                    )
                )

            return@launch api.post("api/im/strikeupAnchor",param).toBean(String::class.java)
        },{
            // The reply string and the target uid go into one map under the keys "string" and
            // "userId", wrapped with the position so the observer can find the row.
            val map = mutableMapOf<String,Any>()
            map["string"] = it
            map["userId"] = toUid
            liveData.value = RcvPositionAnyBean(position,map)
        })
    }

    //开启对话
    fun accostUser(toUid:String,position: Int,liveData: MutableLiveData<RcvPositionAnyBean>){
        launch({
            val param = ParamUtils.buildParam(mutableMapOf("toUid" to toUid))
            // Without return@launch, the lambda's last expression is still its result, so this
            // behaves like anchorAccost.
            api.post("api/im/strikeup",param).toBean(String::class.java)
        },{
            val mutableMapOf = mutableMapOf<String, Any>()
            mutableMapOf["string"] = it
            mutableMapOf["userId"] = toUid
            liveData.value = RcvPositionAnyBean(position,mutableMapOf)
        })
    }

    //按类型获取广告
    fun bannerList(type:String,liveData: MutableLiveData<List<HomeBannerBean>>){
        launch({
            val paramValue =
                ParamUtils.buildParam(mutableMapOf("type" to type))
            // toList parses the response into a list of HomeBannerBean rather than a single bean.
            api.get("api/banners/index",paramValue).toList(HomeBannerBean::class.java)
        },{
            liveData.value = it
        })
    }
}
