/*
 * Keeps a JSON string under the "CustomServerData" key in SpUtils. It reads that string back as a
 * list of CustomMsgBean using Gson.
 */
package com.bririlor.user.im.helper

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.bririlor.service.utils.SpUtils
import com.bririlor.user.im.conversation.CustomMsgBean

object CustomServerHelper {

    fun addData(value: String) {
        SpUtils.encode("CustomServerData", value)
    }

    fun getData(): List<CustomMsgBean>? {
        // Returns null when nothing has been stored under the key yet.
        val data = SpUtils.decodeString("CustomServerData") ?: return null
        // The anonymous TypeToken subclass keeps the List<CustomMsgBean> generic type, which would
        // otherwise be erased, so Gson builds CustomMsgBean elements.
        val typeToken = object : TypeToken<List<CustomMsgBean>>() {}.type
        return GsonUtils.fromJson(data, typeToken)
    }
}
