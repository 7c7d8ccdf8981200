/*
 * Sends non-crash diagnostics to Bugly as a caught exception: a Throwable is built whose message
 * joins an identity prefix, a tag and a suffix. The three specialised report methods first set a
 * user scene tag, whose id differs between debug and release builds.
 */
package com.bririlor.service.utils

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.tencent.bugly.crashreport.CrashReport
import com.bririlor.service.BuildConfig
import com.bririlor.service.momory.AppManager

object BuglyReport {

    var CALL_TAG = if(BuildConfig.DEBUG) 210434 else 210891//呼叫事件
    var API_TAG = if(BuildConfig.DEBUG) 210437 else 210890//接口请求
    var REBUILD_TAG = if(BuildConfig.DEBUG) 211331 else 211330//重新加载任务

    fun reportCall(tag:String,suffix:String){
        CrashReport.setUserSceneTag(Utils.getApp(), CALL_TAG)
        report(tag,suffix)
    }

    fun reportApi(tag:String,suffix:String){
        CrashReport.setUserSceneTag(Utils.getApp(), API_TAG)
        report(tag,suffix)
    }

    fun reportRebuild(tag:String,suffix:String){
        CrashReport.setUserSceneTag(Utils.getApp(), REBUILD_TAG)
        report(tag,suffix)
    }

    fun report(tag:String, suffix: String) {
        // With tag "call" and suffix "timeout" the message reads "【uid: 42, time:
        // …】，call，timeout".
        val t = Throwable("【" + info() + "】，" + tag + "，" + suffix)
        CrashReport.postCatchedException(t)
    }

    /**
     * Each lookup is wrapped so a failure keeps its default; uid starts as "-1L", so a throwing
     * getUid still yields "uid: -1L".
     */
    private fun info():String {
        var oaid: String? = ""
        var uid:String? = "-1L"
        try {
            uid = AppManager.getUid().toString()
        }catch (e:Exception){

        }
        var deviceId = ""
        try {
            deviceId = DeviceUtils.getUniqueDeviceId()
        }catch (e:Exception){

        }

        try {
            oaid = SpUtils.decodeString("oaid")
        }catch (e:Exception){

        }
        // If decodeString returns null for oaid, the let chain yields null and info returns the
        // text "null".
        var result = uid?.let { deviceId.let { it1 -> oaid?.let { it2 -> keyId(it, it1, it2) + ", time: " + TimeUtils.getNowString() } } }
        return result.toString()
    }

    /**
     * Picks the first non-empty identifier in the order uid, deviceId, oaid.
     */
    private fun keyId(uid: String, deviceId: String, oaid: String): String {
        return if(!uid.isNullOrEmpty()) "uid: $uid"
        else if (!deviceId.isNullOrEmpty()) "deviceId: $deviceId"
        else if (!oaid.isNullOrEmpty()) "oaid: $oaid"
        else "keyId: null"
    }

}
