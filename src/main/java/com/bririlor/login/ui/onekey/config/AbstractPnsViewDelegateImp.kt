/*
 * Wires up the custom views of the one-key login layout once the auth SDK has inflated it, and
 * sends clicks on btn_back, tv_switch and iv_wchat to MChatCustomXmlConfig, which is held through
 * a weak reference. onViewCreated must run before onClick can match anything, because it stores
 * the views that onClick compares against.
 */
package com.bririlor.login.ui.onekey.config

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.bririlor.login.R
import java.lang.ref.WeakReference

class AbstractPnsViewDelegateImp(private val weakReference: WeakReference<MChatCustomXmlConfig>) : AbstractPnsViewDelegate(), View.OnClickListener {

    private var btnBack: View? = null
    private var tvSwitch: View? = null
    private var ivWchat: View? = null


    override fun onViewCreated(view: View?) {
        val baseUIConfig = weakReference.get()
        // If the config is already gone, no views are looked up and no listeners are set.
        if (baseUIConfig == null){
            return
        }

        btnBack = findViewById(R.id.btn_back)
        tvSwitch = findViewById(R.id.tv_switch)
        ivWchat = findViewById(R.id.iv_wchat)
        val tvLogoTitle     = findViewById<View>(R.id.tv_logo_title)

        btnBack?.setOnClickListener(this)
        tvSwitch?.setOnClickListener(this)
        ivWchat?.setOnClickListener(this)

        (tvLogoTitle as? TextView)?.text = AppUtils.getAppName()
    }

    override fun onClick(v: View?) {
        v ?: return
        val baseUIConfig = weakReference.get()?:return
        // Views are compared by identity, so a click on any other view does nothing.
        if (btnBack == v) {
            baseUIConfig.quitLoginPage()
        }
        if (tvSwitch == v) {
            baseUIConfig.sms()
        }
        if (ivWchat == v) {
            baseUIConfig.wx()
        }
    }



}
