/*
 * Works out the app's distribution channel string by trying three sources in turn: the HumeSDK
 * channel, the Walle channel, then the UMENG_CHANNEL value from manifest meta-data. It returns an
 * empty string when all three are empty. getChannel passes its result to AppManager.set_chid on
 * every call. So each yk_ predicate below reads the sources again and stores the value again.
 * isDouYin differs: it reads only the HumeSDK source.
 */
package com.bririlor.service.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.annotation.Keep
import com.blankj.utilcode.util.StringUtils
import com.bytedance.hume.readapk.HumeSDK
import com.meituan.android.walle.WalleChannelReader
import com.bririlor.service.momory.AppManager

/**
 * 包渠道：依次取字节渠道、美团渠道、友盟渠道
 */
 @Keep
fun getChannel(mContext: Context): String {
    // run makes the HumeSDK result the receiver, so the final `this` branch is that non-empty
    // string. For example, if HumeSDK gives empty and Walle gives "yk_3", the result is "yk_3" and
    // the meta-data is never read.
    var channelName =  HumeSDK.getChannel(mContext).run {
        if(isNullOrEmpty()) {
            val channel = getMeiTuanChannel(mContext)
            if (channel.isNullOrEmpty()){
                getUmengChannel(mContext)
            }else{
                channel
            }
        }else{
            this
        }
    }
    // The value is stored on every call, even when it is empty.
    AppManager.set_chid(channelName)
    return channelName
}

fun getMeiTuanChannel(mContext: Context): String {
    val channel = WalleChannelReader.getChannel(mContext)
    // A null from Walle becomes an empty string, so the caller's isNullOrEmpty check treats both
    // cases the same.
    return channel?:""

}

/**
 * 获取内部渠道号
 */
fun getUmengChannel(mContext: Context): String {
    var resultData = ""
    val packageManager = mContext.packageManager
    var applicationInfo: ApplicationInfo? = null
    // Any exception is swallowed and the result stays empty. The result is also empty when there
    // is no meta-data bundle or no UMENG_CHANNEL string.
    try {
        applicationInfo = packageManager.getApplicationInfo(mContext.packageName, PackageManager.GET_META_DATA)
        if (applicationInfo.metaData != null) {
            resultData = applicationInfo.metaData.getString("UMENG_CHANNEL") ?: ""
        }
    } catch (e: Exception) {

    }

    return resultData
}

 @Keep
fun policyChecked(mContext: Context): Boolean {

    val channel = getChannel(mContext)
    // Only these two ids return false; every other channel, including an empty one, returns true.
    return when (channel) {
        "yk_2" -> // 华为不选中默认隐私协议
            false
        "yk_5" -> // oppo不选中默认隐私协议
            false
        else -> true
    }
}

 @Keep
fun isHuaWei(mContext: Context): Boolean {
    return StringUtils.equals("yk_2", getChannel(mContext))
}

 @Keep
fun isOppo(mContext: Context): Boolean {
    return StringUtils.equals("yk_5", getChannel(mContext))
}
 @Keep
fun isVivo(mContext: Context): Boolean {
    return StringUtils.equals("yk_4", getChannel(mContext))
 }

 @Keep
 fun reLiaoShopOrOfficial(mContext: Context): Boolean {
    // Exact match on yk_1 to yk_8; an empty channel or any other id returns false.
    return when (getChannel(mContext)) {
        "yk_1", "yk_2", "yk_3", "yk_4", "yk_5", "yk_6", "yk_7", "yk_8" -> true
        else -> false
    }
 }

 @Keep
 fun isDouYin(mContext: Context): Boolean {
     // Checks only HumeSDK, so it can be false while getChannel returns a Walle or meta-data
     // channel.
     return !TextUtils.isEmpty(HumeSDK.getChannel(mContext))
 }
