/*
 * Pushes the realtime end String result into the supplied LiveData.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

suspend fun realtimeEndObserver(result:String, liveData:MutableLiveData<String>){
    liveData.value=result
}
