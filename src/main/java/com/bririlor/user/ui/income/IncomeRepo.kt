/*
 * Fetches a user's income records page by page and their account totals over HTTP. Each method
 * builds parameters with ParamUtils and issues a GET inside launch. The parsed result is then
 * assigned to a LiveData supplied by the caller.
 */
package com.bririlor.user.ui.income

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserIncomeAccountBean
import com.bririlor.service.model.UserIncomeBean
import com.bririlor.service.utils.getGson
import kotlinx.coroutines.CoroutineScope

class IncomeRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {
    //收入明细
    fun incomeList(page: Int, today: String?, liveData: MutableLiveData<BasePagingBean<UserIncomeBean>>) {
        launch({
            // page is always sent as a string, and today is added only when non-null, so
            // incomeList(2, null) sends just page=2.
            val params = mutableMapOf("page" to page.toString()).apply {
                today?.let {
                    this["today"] = it
                }
            }
            val requestParams = ParamUtils.buildParam(params)
            val dataJson: JsonElement? = api.get("api/finance/BeanList", requestParams)
                .apply {
                    // Rethrowing the error the response carries before reading data keeps a failed
                    // call from ever reaching parsing.
                    apiException?.let {
                        throw it
                    }
                }.data
            try {
                // An anonymous TypeToken subclass keeps the generic argument UserIncomeBean, which
                // a plain class literal would lose to erasure.
                val objectType =
                    object : TypeToken<BasePagingBean<UserIncomeBean>>() {}.type
                getGson().fromJson<BasePagingBean<UserIncomeBean>>(dataJson, objectType)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any Gson failure is printed and then surfaced as a ClassCastException with a
                // fixed message.
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }

    //账户统计
    fun accountStatistics(liveData: MutableLiveData<UserIncomeAccountBean>) {
        launch({
            val requestParams = ParamUtils.buildParam()
            api.get("api/finance/myProfit", requestParams).toBean(UserIncomeAccountBean::class.java)
        }, {
            liveData.value = it
        })
    }
}
