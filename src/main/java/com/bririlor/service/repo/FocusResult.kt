/*
 * Hands a follow response to its LiveData, which then notifies active observers of the new value.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.UserFollowUserBean

class FocusResult(private val liveData: MutableLiveData<UserFollowUserBean>) {
    suspend operator fun invoke(result: UserFollowUserBean) {
        liveData.value = result
    }
}
