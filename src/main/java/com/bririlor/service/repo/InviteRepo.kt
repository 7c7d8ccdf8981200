/*
 * Wraps the invite, share, identity-status and wallet endpoints as asynchronous calls that each
 * deliver one result into a caller-supplied LiveData. Every request method starts work through the
 * inherited launch, builds parameters with ParamUtils.buildParam, calls api.get or api.post,
 * parses the response with toBean or toList, and then assigns the parsed value in the second
 * block. The coroutine scope and error LiveData given to the constructor go straight to
 * BaseRepository. The class keeps no state of its own between calls, so the methods can be called
 * in any order.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.InviteBean
import com.bririlor.service.model.InviteExchangeBean
import com.bririlor.service.model.InviteIncomeBean
import com.bririlor.service.model.InviteList
import com.bririlor.service.model.InviteRule
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean
import kotlinx.coroutines.CoroutineScope

class InviteRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {
        
        
    fun queryAuthStatus(liveData: MutableLiveData<UserQueryRealStatusBean>) {
        launch({
            val param = ParamUtils.buildParam()
            api.get("api/userverify/index", param).toBean(UserQueryRealStatusBean::class.java)
        }, {
            // Assigning value rather than calling postValue means this block must run on the main
            // thread.
            liveData.value = it
        })
    }

    fun share(liveData: MutableLiveData<String>) {
        launch({
            val map = ParamUtils.buildParam()
            // The response is parsed as a plain String, and that String is what reaches the
            // LiveData.
            api.get("api/common/reportShare", map).toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }


    fun inviteRule(liveData: MutableLiveData<InviteRule>) {
        launch({
            val map = ParamUtils.buildParam()
            api.get("api/invite/inviteRule", map).toBean(InviteRule::class.java)
        }, {
            liveData.value = it
        })
    }

    fun saveInviteImage(s_uid: String, urls: String, liveData: MutableLiveData<Any>) {
        launch({
            // The caller's fields go into the map first so that buildParam can add its common
            // parameters to them.
            val map = mutableMapOf<String, String>()
            map["s_uid"] = s_uid
            map["urls"] = urls
            // Logs only the two caller fields as JSON, at error level, before the common
            // parameters are merged in.
            LogUtils.e(GsonUtils.toJson(map))
            val map1 = ParamUtils.buildParam(map)
            // The response is parsed as Any, so observers get no typed fields.
            api.post("api/invite/saveInviteImage", map1).toBean(Any::class.java)
        }, {
            liveData.value = it
        })
    }

    fun listInviteImage(liveData: MutableLiveData<List<InviteList>>) {
        launch({
            val map = ParamUtils.buildParam()
            // Uses toList instead of toBean, so the observer receives a List of InviteList items.
            api.get("api/invite/listInviteImage", map).toList(InviteList::class.java)
        }, {
            liveData.value = it
        })
    }


    fun inviteIndex(liveData: MutableLiveData<InviteBean>) {
        launch({
            val param = ParamUtils.buildParam()
            api.get("api/invite/index", param).toBean(InviteBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun inviteBalance(liveData: MutableLiveData<InviteExchangeBean>) {
        launch({
            val param = ParamUtils.buildParam()
            api.get("api/invite/balance", param).toBean(InviteExchangeBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun payWallet(liveData: MutableLiveData<UserWalletBean>) {
        launch({
            val map = ParamUtils.buildParam()
            api.get("api/pay/wallet", map).toBean(UserWalletBean::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * amount is sent unchanged as a string, and only the URL depends on the flag.
     */
    fun inviteChangeBean(isInviteFlag:Boolean,amount: String, liveData: MutableLiveData<String>) {
        launch({
            val map = mutableMapOf<String, String>()
            map["amount"] = amount
            val param = ParamUtils.buildParam(map)

            // For example, true posts to api/invite/changeBean and false posts to
            // api/finance/changeBean, with the same parameters.
            val url = if (isInviteFlag) "api/invite/changeBean" else "api/finance/changeBean"
            api.post(url, param).toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }

    fun inviteQueryRecordDay(liveData: MutableLiveData<InviteIncomeBean>) {
        val map = mutableMapOf<String, String>()
        // The DAY and USER variants send only type, while MONTH also sends month.
        map["type"] = "DAY"
        inviteQueryRecord(map, liveData = liveData)
    }

    fun inviteQueryRecordMonth(yearMonth: String, liveData: MutableLiveData<InviteIncomeBean>) {
        val map = mutableMapOf<String, String>()
        map["type"] = "MONTH"
        // yearMonth is passed through without any checking or formatting.
        map["month"] = yearMonth
        inviteQueryRecord(map, liveData = liveData)
    }

    fun inviteQueryRecordUser(liveData: MutableLiveData<InviteIncomeBean>) {
        val map = mutableMapOf<String, String>()
        map["type"] = "USER"
        inviteQueryRecord(map, liveData = liveData)
    }

    private fun inviteQueryRecord(map: Map<String, String>, liveData: MutableLiveData<InviteIncomeBean>) {
        launch({
            // toMutableMap copies the map, so buildParam works on a new map and never changes the
            // caller's map.
            val param = ParamUtils.buildParam(map.toMutableMap())
            api.get("api/invite/queryRecord", param).toBean(InviteIncomeBean::class.java)
        }, {
            liveData.value = it
        })
    }
}
