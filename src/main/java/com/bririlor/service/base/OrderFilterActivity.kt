/*
 * Base activity that hides the "qmt" floating window while it exists: hidden in onCreate after the
 * parent setup and shown again in onDestroy before the parent teardown, with any exception from
 * either call ignored.
 */
package com.bririlor.service.base

import android.annotation.SuppressLint
import android.os.Bundle
import com.lzf.easyfloat.EasyFloat

/**
 * 页面存在期间隐藏 "qmt" 悬浮窗
 *
 */
@SuppressLint("Registered")
abstract class OrderFilterActivity : MChatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            EasyFloat.hide("qmt")
        } catch (e: Exception) {
        }

    }

    override fun onDestroy() {
        try {
            EasyFloat.show("qmt")
        } catch (e: Exception) {
        }
        super.onDestroy()
    }


}
