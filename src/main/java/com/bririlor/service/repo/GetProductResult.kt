/*
 * Publishes fetched payment product info to its LiveData for observers; call invoke on the main
 * thread.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.PayProductInfoBean

class GetProductResult(private val liveData: MutableLiveData<PayProductInfoBean>) {
    suspend operator fun invoke(result: PayProductInfoBean) {
        liveData.value = result
    }
}
