/*
 * Builds the full-screen portrait one-key login page for PhoneNumberAuthHelper and relays user
 * actions from it to an OneKeyLoginXmlListener. configAuthPage clears earlier registrations,
 * attaches the custom layout with its click delegate, seeds the privacy checkbox from
 * policyChecked, applies the UI config and registers this object for SDK click events.
 * isAssentPolicy is the shared state: it starts from the stored policy value, checkbox events in
 * onClick update it, and it is passed to the listener on every sms, wx or checkPolicy call. After
 * release, configAuthPage, quitLoginPage and the listener calls do nothing.
 */
package com.bririlor.login.ui.onekey.config

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.bririlor.common.ext.getToColor
import com.bririlor.login.R
import com.bririlor.service.constants.U
import com.bririlor.service.utils.policyChecked
import org.json.JSONObject
import java.lang.ref.WeakReference

class MChatCustomXmlConfig(var activity: Activity?, var authHelper: PhoneNumberAuthHelper?, var listener:OneKeyLoginXmlListener?): BaseUIConfig(),
    AuthUIControlClickListener {
    var isAssentPolicy:Boolean = false
    override fun configAuthPage() {
        authHelper?.apply {
            // Clearing both registrations first means a repeated call starts from an empty
            // configuration instead of adding to the old one.
            removeAuthRegisterXmlConfig()
            removeAuthRegisterViewConfig()
            // Only on API level 26 exactly does the page take the orientation of the activity
            // behind it; every other version forces sensor portrait.
            val authPageOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                ActivityInfo.SCREEN_ORIENTATION_BEHIND
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }

            // The delegate holds this config weakly, so a reference kept by the SDK's delegate
            // does not keep this config, or the activity it holds, reachable.
            val weakReference = WeakReference(this@MChatCustomXmlConfig)
            val abstractPnsViewDelegateImp = AbstractPnsViewDelegateImp(weakReference)
            val authRegisterXmlConfig = AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.login_custom_full_port_auth, abstractPnsViewDelegateImp)
                .build()
            addAuthRegisterXmlConfig(authRegisterXmlConfig)

            // Without an activity, the checkbox starts unchecked.
            isAssentPolicy  = activity?.let { policyChecked(it) } ?: false




            val uiConfigBuilder = AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", U.App.AGREEMENT_USER_PROTOCOL)
                .setAppPrivacyTwo("《隐私协议》", U.App.AGREEMENT_PRIVACY_POLICY)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#FFFFFF"))
                .setPrivacyOffsetY_B(12)
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(isAssentPolicy)
                .setCheckboxHidden(false)
                .setPrivacyBefore("登录即同意")
                .setLightColor(false)
                .setStatusBarHidden(false)
                .setStatusBarColor(Color.argb(0, 0, 0, 0))//状态栏颜色,透明
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(authPageOrientation)
                .setNumberSizeDp(26)
                .setNumFieldOffsetY(290)
                .setNumberColor(R.color.color_white.getToColor())
                .setLogBtnText("一键登录")
                .setLogBtnBackgroundDrawable(activity?.getDrawable(R.drawable.bg_gradual_lr_c856fa_972bf3_30))
                .setLogBtnHeight(48)
                .setLogBtnWidth(343)
                .setLogBtnOffsetY(340)
                .create()
            setAuthUIConfig(uiConfigBuilder)
            // Registering this object routes SDK control events to onClick below.
            setUIClickListener(this@MChatCustomXmlConfig)
        }

    }

    /**
     * Nulls all three references, so this config no longer holds the activity, the helper or the
     * listener.
     */
    override fun release() {
        activity = null
        authHelper = null
        listener = null
    }

    fun quitLoginPage() {
        authHelper?.quitLoginPage()
    }

    fun sms(){
        listener?.sms(isAssentPolicy)
    }

    fun wx(){
        listener?.wx(isAssentPolicy)
    }

    fun checkPolicy(){
        listener?.checkPolicy(isAssentPolicy)
    }

    override fun onClick(code: String, context: Context, jsonObj: String) {
        // Only code 700003 is handled, by reading isChecked from its JSON. Invalid JSON or a
        // missing field is swallowed, which leaves isAssentPolicy unchanged and skips the listener
        // call.
        if ("700003" == code) {
            try {
                val json = JSONObject(jsonObj)
                val isChecked = json.getBoolean("isChecked")
                isAssentPolicy = isChecked
                checkPolicy()
            } catch (e: Exception) {
            }
        }
    }
}
