/*
 * Splash entry screen that either forwards an incoming IM message to a running MainActivity or
 * walks through network check, privacy consent, storage permission and login routing. init checks
 * network and shows the privacy dialog, whose acceptance requests permission; the permission
 * callback calls checkLogin, which opens the gender flow with a saved token or one-key login
 * otherwise. While offline, a network listener resumes the flow at the privacy dialog once
 * connected, and onDestroy removes it.
 */
package com.bririlor.mchat

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.NetworkUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setVisible
import com.bririlor.mchat.databinding.MainActivitySplashBinding
import com.bririlor.mchat.dialog.PrivacyPolicyDialog
import com.bririlor.service.Router
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.SpUtils
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.BuildConfig
import io.rong.imlib.model.Message
import java.lang.ref.WeakReference

class SplashActivity : AbsGenderLoginActivity() {

    private val binding by ActivityViewBinding(MainActivitySplashBinding::class.java, this)
    /**
     * Kept so the same listener is checked before re-registering and removed in onDestroy; null
     * until the first offline check.
     */
    private var onNetworkStatusChangedListener: NetworkUtils.OnNetworkStatusChangedListener? = null
    override fun getLayoutId(): Int {
        return R.layout.main_activity_splash
    }

    override fun before() {
        super.before()
        // Launched onto a task already in front: forward any IM message and close the splash.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            //如果存在，就直接返回到主Activity，不会重新创建
            checkActivityIsAlive()
            finish()
            return
        }

        // Otherwise close only if an IM message was actually handed to MainActivity.
        if (checkActivityIsAlive())
        finish()
    }

    /**
     * Returns true only when the intent carries an ImMessage and more than one activity is alive,
     * in which case MainActivity is started with that message; with a message but a count of 1 it
     * returns false and launches nothing.
     */
    private fun checkActivityIsAlive(): Boolean {
        val imMessage = intent.getParcelableExtra<Message>("ImMessage")
        if (imMessage != null) {
            if (App.app.activityAliveCount > 1) {
                val i = Intent(this, MainActivity::class.java)
                i.putExtra("ImMessage", imMessage)
                startActivity(i)
                return true
            }
        }
        return false

    }


    /**
     * Stops here when offline; the listener registered by registerNetworkListener later resumes
     * with the privacy dialog.
     */
    override fun init(savedInstanceState: Bundle?) {
        //半透明导航栏
        window.addFlags(134217728);
        AppManager.initAreaJsonData()

        if (!registerNetworkListener()) {
            return
        }

        showPrivacyPolicyDialog()
    }


    /**
     * Reached from the permission callback; the network is rechecked because time may have passed
     * since init.
     */
    fun checkLogin() {
        if (!registerNetworkListener()) {
            return
        }
        val token = AppManager.getUserLoginToken()
        if (token != null) {
            //已经登录
            genderDiversion(token)
            finish()
        } else {
            //没有登录
            toLogin()
        }
    }

    /**
     * Returns true when connected. Offline, it registers a listener unless the current one is
     * still registered, shows a no-network toast, and in debug builds reveals a view that opens
     * the debug dialog after 10 clicks with at most 2000 ms between them, then returns false.
     */
    private fun registerNetworkListener(): Boolean {
//        检测网络链接是否连接
        if (NetworkUtils.isConnected()) {
            return true
        }

        if (!NetworkUtils.isRegisteredNetworkStatusChangedListener(onNetworkStatusChangedListener)) {
            onNetworkStatusChangedListener = object : NetworkUtils.OnNetworkStatusChangedListener {
                override fun onDisconnected() {
                    ToastUtils.showLong("无网络连接，请检查网络")
                }

                override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                    // Unregisters itself first so a later reconnect does not show the dialog
                    // again.
                    NetworkUtils.unregisterNetworkStatusChangedListener(this)
                    showPrivacyPolicyDialog()
                }
            }
            NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener)
        }
        ToastUtils.showLong("无网络连接，请检查网络")

        if (BuildConfig.DEBUG) {
            binding.vDebug.setVisible(true)
            binding.vDebug.setOnClickListener(
                object : ClickUtils.OnMultiClickListener(10, 2000) {
                    override fun onTriggerClick(v: View?) {
                        Router.startDebugDialog(this@SplashActivity.supportFragmentManager)
                    }

                    override fun onBeforeTriggerClick(v: View?, triggerCount: Int) {
                    }

                }
            )
        }
        return false
    }

    /**
     * Finishing after routing keeps the splash out of the back stack.
     */
    private fun toLogin() = Router.startOneKeyLogin().also { finish() }


    /**
     * Back key does nothing on this screen.
     */
    override fun onBackPressed() {

    }

    override fun onVisible() {

    }

    override fun onHidden() {

    }

    /**
     * The consent flag is reset whenever the saved version code differs from the installed one, so
     * saved 11 with app 12 shows the dialog again; once accepted, it goes straight to the
     * permission request.
     */
    private fun showPrivacyPolicyDialog() {
        val appVersionCode = AppUtils.getAppVersionCode()
        val versionCode = SpUtils.decodeInt("app_ver_code")
        if (appVersionCode != versionCode) {    //App版本有更新
            SpUtils.encode("app_is_show_privacy_policy_dialog", false)   //重置是否显示隐私政策弹窗
        }
        if (SpUtils.decodeBoolean("app_is_show_privacy_policy_dialog")) {
            requestPermission()
        } else {
            val privacyPolicyDialog = PrivacyPolicyDialog()
            privacyPolicyDialog.setListener(object : PrivacyPolicyDialog.OnResultListener {
                override fun refuse() {
                    privacyPolicyDialog.dismiss()
                    // Declining exits the whole app.
                    AppUtils.exitApp()
                }

                override fun assent() {
                    // Saving both values keeps the dialog hidden until the version code changes.
                    SpUtils.encode("app_is_show_privacy_policy_dialog", true)
                    SpUtils.encode("app_ver_code", appVersionCode)
                    privacyPolicyDialog.dismiss()
                    requestPermission()
                }

            })
            privacyPolicyDialog.show(getSupportFragmentManager())
        }
    }

    //请求权限
    internal fun requestPermission() {
        // Weak reference stops the pending permission callback from holding the activity alive.
        val weakReference = WeakReference(this@SplashActivity)
        val singleCallbackImp = SingleCallbackImp(weakReference)
        PermissionAssist.permission(
            null,
            singleCallbackImp,
            "STORAGE",	//申请存储权限
        )
    }


    override fun onDestroy() {
        // Covers the activity closing while still offline with the listener registered.
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener)
        super.onDestroy()
    }

}
