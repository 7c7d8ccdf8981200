/*
 * Pushes a video call price bean into the wrapped LiveData for its observers; setValue must be
 * called on the main thread.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.VideoCallPriceBean

internal class AvRepoGetVideoPriceSetter(private val liveData: MutableLiveData<VideoCallPriceBean>) {
    suspend operator fun invoke(bean: VideoCallPriceBean) {
        liveData.setValue(bean)
    }
}
