/*
 * View model for the chat history list; it lazily builds its repository with its own
 * viewModelScope and its inherited errorLiveData.
 */
package com.bririlor.user.im.contacts

import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel

class ChatHistoryListVM:BaseViewModel() {
    private val repo by lazy { com.bririlor.user.im.contacts.ChatHistoryListRepo(viewModelScope, errorLiveData) }
}
