/*
 * Suspend callback that writes the given string into its LiveData; it must be invoked on the main
 * thread.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData

internal class InvisibleSetter(
    private val liveData: MutableLiveData<String>,
) : suspend (String) -> Unit {
    override suspend fun invoke(newValue: String) {
        liveData.value = newValue
    }
}
