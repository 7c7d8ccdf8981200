/*
 * Repository for the chat history list, run on the coroutine scope and error LiveData it is given;
 * it declares no members beyond BaseRepository.
 */
package com.bririlor.user.im.contacts

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException

import kotlinx.coroutines.CoroutineScope

class ChatHistoryListRepo(coroutineScope: CoroutineScope,errorLiveData:MutableLiveData<ApiException>):BaseRepository(coroutineScope,errorLiveData) {

}
