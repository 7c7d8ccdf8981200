package com.bririlor.service.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /**
     * Formats as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
     */
    fun getString(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
}
