/*
 * Loads a user's level list and user center info, and sends the hide-wealth setting. Each method
 * hands the inherited launch helper two blocks: the first builds parameters and calls the api,
 * parsing the reply into a bean; the second stores that result in the LiveData the caller passed
 * in. The error LiveData goes to BaseRepository.
 */
package com.bririlor.user.ui.level

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserCenterInfoBean
import com.bririlor.service.model.UserLevelBean
import kotlinx.coroutines.CoroutineScope

class MyLevelRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * The request has no parameters of its own, only whatever ParamUtils.buildParam() returns.
     */
    fun myLevelList(liveData: MutableLiveData<UserLevelBean>) {
        launch({
                val map = ParamUtils.buildParam()
                (api.get("api/account/getLevels", map).toBean(UserLevelBean::class.java))
        }, {
            liveData.value = it
        })
    }

    fun info(liveData: MutableLiveData<UserCenterInfoBean>) {
        launch({
                val map = ParamUtils.buildParam()
                (api.get("api/account/index", map).toBean(UserCenterInfoBean::class.java))
        }, {
            liveData.value = it
        })
    }

    /**
     * The reply is parsed as a plain String, not a model bean.
     */
    fun setHideWealth(type:String, liveData: MutableLiveData<String>) {
        launch({
            // type is the only parameter this method supplies, and it is passed to
            // ParamUtils.buildParam for the POST body.
            val map = LinkedHashMap<String, String>()
            map["type"] = type
            val map2 = ParamUtils.buildParam(map);
            (api.post("api/vip/setHideWealth", map2).toBean(String::class.java))
        }, {
            liveData.value = it
        })

    }
}
