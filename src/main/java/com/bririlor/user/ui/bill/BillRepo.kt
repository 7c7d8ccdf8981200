/*
 * Fetches one page of bill records from the diamond-stream endpoint and publishes it. Inside
 * launch, the block builds the page parameter, performs the GET and parses the JSON. A result goes
 * to the given LiveData through the success callback. Failures are thrown out of the block for
 * launch to handle.
 */
package com.bririlor.user.ui.bill

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.BillBean
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.utils.getGson
import kotlinx.coroutines.CoroutineScope

class BillRepo(coroutineScope: CoroutineScope,errorLiveData: MutableLiveData<ApiException>): BaseRepository(coroutineScope,errorLiveData) {
    fun bill(page: Int,liveData:MutableLiveData<BasePagingBean<BillBean>>) {
        launch({
            val param = ParamUtils.buildParam(mutableMapOf("page" to page.toString()))
            val response = api.get("api/finance/diamondStream", param)
            val apiException = response.apiException
            // An API-level error is thrown before parsing, so the success callback never receives
            // data from a failed response.
            if (apiException != null) {
                throw apiException
            }
            val data = response.data
            try {
                // The anonymous TypeToken subclass keeps the generic arguments that erasure would
                // drop, so Gson builds BillBean items rather than plain maps.
                val type = object : TypeToken<BasePagingBean<BillBean>>() {}.type
               getGson().fromJson<BasePagingBean<BillBean>>(data,type)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any parse failure is rethrown as a ClassCastException, so every conversion error
                // reaches launch as one exception type.
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }

}
