/*
 * Replaces the supplied LiveData's value with the given bean.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.model.LiveRealTimeStartOrSpendBean

suspend fun realtimeStartObserver(bean:LiveRealTimeStartOrSpendBean, liveDataOrSpend:MutableLiveData<LiveRealTimeStartOrSpendBean>){
   // Direct value assignment must run on the main thread.
   liveDataOrSpend.value=bean
}
