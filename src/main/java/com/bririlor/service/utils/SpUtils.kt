/*
 * Wraps the default MMKV key-value store behind typed read and write calls. init must run once
 * before any other method, because mmkv is lateinit and any earlier access throws. Writes dispatch
 * on the value's type to the matching MMKV encode overload. Reads pass a default that is returned
 * when the key is absent.
 */
package com.bririlor.service.utils

import android.app.Application
import com.tencent.mmkv.MMKV
import android.os.Parcelable
import java.util.Collections

object SpUtils {

    private lateinit var mmkv: MMKV

    /**
     * 初始化 MMKV
     */
    fun init(application: Application) {
        MMKV.initialize(application)
        mmkv = MMKV.defaultMMKV()
    }

    /**
     * 设置 值
     */
    fun encode(key: String, value: Any?) {
        // Dispatch is by runtime type, and anything not listed, including null, is silently
        // dropped. Overloads are chosen at compile time, so a Parcelable or Set held in a variable
        // typed Any lands here and is dropped too.
        when (value) {
            is String -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is ByteArray -> mmkv.encode(key, value)
            is Void -> return
            else -> return
        }
    }

    /**
     * 设置 值
     */
    fun <T : Parcelable> encode(key: String, t: T?): Boolean {
        // A null value returns false and leaves any stored value under key untouched.
        if (t == null) return false
        return mmkv.encode(key, t)
    }

    fun encode(key: String, sets: Set<String>?): Boolean {
        if (sets == null) return false
        return mmkv.encode(key, sets)
    }

    /**
     * 获取int值
     */
    fun decodeInt(key: String, defaultValue: Int = 0): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    /**
     * 获取double值
     */
    fun decodeDouble(key: String, defaultValue: Double = 0.0): Double {
        return mmkv.decodeDouble(key, defaultValue)
    }

    /**
     * 获取long值
     */
    fun decodeLong(key: String, defaultValue: Long = 0L): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    /**
     * 获取boolean值
     */
    fun decodeBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    /**
     * 获取float值
     */
    fun decodeFloat(key: String, defaultValue: Float = 0F): Float {
        return mmkv.decodeFloat(key, defaultValue)
    }

    /**
     * 获取bytes
     */
    fun decodeByteArray(key: String): ByteArray? {
        return mmkv.decodeBytes(key)
    }

    /**
     * 获取String值
     */
    fun decodeString(key: String, defaultValue: String = ""): String? {
        // With the default argument, a missing key reads as an empty string.
        return mmkv.decodeString(key, defaultValue)
    }

    /**
     * 解析Parcelable
     */
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        return mmkv.decodeParcelable(key, tClass)
    }

    fun decodeStringSet(key: String): Set<String>? {
        // A missing key yields an empty set rather than null.
        return mmkv.decodeStringSet(key, Collections.emptySet())
    }

    /**
     * 删除
     */
    fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }

    /**
     * 删除所有
     */
    fun clearAll() {
        mmkv.clearAll()
    }
}
