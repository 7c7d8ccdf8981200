package com.bririlor.login.ui.onekey

import android.os.Bundle
import com.bririlor.common.utils.LiveBus
import com.bririlor.login.R
import com.bririlor.login.ui.onekey.config.BaseUIConfig
import com.bririlor.login.ui.onekey.config.MChatCustomXmlConfig
import com.bririlor.login.ui.onekey.config.OneKeyLoginXmlListener
import com.bririlor.service.Router
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.service.event.WeChatAuthEvent
import com.bririlor.service.model.LoginCheckBean
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.utils.WxApi
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.TokenRet

/**
 * 一键登录. The auth page itself belongs to the SDK; this screen requests the token and turns it
 * into a login. When one-key login can't be used (no SIM, no mobile data) the user goes on to SMS
 * login.
 */
class OneKeyLoginActivity : AbsGenderLoginActivity(), OneKeyLoginXmlListener {

    /** Shown as a toast on arrival, e.g. why the user was logged out. */
    @JvmField
    var message: String = ""

    /** true: check the one-key environment first, then request the token. */
    @JvmField
    var checkOneKeyLogin: Boolean = true

    var vm: OneKeyLoginVM? = null
    private var authHelper: PhoneNumberAuthHelper? = null
    private var uiConfig: BaseUIConfig? = null
    private var accessToken = ""
    private var wxCode = ""

    private val tokenResultListener = object : TokenResultListener {
        override fun onTokenSuccess(ret: String) {
            val tokenRet = TokenRet.fromJson(ret) ?: return
            when (tokenRet.code) {
                ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS -> getLoginToken()
                ResultCode.CODE_START_AUTHPAGE_SUCCESS -> dismissLoadingDialog()
                ResultCode.CODE_SUCCESS -> {
                    // The auth page is closed so the dialogs below show on this screen.
                    authHelper?.quitLoginPage()
                    accessToken = tokenRet.token
                    showLoadingDialog()
                    vm?.checkOneKeyLogin(accessToken)
                }
            }
        }

        override fun onTokenFailed(ret: String) {
            dismissLoadingDialog()
            toSmsLogin()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_one_key_login
    }

    override fun initViewModel() {
        vm = getActivityViewModel(OneKeyLoginVM::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        ToastUtils.showShort(message)
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenResultListener)
        //秘钥改成你自己的
        authHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        uiConfig = MChatCustomXmlConfig(this, authHelper, this)
        showLoadingDialog()
        if (checkOneKeyLogin) {
            authHelper?.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
        } else {
            getLoginToken()
        }
    }

    private fun getLoginToken() {
        uiConfig?.configAuthPage()
        authHelper?.getLoginToken(this, 5000)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataCheckOneKeyLogin?.observe(this) {
            checkThenLogin(it) { vm?.oneKeyLogin(accessToken, it.phone?.toString() ?: "") }
        }
        vm?.liveDataCheckWxLogin?.observe(this) {
            checkThenLogin(it) {
                vm?.wx(wxCode, it.openid ?: "", it.access_token ?: "", it.refresh_token ?: "")
            }
        }
        vm?.loginToken?.observe(this) {
            dismissLoadingDialog()
            login(it)
        }
        //微信授权回调
        LiveBus.with("wChatAuthCode", WeChatAuthEvent::class.java).observe(this) {
            wxCode = it.code
            showLoadingDialog()
            vm?.checkWxLogin(it.code)
        }
    }

    /**
     * A frozen account (popup) is asked first; cancelling keeps it frozen and logs nothing in.
     */
    private fun checkThenLogin(bean: LoginCheckBean, login: () -> Unit) {
        dismissLoadingDialog()
        if (bean.popup) {
            destroyAccountTipDialog(bean.msg, object : DestroyAccountCallBack {
                override fun ok() {
                    showLoadingDialog()
                    login()
                }
            })
        } else {
            showLoadingDialog()
            login()
        }
    }

    private fun toSmsLogin() {
        Router.startSmsLogin()
        authHelper?.quitLoginPage()
        finish()
    }

    override fun sms(isAssentPolicy: Boolean) {
        toSmsLogin()
    }

    override fun wx(isAssentPolicy: Boolean) {
        if (!isAssentPolicy) {
            ToastUtils.showShort(R.string.str_assent_assent_policy)
            return
        }
        // An empty message means the auth request went to WeChat; otherwise it says why not.
        ToastUtils.showShort(WxApi.wechatAuth())
    }

    override fun checkPolicy(isAssentPolicy: Boolean) {
        if (isAssentPolicy) {
            vm?.activationStatistics()
        }
    }

    override fun onDestroy() {
        uiConfig?.release()
        super.onDestroy()
    }
}
