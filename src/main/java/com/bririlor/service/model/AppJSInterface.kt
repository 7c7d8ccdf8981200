/*
 * Gives JavaScript in a WebView two methods: one shows a short toast, the other opens a share
 * dialog whose two choices send an invite through WxApi.share. The link, title and text come from
 * the map passed to the constructor, so sharing needs that map.
 */
package com.bririlor.service.model

import android.content.Context
import android.webkit.JavascriptInterface
import com.bririlor.service.BuildConfig
import com.bririlor.service.R
import com.bririlor.service.ui.dialog.ShareDialog
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.utils.WxApi

class AppJSInterface(val mContext: Context, val paramMap: Map<String, String>? = null) {

    /**
     * Only methods marked JavascriptInterface can be called from page script.
     */
    @JavascriptInterface
    fun toastMessage(msg: String) {
        ToastUtils.showShort(msg)
    }

    /**
     * 立即分享
     */
    @JavascriptInterface
    fun shareInvite() {
        if (BuildConfig.DEBUG) {
            ToastUtils.showShort("调用分享方法成功")
        }
        // A null or empty map ends the call before any dialog opens.
        if (paramMap == null || paramMap.isEmpty()) return
        // A missing key becomes an empty string, so a partly filled map still opens the dialog.
        val inviteShareUrl = paramMap["inviteShareUrl"] ?: ""
        val inviteShareTitle = paramMap["inviteShareTitle"] ?: ""
        val inviteShareContent = paramMap["inviteShareContent"] ?: ""
        try {
            val mShareDialog = ShareDialog(mContext)
            mShareDialog.setListener(object : ShareDialog.OnResultListener {
                override fun chat(dialog: ShareDialog) {
                    dialog.dismiss()
                    // The dialog closes first, then shares with scene 0; the pyq branch passes 1
                    // instead.
                    WxApi.share(inviteShareUrl, 0, inviteShareTitle, inviteShareContent, R.drawable.ic_launcher_round)
                }

                override fun pyq(dialog: ShareDialog) {
                    dialog.dismiss()
                    WxApi.share(inviteShareUrl, 1, inviteShareTitle, inviteShareContent, R.drawable.ic_launcher_round)
                }
            })
            mShareDialog.show()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }
}
