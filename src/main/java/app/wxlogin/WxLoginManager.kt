package app.wxlogin

import app.callback.ServiceFactory
import app.plan.PlanViewHelper
import app.share.LoginCallback
import com.tencent.mm.opensdk.openapi.IWXAPI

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
