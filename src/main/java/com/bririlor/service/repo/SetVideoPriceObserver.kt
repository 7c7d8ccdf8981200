/*
 * Writes the String result into the given LiveData, notifying its active observers.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

/**
 * 设置视频价格回调
 */
suspend fun setVideoPriceObserver(result:String, liveData:MutableLiveData<String>){
    liveData.value=result
}
