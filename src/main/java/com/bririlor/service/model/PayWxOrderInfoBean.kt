/*
 * Holds signed order parameters read by Gson; packageX maps to the JSON key "package", a Kotlin
 * keyword.
 */
package com.bririlor.service.model

import com.google.gson.annotations.SerializedName

data class PayWxOrderInfoBean(
    var appid: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp:String,
    val sign: String,
    @SerializedName("package")
    val packageX: String
)
