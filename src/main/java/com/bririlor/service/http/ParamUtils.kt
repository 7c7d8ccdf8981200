package com.bririlor.service.http

/**
 * Request parameters for ApiService's QueryMap.
 */
object ParamUtils {

    /**
     * Returns a new map that callers may add to. Null values are left out, since Retrofit refuses
     * them in a QueryMap.
     */
    fun buildParam(map: Map<String, String?> = mutableMapOf()): MutableMap<String, String> {
        val param = LinkedHashMap<String, String>()
        map.forEach { (k, v) -> if (v != null) param[k] = v }
        return param
    }
}
