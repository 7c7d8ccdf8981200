/*
 * Fetches one page of withdrawal records through BaseRepository's launch on the given coroutine
 * scope. The parsed page goes to a LiveData supplied by the caller. The error LiveData is handed
 * to the base class.
 */
package com.bririlor.user.ui.withdraw

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserWithdrawDetailBean
import com.bririlor.service.utils.getGson
import kotlinx.coroutines.CoroutineScope

class WithdrawDetailRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData)  {
    /**
     * flag picks the endpoint: true reads the invite withdrawal list and false reads the finance
     * one. The page number goes into the map that ParamUtils.buildParam turns into request
     * parameters.
     */
    fun withdrawDetailList(flag: Boolean, page:Int,liveData: MutableLiveData<BasePagingBean<UserWithdrawDetailBean>>){
        launch(
            block = {
                val map = mutableMapOf<String,String>()
                map["page"] = page.toString()
                val url = if (flag) "api/invite/getWithdrawList" else "api/finance/getWithdrawList"
                val apiResponse = api.get(url, ParamUtils.buildParam(map))
                apiResponse.apiException?.let { throw it }
                try {
                    // An API error has already been thrown by this point. The TypeToken keeps the
                    // full generic type BasePagingBean<UserWithdrawDetailBean>, which a plain
                    // class literal would lose to erasure.
                    val type = object : TypeToken<BasePagingBean<UserWithdrawDetailBean>>() {}.type
                    val gson =getGson()
                    gson.fromJson<BasePagingBean<UserWithdrawDetailBean>>(apiResponse.data,type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any parse failure is printed and then rethrown as a ClassCastException with
                    // a data-conversion message. Gson errors therefore reach launch as a single
                    // exception type.
                    throw ClassCastException("数据转换异常")
                }
            },
            success = {
                liveData.value = it
            }
        )
    }
}
