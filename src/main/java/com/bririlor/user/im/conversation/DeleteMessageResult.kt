/*
 * Publishes a finished delete result to the LiveData; this must run on the main thread.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMDeleteMessageResult

internal fun deleteMessageResult(liveData: MutableLiveData<IMDeleteMessageResult>, result: IMDeleteMessageResult) {
    liveData.value = result
}
