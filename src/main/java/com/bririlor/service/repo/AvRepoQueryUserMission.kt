/*
 * Sets the VideoExperienceBean on LiveData; setValue throws if called off the main thread.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.model.VideoExperienceBean

//  更新 VideoExperienceBean
internal fun AvRepoQueryUserMissionResult(liveData: MutableLiveData<VideoExperienceBean>, it: VideoExperienceBean) {

    liveData.value = it

}
