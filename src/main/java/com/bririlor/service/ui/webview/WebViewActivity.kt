/*
 * Hosts a WebView that loads url with JavaScript on and exposes an AppJSInterface named
 * androidJsObj built from a string map. The fields url, title, type and any are filled from the
 * launch intent by the ARouter injector and read in init, so they must be set before init runs.
 * When type is inviteShare, each LiveBus share event calls WebViewVM.share, and any supplies the
 * map handed to the JS interface. Back handling steps through the page history first and leaves
 * the activity only when no earlier page remains.
 */
package com.bririlor.service.ui.webview

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.R
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.databinding.ActivityWebViewBinding
import com.bririlor.service.event.WeChatShareEvent
import com.bririlor.service.model.AppJSInterface
import com.bririlor.service.utils.ToastUtils

class WebViewActivity : MChatActivity() {
    @JvmField
    var url: String = ""

    @JvmField
    var title: String = ""

    @JvmField
    var type: String = ""  //传入为空时默认webView打开

    @JvmField
    var any: Any? = null //任意数据替换JsString

    private val binding by ActivityViewBinding(ActivityWebViewBinding::class.java, this)
    /**
     * Set in initViewModel; every use goes through ?. so calls do nothing while it is null.
     */
    private var vm: WebViewVM? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)?.let {
            it.tvTitle.text = title
            it.setBackClick { back() }
        }

        binding.vv.webViewClient = WebViewClient()
        val webSettings = binding.vv.settings
        webSettings.useWideViewPort = true //将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小

        webSettings.setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。

        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.builtInZoomControls = true
        //隐藏原生的缩放控件
        webSettings.displayZoomControls = false

        //支持js
        webSettings.javaScriptEnabled = true
        //设置默认的字符编码
        webSettings.defaultTextEncodingName = "GBK"
        //开启DOM storage
        webSettings.domStorageEnabled = true
        //使用默认的缓存策略
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        //设置文本缩放大小 默认为100
        webSettings.textZoom = 100

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android api >>21 ,对于5.0以上，设置WebView的参数为MIXED_CONTENT_COMPATIBILITY_MODE
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Stays empty unless type is inviteShare, but is still handed to AppJSInterface in every
        // case.
        val paramMap = mutableMapOf<String, String>()
        if (type == "inviteShare") {//邀请分享
            // The observer is bound to this activity's lifecycle, so share events stop reaching vm
            // once it is destroyed.
            LiveBus.with("wChatShareCode", WeChatShareEvent::class.java).observe(this, {
                vm?.share()
            })
            any?.let { it ->
                paramMap.clear()
                // 非 MutableMap 的数据按空 Map 处理
                paramMap.putAll((it as? MutableMap<String, String>) ?: mutableMapOf())
            }
        }

        // Registered before loadUrl so that scripts on the first loaded page can already reach
        // androidJsObj.
        binding.vv.addJavascriptInterface(AppJSInterface(this, paramMap), "androidJsObj")
        binding.vv.loadUrl(url)
    }

    override fun initViewModel() {
        vm = getActivityViewModel(WebViewVM::class.java)
    }

    override fun observe() {
        vm?.apply {
            // Repository errors close any open loading dialog and show the error message as a
            // toast.
            errorLiveData.observe(this@WebViewActivity) {
                dismissLoadingDialog()
                ToastUtils.showShort(it.errorMessage)
            }
        }
    }

    override fun onClick() {
        // Closes the page at once, skipping the WebView history and the RESULT_OK set in back().
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //返回上一页面
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key event's result is whatever back() returns, true when only the WebView moved
            // back.
            back()
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Returns true after a step back inside the WebView and false once the activity itself is
     * being left.
     */
    private fun back(): Boolean {
        if (binding.vv.canGoBack()) {
            binding.vv.goBack() // goBack()退回上一页
            return true
        }
        // Set before onBackPressed so the calling screen gets RESULT_OK when this activity closes.
        setResult(RESULT_OK)
        onBackPressed()//退回上一个activity
        return false
    }
}
