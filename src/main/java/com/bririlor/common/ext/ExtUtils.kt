/*
 * Extension and top-level helpers for an Android app: launching coroutine work on the IO
 * dispatcher with result and error callbacks, relative and absolute time labels, seconds-to-clock
 * strings, a reverse list search, browser and settings intents with fallbacks, VPN and Wi-Fi proxy
 * checks, and abbreviation of large numeric strings. Each @JvmName top-level function wraps its
 * extension so Java can call it as a static method. The functions keep no shared state;
 * formatBigNum relies on isNumeric to reject input before BigDecimal parses it.
 */
package com.bririlor.common.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Proxy
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.bririlor.common.R
import java.math.BigDecimal
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The block runs on Dispatchers.IO, and success runs back in the scope's own context. An exception
 * thrown by the block or by success goes to failure, and is dropped when failure is null.
 * runCatching also catches CancellationException, so cancellation during the block reaches failure
 * too.
 */
fun <T> CoroutineScope.launchScope(
    block: suspend () -> T,
    success: suspend (T) -> Unit,
    failure: (suspend (Throwable) -> Unit)? = null
) = launch {
    runCatching {
        withContext(Dispatchers.IO) {
            block()
        }
    }.onSuccess {
        runCatching {
            //回调withContext的返回值
            success(it)
        }.onFailure { e ->
            failure?.invoke(e)
        }
    }.onFailure {
        //失败，建议记录错误日志
        failure?.invoke(it)
    }
}

@JvmName("launchScopeIn")
fun <T> launchScope(
    scope: CoroutineScope,
    block: suspend () -> T,
    success: suspend (T) -> Unit,
    failure: (suspend (Throwable) -> Unit)? = null
) = scope.launchScope(block, success, failure)

fun Context.getAppName(): String {
    return getString(R.string.app_name)
}

/**
 * Age is measured in whole seconds. For example, 90 s gives "1分钟前" and 7200 s gives "2小时前".
 * Exactly 60 s matches the first branch because it is tested first. A future timestamp (negative
 * age) fails the first three checks and falls to the "MM/dd HH:mm" branch. Ages up to 31104000 s
 * (360 days) omit the year.
 */
fun Long.dateStringFormat(): String {
    val curTime = System.currentTimeMillis()
    val time = (curTime - this) / 1000
    return when {
        time in 0..60 -> "刚刚"
        time in 60..3599 -> "${time / 60}分钟前"
        time >= 3600 && time < 86400 -> "${(time / 3600)}小时前"
        time <= 31104000 -> TimeUtils.millis2String(this, "MM/dd HH:mm")
        else -> return TimeUtils.millis2String(this, "yyyy/MM/dd HH:mm")
    }
}
@JvmName("dateStringFormatOf")
fun dateStringFormat(time: Long) = time.dateStringFormat()

/**
 * Timestamps from today show only the time. Otherwise 28512000000 ms equals 330 × 86400000, so the
 * year is added only from 330 days back.
 */
fun Long.dateString(): String {
    return when {
        TimeUtils.isToday(this) -> {
            TimeUtils.millis2String(this, "HH:mm")
        }
        else -> if (System.currentTimeMillis() - this >= 28512000000) {
            //11个月(330天)之前的日期加年份
            TimeUtils.millis2String(this, "yyyy-MM-dd HH:mm")
        } else {
            TimeUtils.millis2String(this, "MM-dd HH:mm")
        }
    }
}
/**
 * Multiplying by 1000 only turns the test into this < 3600 seconds. For example, 125 gives "02:05"
 * and 3725 gives "01:02:05".
 */
fun Long.second2Str(): String {
    val time = 1000 * this
    return when {
        time < 1000 * 60 * 60 -> {
            String.format(Locale.US, "%02d:%02d", this / 60, this % 60)
        }
        else -> String.format(Locale.US, "%02d:%02d:%02d", this / 3600, this % 3600 / 60, this % 60)
    }
}

@JvmName("second2StrOf")
fun second2Str(second: Long) = second.second2Str()

/**
 * Returns the last index of an element matching [predicate], or -1.
 */
fun <T> List<T>.indexOfDownToFirst(predicate: (T) -> Boolean): Int {
    // The scan stops at the first match from the end, so the predicate is never called on earlier
    // elements. An empty list returns -1.
    for (index in indices.reversed()) {
        val element = this[index]
        if (predicate(element)) {
            return index
        }
    }
    return -1
}
/**
 * 打开浏览器
 */
fun openBrowser(context: Context, url: String) {
    try {
        if (!TextUtils.isEmpty(url)) {
            val uri = Uri.parse(url)
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = uri
            context.startActivity(intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, "链接错误或无浏览器", Toast.LENGTH_SHORT).show()
    }
}

// 是否开启了VPN
fun isOpenVpn(): Boolean {
    var iface = ""

    return try {
        val en = NetworkInterface.getNetworkInterfaces()
        for (intf in en.toList()) {
            if (intf.isUp) {
                iface = intf.name
            }
            if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                return true
            }
        }
        false
    } catch (e: SocketException) {
        e.printStackTrace()
        false
    }
}
/**
 * 是否设置了wifi代理
 */
fun Context.checkWifiProxy(): Boolean {
    val hp: String?
    val hport: Int

    // From API 14 the JVM proxy properties are read, and a missing port becomes -1. A non-numeric
    // port makes toInt throw, and nothing here catches it.
    val isIcsOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
    if (isIcsOrLater) {
        hp = System.getProperty("http.proxyHost")
        val portStr = System.getProperty("http.proxyPort")
        hport = (portStr ?: "-1").toInt()
    } else {
        val pref = this
        hp = Proxy.getHost(pref)
        hport = Proxy.getPort(pref)
    }

    // A proxy counts only when the host is non-empty and the port is not -1.
    return !(hp.isNullOrEmpty() || hport == -1)
}

/**
 * 打开通知设置
 */
fun openNotifySetting(activity: Activity) {
    val intent = Intent()

    try {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

        intent.putExtra("android.provider.extra.APP_PACKAGE", AppUtils.getAppPackageName())
        intent.putExtra("android.provider.extra.CHANNEL_ID", activity.applicationInfo.uid)

        intent.putExtra("app_package", AppUtils.getAppPackageName())
        intent.putExtra("app_uid", activity.applicationInfo.uid)

        activity.startActivity(intent)

    } catch (e: Exception) {
        e.printStackTrace()

        //出现异常则跳转到应用设置界面
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"

        intent.putExtra("package", AppUtils.getAppPackageName())
        intent.data = Uri.fromParts("package", AppUtils.getAppPackageName(), null)

        activity.startActivity(intent)
    }
}
/**
 * 转换大数字（保留1位小数）
 */
fun String.formatBigNum(): String {
    var currentNumber = "0"

    try {
        //先判断是否为空
        if (TextUtils.isEmpty(this)) {
            return "0"
        }

        if (!isNumeric(this)) {
            //如果不是数字
            return "0"
        }

        val sb = StringBuffer()
        //分段范围
        val thousand = BigDecimal("1000")
        val tenThousand = BigDecimal("10000")
        val hundredMillion = BigDecimal("100000000")
        val number = BigDecimal(this)

        var formatNum = ""
        var unit = ""

        if (number.compareTo(thousand) == -1) {
            sb.append(number.toString())
        } else if (number.compareTo(thousand) == 0 || number.compareTo(thousand) == 1 && number.compareTo(tenThousand) == -1) {
            formatNum = number.divide(thousand).toString() //大于等于1k且小于1w
            unit = "k"
        } else if (number.compareTo(tenThousand) == 0 || number.compareTo(tenThousand) == 1 && number.compareTo(hundredMillion) == -1) {
            formatNum = number.divide(tenThousand).toString()
            unit = "w"
        } else if (number.compareTo(hundredMillion) == 0 || number.compareTo(hundredMillion) == 1) {
            formatNum = number.divide(hundredMillion).toString()
            unit = "亿+"
        }

        if ("" != formatNum) {
            val point = formatNum.indexOf(".")
            if (point == -1) {
                sb.append(formatNum)
                sb.append(unit)
            } else {
                // Only the first digit after the point is checked. When it is "0", the point and
                // the fraction are dropped entirely.
                val before_point = formatNum.substring(point + 1, point + 2)
                if ("0" != before_point) {
                    formatNum = formatNum.substring(0, point + 2)
                    sb.append(formatNum)
                    sb.append(unit)
                } else {
                    formatNum = formatNum.substring(0, point)
                    sb.append(formatNum)
                    sb.append(unit)
                }
            }
        }

        currentNumber = if (sb.isEmpty()) "0" else sb.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        currentNumber = this
    }

    return currentNumber
}
@JvmName("formatBigNumOf")
fun formatBigNum(num: String) = num.formatBigNum()

/**
 * 是否是数字
 */
fun isNumeric(str: String): Boolean {
    // Only an optional leading "+", digits and an optional fraction are allowed. A minus sign,
    // exponents or a bare "." fail the match, so formatBigNum returns "0" for them.
    val pattern = Pattern.compile("^(|\\+)?\\d+(\\.\\d+)?$")
    val isNum = pattern.matcher(str)
    return isNum.matches()
}
