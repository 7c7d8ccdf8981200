/*
 * Publishes a LiveRealTimeStartOrSpendBean to the given LiveData so its active observers receive
 * it.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.model.LiveRealTimeStartOrSpendBean

suspend fun realtimeSpendObserver(result:LiveRealTimeStartOrSpendBean, liveData:MutableLiveData<LiveRealTimeStartOrSpendBean>){
    liveData.value=result
}
