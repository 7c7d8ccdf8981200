/*
 * Stores the running Application in a static lateinit field during onCreate; getContext() and
 * appContext throw if read before then.
 */
package com.bririlor.service

import android.app.Application
import android.content.Context

open class BaseApp : Application() {

    companion object{
        private lateinit var  baseApplication: Application

        fun getContext(): Context = baseApplication
        @get:JvmName("appContext") val context: Context get() = baseApplication
    }

    override fun onCreate() {
        super.onCreate()
        baseApplication = this
    }
}
