/*
 * Copies the launch intent's url, title and type string extras into a WebViewActivity, keeping
 * each field's current value when that extra or the whole extras bundle is missing. The any field
 * is parsed from a string extra through ARouter's SerializationService; without such a service it
 * only logs an error and any is left unchanged.
 */
package com.bririlor.service.ui.webview

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.reflect.Type

// ARouter 按类名 "WebViewActivity$$ARouter$$Autowired" 查找注入器
class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // Looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a WebViewActivity.
        val substitute = target as WebViewActivity
        // With no url extra, getString returns the default, so url keeps its earlier value.
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url

        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title

        substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type

        serializationService?.let {
            val stringExtra = substitute.intent.getStringExtra("any")
            // The target type is Any?, so any receives whatever object the service builds.
            val type: Type = object : TypeWrapper<Any?>() {}.type
            val bean = it.parseObject<Any?>(stringExtra, type)
            substitute.any = bean
        } ?: Log.e("ARouter::", "You want automatic inject the field 'any' in class 'WebViewActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }

}
