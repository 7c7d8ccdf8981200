/*
 * Adapts Gson to ARouter's SerializationService. init creates the single Gson instance, and each
 * conversion checks for it first, so any call made before init throws
 * UninitializedPropertyAccessException.
 */
package com.bririlor.service.utils

import android.content.Context

import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson

import java.lang.reflect.Type

class JsonServiceImpl : SerializationService {

    private lateinit var mGson: Gson

    override fun init(context: Context?) {
        mGson = Gson()
    }
    private fun checkJson() {
        if (!::mGson.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property mGson has not been initialized")
        }
    }
    override fun <T : Any?> json2Object(text: String?, clazz: Class<T>?): T {
        checkJson()
        return mGson.fromJson(text, clazz)
    }

    override fun object2Json(instance: Any?): String {
        checkJson()
        return mGson.toJson(instance)
    }

    /**
     * Takes a reflect Type rather than a Class, so parameterized targets such as a List of a given
     * element type keep their type arguments.
     */
    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T {
        checkJson()
        return mGson.fromJson(input, clazz)
    }
}
