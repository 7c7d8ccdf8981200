/*
 * Tells which product flavor the app was built as by comparing BuildConfig.FLAVOR with fixed
 * flavor id strings.
 */
package com.bririlor.service.utils

import com.bririlor.service.BuildConfig

object FlavorAssist {
    const val BAN_XIN = "4"

    const val BAN_XIN2 = "5"

    const val MENG_YU = "6"

    fun isBanXin():Boolean{
        return FlavorAssist.BAN_XIN == BuildConfig.FLAVOR
    }
    fun isBanXin2():Boolean{
        return BAN_XIN2 == BuildConfig.FLAVOR
    }
}
