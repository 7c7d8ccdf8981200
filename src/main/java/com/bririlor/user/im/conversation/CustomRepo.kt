/*
 * Wraps the customer-service chat endpoints: each method hands launch a request block and a result
 * block, and the result block writes into a LiveData the caller supplies. Polling for new messages
 * chains into marking them read, so the new list is published only after that second call returns.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import kotlinx.coroutines.CoroutineScope

class CustomRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData){

    fun qaList(liveData: MutableLiveData<List<QABean>>) {
        launch({
            val param = ParamUtils.buildParam()
            getApi().get("api/customer/qaList", param).toList(QABean::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * message and resource_url default to empty strings but are still sent, so every request
     * carries all three keys.
     */
    fun sendMessage(message_type :String,message:String="",resource_url:String="",liveData:MutableLiveData<MsgBean>) {
        launch({

            val param = ParamUtils.buildParam(mutableMapOf("message_type" to message_type,"message" to message,"resource_url" to resource_url))
            getApi().post("api/customer/sendMessage",param).toBean(MsgBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun listNewMessage(last_timestamp:String,liveData:MutableLiveData<List<MsgBean>>) {
        launch({
            // The caller's last_timestamp goes out under the key after_timestamp.
            val param = ParamUtils.buildParam(mutableMapOf("after_timestamp" to last_timestamp))
            getApi().post("api/customer/listNewMessage",param).toList(MsgBean::class.java)
        }, {
            // An empty poll publishes nothing, so observers keep their previous list.
            if (it.isNotEmpty()){
                markAsRead(it,liveData)
            }
        })
    }

    /**
     * The request sends no message ids; newMsg is only carried through to be published once the
     * call completes.
     */
    fun markAsRead(newMsg :List<MsgBean>,liveData: MutableLiveData<List<MsgBean>>) {
        launch({
            val param = ParamUtils.buildParam()
            getApi().post("api/customer/markAsRead",param).toBean(Any::class.java)
        }, {
            liveData.value = newMsg
        })
    }

}
