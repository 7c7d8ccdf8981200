/*
 * Publishes a received-reward result String to the supplied LiveData.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

suspend fun receivedRewardObserver(result:String, liveData:MutableLiveData<String>){
    liveData.value=result
}
