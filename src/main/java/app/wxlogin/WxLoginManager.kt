package app.wxlogin

import app.callback.ServiceFactory
import app.plan.PlanViewHelper
import app.share.LoginCallback
import android.content.Context
import android.content.Intent
import com.ou.zhika.root.login.qrlogin.WXQRLoginActivity
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import com.tencent.mm.opensdk.diffdev.OAuthErrCode
import com.tencent.mm.opensdk.diffdev.OAuthListener
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.util.UUID

/**
 * WeChat sign-in: the WeChat API registered at start-up and the listener of the sign-in under way.
 */
class WxLoginManager {
    @JvmField var api: IWXAPI? = null
    @JvmField var callback: LoginCallback? = null

    fun getApi(): IWXAPI = api ?: throw UninitializedPropertyAccessException("api")

    /** Ends the sign-in under way with error; with no listener it is only logged. */
    fun notifyFailure(error: Exception) {
        PlanViewHelper.logDebug(error.message)
        callback?.onResult(false, error, null)
    }

    /**
     * Without the WeChat app the sign-in runs through a QR code that WeChat on another phone scans:
     * WeChat's QR authorization shows the code in WXQRLoginActivity (Back there stops it), and its
     * end ends the sign-in.
     */
    fun startQrLogin(context: Context) {
        val listener = object : OAuthListener {
            override fun onAuthGotQrcode(path: String?, bytes: ByteArray?) {
                context.startActivity(Intent(context, WXQRLoginActivity::class.java).putExtra("KEY_QR_CODE_BYTES", bytes))
            }

            override fun onQrcodeScanned() {}

            override fun onAuthFinish(errCode: OAuthErrCode, authCode: String?) {
                // Turning the code into the user's WeChat profile takes WeChat's own service, and the
                // app holds no SDK ticket to sign the request with: neither is had here.
                notifyFailure(Exception(if (errCode == OAuthErrCode.WechatAuth_Err_OK) "WeChat login is not available" else "WeChat QR login failed: $errCode"))
            }
        }
        val nonce = UUID.randomUUID().toString().replace("-", "")
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        if (!DiffDevOAuthFactory.getDiffDevOAuth().auth("YOUR_WECHAT_APP_ID", "snsapi_userinfo", nonce, timestamp, "", listener)) {
            notifyFailure(Exception("WeChat QR login could not start"))
        }
    }

    companion object {
        @JvmField
        val instance: Lazy<WxLoginManager> = kotlin.lazy { ServiceFactory(6).invoke() as WxLoginManager }

        /** The lazy holder under the names the Java callers use. */
        @JvmField
        val lazy: Any = instance
        @JvmField
        val cacheKey: Any = instance
    }
}
