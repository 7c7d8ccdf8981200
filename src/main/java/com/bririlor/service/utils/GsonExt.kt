package com.bririlor.service.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

val gson: Gson = Gson()

@JvmName("obtainGson")
fun getGson(): Gson = gson

fun <T> JsonElement?.fromJson(type: Type): T = gson.fromJson(this, type)

fun <T> String?.fromJson(type: Type): T = gson.fromJson(this, type)

fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

/**
 * type is the element type; the JSON is an array of it.
 */
fun <T> JsonElement?.fromJsonList(type: Type): List<T> =
    gson.fromJson(this, TypeToken.getParameterized(List::class.java, type).type)

inline fun <reified T> JsonElement?.fromJsonToListModel(): T =
    gson.fromJson(this, object : TypeToken<T>() {}.type)

fun Any.toJson(): String = gson.toJson(this)
