/*
 * Wraps the WeChat open SDK behind one lazily created IWXAPI handle that is registered with the
 * app id and shared by login and both share methods. Each public action first checks that the
 * WeChat client is installed and stops early if it is not. Otherwise it builds an SDK request and
 * hands it to sendReq; any outcome arrives later through the SDK's own callbacks, not through
 * these return values. Thumbnails are scaled to 150x150 and turned into PNG bytes by
 * bmpToByteArray, which can also recycle the bitmap it encodes.
 */
package com.bririlor.service.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bririlor.service.BaseApp
import com.bririlor.service.R
import java.io.ByteArrayOutputStream

object WxApi {
    /**
     * app_id 改成你自己的
     */
    val api: IWXAPI by lazy {
        val appId = "YOUR_WECHAT_APP_ID"
        val wxApi = WXAPIFactory.createWXAPI(BaseApp.context, null)
        wxApi.registerApp(appId)
        wxApi
    }

    /**
     * 授权登录
     */
    fun wechatAuth(): String {
        var msg = ""
        if (!api.isWXAppInstalled) {
            msg = BaseApp.context.resources.getString(R.string.str_not_installed_wx)
            return msg
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state value is carried back in the auth response, where it can be compared with this
        // one.
        req.state = "wechat_sdk_ban_xin"
        api.sendReq(req)
        return msg
    }

    /**
     * targetScene is copied unchanged into req.scene, so the caller picks the SendMessageToWX
     * scene constant; title and des may be null.
     */
    fun share(
        url: String,
        targetScene: Int,
        title: String?,
        des: String?,
        @DrawableRes thumb: Int = 0
    ) {
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("您的设备未安装微信客户端")
            return
        }
        val webPage = WXWebpageObject()
        webPage.webpageUrl = url
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = des
        // A thumb of 0 means no thumbnail. The resource is scaled to 150x150 and the decoded
        // original is recycled right after scaling, unless scaling returned it as it was.
        if (thumb != 0) {
            val bmp = BitmapFactory.decodeResource(BaseApp.context.resources, thumb)
            val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
            if (thumbBmp !== bmp) bmp.recycle()
            // Passing true lets bmpToByteArray recycle the scaled thumbnail once it has been
            // encoded.
            msg.thumbData = bmpToByteArray(thumbBmp, true)
        }

        val req = SendMessageToWX.Req()
        // Produces "webpage" followed by the current millisecond count, so share requests made in
        // different milliseconds get distinct transactions.
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = targetScene
        api.sendReq(req)
    }

    /**
     * Sends the bitmap as an image message with a 150x150 thumbnail. Unless the bitmap is already
     * 150x150, it is recycled here, so the caller must not draw it again after this call.
     */
    fun shareImg(bitmap: Bitmap,  targetScene: Int) {
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("您的设备未安装微信客户端")
            return
        }
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        //设置缩略图
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
        if (thumbBmp !== bitmap) {
            bitmap.recycle()
        }
        msg.thumbData = bmpToByteArray(thumbBmp, true)

        val req = SendMessageToWX.Req()
        req.transaction =buildTransaction("img")
        req.message = msg
        req.scene = targetScene
        api.sendReq(req)
    }

    /**
     * A null type yields just the millisecond count. Otherwise the type is a prefix, for example
     * "img" plus the millis.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * bitmap转byte
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // The whole bitmap is encoded into the in-memory stream before any recycling happens.
        bmp.compress(Bitmap.CompressFormat.PNG, 70, output)
        if (needRecycle) {
            bmp.recycle()
        }

        // The bytes are copied out before close, so a failing close is only logged and never loses
        // the result.
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

}
