package com.bririlor.user.im.conversation

import androidx.lifecycle.Observer
import com.bririlor.service.model.vo.IMSentMessageResult

class SentMessageResultObserver<T> : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Any other type, including null, throws ClassCastException here.
        val result = it as IMSentMessageResult
        // The status is read but not acted upon.
        result.status
    }
}
