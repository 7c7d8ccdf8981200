/*
 * Publishes a fetched GiftBean to observers by setting the LiveData value.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.model.GiftBean

//  更新 礼物列表
internal fun AvRepoPropsListNewResult(liveData: MutableLiveData<GiftBean>, it: GiftBean) {

    liveData.value = it

}
