/*
 * Sets a PrizeDrawBean as the wrapped LiveData's value; setValue must be called on the main
 * thread.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.PrizeDrawBean

internal class AvRepoPrizeDrawInitSetter(private val liveData: MutableLiveData<PrizeDrawBean>) {
    suspend operator fun invoke(bean: PrizeDrawBean) {
        liveData.setValue(bean)
    }
}
