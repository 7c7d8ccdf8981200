/*
 * Loads one page of the invisible list and sets a single user's invisible state through the HTTP
 * api. Each method hands launch from BaseRepository a work block and a success block, and the
 * success block writes the work block's result into the LiveData it was given.
 */
package com.bririlor.user.ui.blacklist

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserMyBlackListBean
import com.bririlor.service.utils.getGson
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Type

/**
 * 用户模块，网络请求层
 */
class VisibleRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {
    fun listInvisible(
        page:Int,
        liveData: MutableLiveData<BasePagingBean<UserMyBlackListBean>>
    ) {
        launch(
            {
                val params = ParamUtils.buildParam(mutableMapOf(
                    "page"      to "$page"
                ))
                // A non-null apiException is rethrown, so the work block ends before any JSON
                // parsing.
                val networkBean = api.get("api/vip/listInvisible", params)
                if (networkBean.apiException != null
                ) {
                    throw networkBean.apiException!!
                }
                val json: JsonElement? = networkBean.data
                try {
                    // The anonymous TypeToken subclass keeps the generic type arguments at
                    // runtime, which Gson needs to build the nested paging bean.
                    val type: Type = object : TypeToken<BasePagingBean<UserMyBlackListBean>>() {}.type
                    getGson().fromJson<BasePagingBean<UserMyBlackListBean>>(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any parse failure becomes a ClassCastException with a fixed message, and the
                    // original exception is only printed.
                    throw ClassCastException("数据转换异常")
                }
            },
            {
                liveData.value = it
            }
        )
    }

    fun invisible(
        uid:String,
        position:Int,
        liveData: MutableLiveData<Int>
    ) {
        launch(
            {
                val params = ParamUtils.buildParam(mutableMapOf(
                    "to_uid"      to uid,
                    "state"      to "0"
                ))
                 api.post("api/vip/setInvisible", params).toBean(String::class.java)
            },
            {
                // The String from toBean is discarded, so observers receive only the list position
                // the caller passed in.
                liveData.value = position
            }
        )
    }
}
