/*
 * Writes the deny result string into the given LiveData.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

suspend fun realtimeDenyObserver(result:String, liveData:MutableLiveData<String>){
    // Assigning value directly, not via postValue, must happen on the main thread.
    liveData.value=result
}
