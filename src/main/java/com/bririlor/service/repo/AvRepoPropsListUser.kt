/*
 * Pushes a user gift list into LiveData; setValue requires the main thread.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.model.Gift

internal fun AvRepoPropsListUserResult(liveData: MutableLiveData<List<Gift>>, it: List<Gift>) {

    liveData.value = it

}
