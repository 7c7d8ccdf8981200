/*
 * Formats a millisecond duration as HH:MM:SS, folding whole days into the hour count so hours can
 * pass 23 and run past two digits.
 */
package com.bririlor.service.utils

/**
 * Per-field time formatting to "HH:MM:SS" format.
 */
fun timeToString(milliseconds: Long): String {
    val second = 1000L
    val minute = 60 * second
    val hour = 60 * minute
    val day = 24 * hour
    val days = milliseconds / day
    val hours = milliseconds % day / hour
    val minutes = (milliseconds % day % hour / minute)
    val seconds = (milliseconds % day % hour % minute / second)
    val result = StringBuilder("")
    // E.g. 90061000 ms is 1 day 1 h 1 min 1 s, which gives 25:01:01. Leftover milliseconds are
    // dropped, and negative input gives 00:00:00 because each field is then non-positive.
    var resultHour = if (days > 0) hours + days * 24 else hours
    if (resultHour > 0) {
        if (resultHour >= 10) {
            result.append("${resultHour}:")
        } else {
            result.append("0${resultHour}:")
        }
    } else {
        result.append("00:")
    }
    if (minutes > 0) {
        if (minutes >= 10) {
            result.append("${minutes}:")
        } else {
            result.append("0${minutes}:")
        }
    } else {
        result.append("00:")
    }
    if (seconds > 0) {
        if (seconds >= 10) {
            result.append(seconds)
        } else {
            result.append("0${seconds}")
        }
    } else {
        result.append("00")
    }
    return result.toString()
}
