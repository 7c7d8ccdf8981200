/*
 * Wraps the AMap location SDK in a lazily created singleton, and uses the platform LocationManager
 * to check whether GPS or network location is switched on. A caller registers its own
 * LocationListener, then calls start. start builds the AMapLocationClient on first use, applies
 * the default options and the internal AMap listener, and begins continuous updates. Each fix is
 * forwarded to whatever listener is set at delivery time. stop pauses updates but keeps the
 * client, while destroy releases the client and clears the listener, so the listener must be set
 * again before the next start.
 */
package com.bririlor.service.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

class LocationUtils {

    private var listener: LocationListener? = null
    var locationClient: AMapLocationClient? = null

    companion object {
        /**
         * by lazy initializes under a lock by default, so concurrent first accesses still share
         * one instance.
         */
        val ins: LocationUtils by lazy { LocationUtils() }

        fun checkEnableLocation(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Either provider is enough; for example, GPS off with network on still returns true.
            if (gpsEnabled(locationManager) || netWorkEnabled(locationManager)) {
                return true
            }
            return false
        }

        private fun gpsEnabled(locationManager: LocationManager): Boolean {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        private fun netWorkEnabled(locationManager: LocationManager): Boolean {
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        /**
         * Returns only the cached last fix, or null when the provider has none. The lint check is
         * suppressed, so the caller must already hold location permission or the call throws
         * SecurityException.
         */
        @SuppressLint("MissingPermission")
        private fun getGPSLocation(locationManager: LocationManager): Location? {
            return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        }

        @SuppressLint("MissingPermission")
        private fun getNetWorkLocation(locationManager: LocationManager): Location? {
            return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }

        fun openLocationSetting(context: Context) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // Needed when context is not an Activity, such as the application context, where
            // startActivity would otherwise throw.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    fun setLocationListener(l: LocationListener?): LocationUtils {
        listener = l
        // Returning this allows chaining, as in ins.setLocationListener(l).start(context).
        return this
    }

    private fun getClient(context: Context) {
        locationClient = AMapLocationClient(context)
    }

    fun start(context: Context) {
        // The client keeps the context it was first built with; later contexts are ignored until
        // destroy clears the client.
        if (locationClient == null) {
            getClient(context)
        }
        locationClient?.let {
            it.setLocationOption(getDefaultOption())
            it.setLocationListener(locationListener)
            it.startLocation()
        }
    }

    fun stop() {
        locationClient?.stopLocation()
    }

    fun destroy() {
        locationClient?.onDestroy()
        listener = null
        locationClient = null
    }

    //初始化定位参数配置
    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //设置定位模式为高精度模式
        mOption.isGpsFirst = false //设置是否gps优先
        mOption.httpTimeOut = 30000 //设置网络请求超时时间为30秒
        mOption.interval = 10000 //设置定位间隔为10秒
        mOption.isNeedAddress = true //设置是否返回逆地理地址信息
        mOption.isOnceLocation = false //设置是否单次定位
        mOption.isOnceLocationLatest =
            false //设置是否等待wifi刷新
        // This setter is static, so HTTPS applies to every AMap client in the process, not only to
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS) //设置网络请求的协议为HTTPS
        mOption.isSensorEnable = false //设置是否使用传感器
        mOption.isWifiScan = true //设置是否开启wifi扫描
        mOption.isLocationCacheEnable = true //设置是否使用缓存定位
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.ZH //设置逆地理信息的语言为中文
        return mOption
    }

    interface LocationListener {
        fun result(location: AMapLocation)
    }

    private val locationListener =
        AMapLocationListener { location ->
            listener?.result(location)
        }
}
