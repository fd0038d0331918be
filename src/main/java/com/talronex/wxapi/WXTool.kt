package com.talronex.wxapi

import android.graphics.Bitmap
import com.talronex.model.PayParams
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vector.App
import java.io.ByteArrayOutputStream

/**
 * The app's link to WeChat: payment and sharing through the WeChat SDK, registered once with the
 * app id. WeChat answers payments through WXPayEntryActivity.
 */
class WXTool {
    companion object {
        /** The app's WeChat app id: a placeholder until the real key is configured. */
        val appId: String = "YOUR_WECHAT_APP_ID"

        private var api: IWXAPI? = null

        fun getApi(): IWXAPI? {
            if (api == null) {
                api = WXAPIFactory.createWXAPI(App.context(), appId, true).also { it.registerApp(appId) }
            }
            return api
        }

        /** Hands the server's payment parameters to WeChat; false when WeChat takes no request. */
        fun pay(params: PayParams): Boolean {
            val req = PayReq().apply {
                appId = params.appId ?: WXTool.appId
                partnerId = params.partnerId
                prepayId = params.prepayId
                packageValue = params.packageValue
                nonceStr = params.nonceStr
                timeStamp = params.timeStamp
                sign = params.sign
            }
            return getApi()?.sendReq(req) == true
        }

        fun startWxPay(params: PayParams): Boolean = pay(params)

        /** Shares a web page to a chat, or to Moments when timeline is true. */
        fun shareWebPage(url: String, thumb: Bitmap?, title: String, desc: String, timeline: Boolean): Boolean {
            val message = WXMediaMessage(WXWebpageObject(url)).apply {
                this.title = title
                description = desc
                if (thumb != null) thumbData = thumbBytes(thumb)
            }
            val req = SendMessageToWX.Req().apply {
                transaction = "webpage" + System.currentTimeMillis()
                this.message = message
                scene = if (timeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            }
            return getApi()?.sendReq(req) == true
        }

        // WeChat takes a thumbnail of at most 32 KB: scaled to 150 px and compressed until it fits.
        private fun thumbBytes(bitmap: Bitmap): ByteArray {
            val scaled = Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.height / maxOf(bitmap.width, 1), true)
            var quality = 90
            while (true) {
                val out = ByteArrayOutputStream()
                scaled.compress(Bitmap.CompressFormat.JPEG, quality, out)
                if (out.size() <= 32 * 1024 || quality <= 10) return out.toByteArray()
                quality -= 20
            }
        }
    }
}
