/*
 * Runs one-time SDK setup. complianceInit sets up Umeng analytics, OAID caching, AMap privacy
 * flags and the live video and RTC engines. initRangers sets up ByteDance AppLog. Each function is
 * guarded by a private nullable field that becomes non-null only after all its steps finish, so a
 * later call returns at once. If a step throws, the field stays null and the next call starts
 * over.
 */
package com.bririlor.service.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.amap.api.location.AMapLocationClient
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.bririlor.common.utils.LogUtils
import com.bririlor.service.BuildConfig
import com.bririlor.service.core.LiveCore

fun complianceInit(context: Context, isDebug: Boolean) {
	if (complianceInitDone != null) return
	val appContext = context.applicationContext
	UMConfigure.init(
		appContext, "YOUR_UMENG_APPKEY", getChannel(appContext), UMConfigure.DEVICE_TYPE_PHONE,
		null
	)
	UMConfigure.setLogEnabled(isDebug)
	MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

	//获取oaid设备码
	if (Build.VERSION.SDK_INT > 30) {
		// On API levels above 30 the OAID is requested only when SpUtils has no "oaid" value, and
		// the callback caches the result. Once a value is cached, later process starts skip the
		// request.
		val oaid = SpUtils.decodeString("oaid")
		if (oaid.isNullOrEmpty()) UMConfigure.getOaid(context) { s ->
			SpUtils.encode("oaid", s)
		}
	}
	Log.i("initUm", "initUm11: ")
	//高德定位同意隐私政策
	AMapLocationClient.updatePrivacyShow(context, true, true)
	AMapLocationClient.updatePrivacyAgree(context, true)
	//音视频引擎初始化
	LiveCore.initVideoCapture(appContext, true)
	LiveCore.initRtcEngine(appContext)
	complianceInitDone = ""
}

private var complianceInitDone: String? = null

// 字节体系
fun initRangers(context: Context) {
	if (rangersInitDone != null) return
	// Only channels reported by HumeSDK reach the AppLog setup.
	if (!isDouYin(context)) return // 如果渠道ID空 就不属于字节体系
	val channel = getChannel(context)
	// isDouYin has just seen a non-empty HumeSDK channel, so getChannel normally returns that
	// value; "sq" covers an empty result.
	val config = InitConfig("YOUR_RANGERS_APP_ID", if (TextUtils.isEmpty(channel)) "sq" else channel)
	config.setUriConfig(0)
	if (BuildConfig.DEBUG) {
		// The logger depends on BuildConfig.DEBUG, not on complianceInit's isDebug argument.
		config.setLogger { msg, t -> LogUtils.d("巨量引擎 msg --> " + msg + "  t --> " + t) }
	}
	config.setEnablePlay(true)
	config.setAbEnable(false)
	config.setAutoStart(true)
	AppLog.init(context, config)
	rangersInitDone = ""
}

private var rangersInitDone: String? = null
