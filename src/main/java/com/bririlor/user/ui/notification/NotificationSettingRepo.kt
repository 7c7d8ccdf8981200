/*
 * Repository that hands its coroutine scope and error LiveData to BaseRepository and declares no
 * requests of its own.
 */
package com.bririlor.user.ui.notification

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import kotlinx.coroutines.CoroutineScope

class NotificationSettingRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>): BaseRepository(coroutineScope, errorLiveData) {

}
