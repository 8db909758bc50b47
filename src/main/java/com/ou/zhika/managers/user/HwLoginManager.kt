/*
 * Holds the signed-in user's identity and whether their name and avatar passed content audit, and
 * runs the steps that follow a third-party login. onLoginResult starts auditLoginContent on the
 * name and avatar URL, then posts the login fields to the server through postLogin. The audit
 * either passes both items at once and saves them with saveUserInfo, or clears both flags and
 * sends async text and image audits whose results go to AuditResultHandler objects bound to this
 * manager. getUserName2 and getAvatar read those flags, and onActivityResult forwards results to
 * the QQ or Huawei SDK by loginType.
 */
package com.ou.zhika.managers.user

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.support.v4.media.session.a_2
import android.support.v4.media.session.SessionHolder
import android.util.Log
import appcontext.ContextProvider
import app.core2.AppCompatUtils
import app.audit.AuditResultListener
import app.base.BaseActivity
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.ou.android.network.HttpCallback
import com.ou.android.network.HttpVerb
import com.ou.zhika.app.ate.TEApplication
import com.tencent.cos.xml.CIService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.model.ci.audit.PostImagesAuditRequest
import com.tencent.cos.xml.model.ci.audit.PostTextAuditRequest
import com.tencent.cos.xml.model.tag.audit.post.PostImagesAudit
import com.tencent.qcloud.core.auth.QCloudCredentialProvider
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider
import com.tencent.tauth.Tencent
import common.CommonUtils
import app.model.StringFormatter
import app.umeng.UmengBucketConfig
import app.handler.ActionSheetConfig
import app.helper.AppHelper
import imageaudit.ImageAuditListener
import app.login.AccountLoginManager
import app.prefs.ConfigKey
import app.callback.ServiceFactory
import app.settings.AppUtilsKt
import app.share.AuditResultHandler
import app.share.ShareChannel
import app.callback3.SoundDownloadCallback
import app.callback.TaskLambda
import app.util3.AppUtils2
import app.verify.CosSecrets
import java.io.File
import java.util.ArrayList

class HwLoginManager {

    @JvmField var userId: Int? = null;
    @JvmField var userName: String? = null;
    @JvmField var loginIdentifier: String? = null;
    @JvmField var avatar: Bitmap? = null;
    /**
     * Gates getUserName2 and is persisted by saveUserInfo; auditLoginContent sets it true on its
     * skip paths and false before a real audit.
     */
    @JvmField var userNameAuditSucceed: Boolean = false;
    /**
     * Same role for the avatar: getAvatar returns null while this is false.
     */
    @JvmField var avatarAuditSucceed: Boolean = false;
    /**
     * Picks the SDK branch in onActivityResult and is stored by its value; null makes
     * onActivityResult do nothing.
     */
    @JvmField var loginType: ShareChannel? = null;

    companion object {
        /**
         * Created once, on first access and under a lock, from what ServiceFactory(12) returns,
         * cast to this class.
         */
        val instance: HwLoginManager by kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceFactory(12).invoke() as HwLoginManager }

        /** The companion under the names the Java callers use for it. */
        @JvmField
        val lazy: Any = this
        @JvmField
        val instanceDelegate: Any = this

        @JvmStatic
        fun getAvatarPath(): String = getAvatarFilePath()

        /**
         * Creates the MyDatas and images folders on every call, ignoring whether they already
         * exist; if the directory lookup returns D, the result is D/MyDatas/images/UserAvatar.png.
         */
        fun getAvatarFilePath(): String {
            val context = TEApplication.appContext
            val doc = "${CommonUtils.getDirectoryPath(0, "Document")}/"

            val myDatasDir = "${doc}MyDatas/"
            File( myDatasDir ).mkdirs()

            val imagesDir = "${myDatasDir}images${File.separator}"
            File( imagesDir ).mkdirs()

            return "${imagesDir}UserAvatar.png"
        }
    }

    /**
     * Success with non-null login data starts the audit and the server login; otherwise a non-null
     * error reports its localized message, and anything else, including success with null login
     * data, reports "login canceled".
     */
    fun onLoginResult(channel: ShareChannel, succeed: Boolean, error: Throwable?, login: ActionSheetConfig?,
                      callback: (Boolean, String?) -> Unit ) {
        if (succeed && login != null) {
            auditLoginContent(channel, login.userName as String?, login.avatarUrl as String?)
            // Both casts need non-null String userId and userName, or they throw before any
            // request is sent.
            val identifier: String = login.userId as String
            val name: String = login.userName as String
            val loginCallback = TaskLambda( callback, login, this, 3)
            val queries = arrayListOf<Any?>()
            CommonUtils.addParam(User.UserField.LoginIdentifier.value, identifier, queries)
            CommonUtils.addParam(User.UserField.UserName.value, name, queries)
            CommonUtils.addParam(User.UserField.LoginType.value, channel.value, queries)
            CommonUtils.addParam(User.UserField.DeviceType.value, "Android", queries)
            postLogin(queries, loginCallback as (Boolean, String?) -> Unit)
        }
        else if (error != null) {
            callback(false, error.localizedMessage)
        }
        else {
            callback(false, "login canceled")
        }
    }

    /**
     * A null channel changes nothing; Email, or the CosAuditCheckForLogin_is_ON setting being
     * anything but 1, passes both items and saves at once. Otherwise the flags change only later,
     * through the result handlers.
     */
    fun auditLoginContent(channel: ShareChannel?, userName: String?, avatar: String?) {
        if (channel == null) {
            return;
        }

        if (channel == ShareChannel.Email) {
            userNameAuditSucceed = true;
            avatarAuditSucceed = true;
            saveUserInfo();
            return;
        }

        // A stored value wins and the ConfigKey default fills in when it is missing; a stored 0,
        // for example, skips the audit.
        val isCosAuditCheckForLogin = AppUtilsKt.getRepository().values["CosAuditCheckForLogin_is_ON"] as Int?
            ?: ConfigKey.CosAuditCheckForLogin_is_ON.defaultValue
        if (isCosAuditCheckForLogin != 1) {
            userNameAuditSucceed = true;
            avatarAuditSucceed = true;
            saveUserInfo();
            return;
        }

        // Initialize COS CIService
        val secretId = CosSecrets.INSTANCE.secretId
        val secretKey = CosSecrets.INSTANCE.secretKey
        val c = TEApplication.appContext
        val appContext = AppCompatUtils.getAppContext()
        val bucket = UmengBucketConfig.bucket
        // 1.创建 CosXmlServiceConfig
        val credentialProvider: QCloudCredentialProvider = ShortTimeCredentialProvider( secretId,
            secretKey, 300)
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion( "ap-shanghai" )
            .setDebuggable( true )
            .isHttps( true )
            .builder()
        val ciService = CIService( appContext, serviceConfig, credentialProvider );

        // Cleared before sending, so a null or empty name or avatar URL, which sends no request,
        // leaves its flag false and keeps that item hidden.
        userNameAuditSucceed = false;
        avatarAuditSucceed = false;
        if ( userName != null ) {//申请审核
            // Index 0 ties this handler to the name audit; the avatar handler below uses 1.
            val userNameResultHandler = AuditResultHandler(this, 0);
            val userNameRequestPayload = userName
            if (userNameRequestPayload.isNotEmpty()) {
                val userNameBucket = UmengBucketConfig.bucket
                // The content sent is what a_2.w returns for the name, while the raw name goes as
                // the data id.
                val content = a_2.w(userNameRequestPayload)
                val userNameContentRequest = PostTextAuditRequest(userNameBucket);
                userNameContentRequest.setContent( content );
                userNameContentRequest.setDataId( userNameRequestPayload );
                userNameContentRequest.setCallbackVersion("Detail");
                ciService.postTextAuditAsync(userNameContentRequest, AuditResultListener( userNameResultHandler ));
            }
        }

        if ( avatar != null ) {//申请审核
            val avatarResultHandler = AuditResultHandler(this, 1);
            val avatarPayload = avatar
            if (avatarPayload.isNotEmpty()) {
                val avatarBucket = UmengBucketConfig.bucket
                val imagesAuditRequest = PostImagesAuditRequest(avatarBucket);
                val imagesAuditInput = PostImagesAudit.ImagesAuditInput();
                // The avatar goes by URL for the service to fetch, under a fixed data id.
                imagesAuditInput.url = avatarPayload;
                imagesAuditInput.dataId = "DataId1";
                imagesAuditRequest.addImage(imagesAuditInput);
                ciService.postImagesAuditAsync(imagesAuditRequest, ImageAuditListener( avatarResultHandler ));
            }
        }
    }

    /**
     * The caller's callback is reached only through the SoundDownloadCallback wrapper, which the
     * HTTP layer invokes after the POST.
     */
    fun postLogin(queries: ArrayList<Any?>, callback: (Boolean, String?) -> Unit) {
        val up_callback = SoundDownloadCallback(this, 3, callback)
        val url = "https://www.service.example/app/login"
        AppUtils2.sendRequest( url, HttpVerb.Post, queries, HttpCallback(0, up_callback))
    }


    fun getAvatar(): Bitmap? {
        // Null until the avatar audit passes, even when a bitmap is loaded.
        return if (avatarAuditSucceed) avatar else null
    }

    fun getUserName2(): String? {
        // Until the name audit passes, returns the placeholder "User"; after it passes, returns
        // userName as is, which may be null.
        return if (userNameAuditSucceed) userName else "User"
    }

    fun onActivityResult(activity: BaseActivity, requestCode: Int, resultCode: Int, data: Intent?) {
        when ( loginType ) {
            ShareChannel.QQ ->
            {
                Tencent.onActivityResultData(requestCode, resultCode, data, AppHelper.getQqLoginManager().tokenListener)
            }
            ShareChannel.Huawei ->
                if (data != null) {
                    val instance = (AccountLoginManager.DEFAULT_HANDLER as Lazy<*>).value as AccountLoginManager
                    // Only request code 1000 with non-null data is handled; other Huawei results
                    // are ignored.
                    if ( requestCode == 1000) {
                        Log.i("HwLoginManager", "onActivitResult of sigInInIntent, request code: 1000")
                        val task = AccountAuthManager.parseAuthResultFromIntent(data);
                        // Success hands the account to AccountLoginManager; failure tells its
                        // listener, if set, and logs the status code, with the cast assuming the
                        // task exception is an ApiException.
                        if (task.isSuccessful) {
                            val authAccount = task.result;
                            instance.handleLoginSuccess( authAccount)
                            Log.i("HwLoginManager", "onActivitResult of sigInInIntent, request code: 1000")
                        } else {
                            instance.listener?.onResult(false, Exception("login failed"), null)

                            val error = task.exception;
                            Log.e("HwLoginManager", "sign in failed : " + (error as ApiException).statusCode)
                        }
                    }
                }
            else -> {}
        }
    }

    /**
     * Writes to the private UserInfos preferences with a blocking commit. A null userId removes
     * the stored id, and the name comes from getUserName2, so an unaudited name is saved as
     * "User". Readers must use the same key spellings, including the UseInfo_ prefix.
     */
    fun saveUserInfo() {
        val context = TEApplication.appContext
        val preference = AppCompatUtils.getAppContext().getSharedPreferences( "UserInfos", Context.MODE_PRIVATE);
        if (preference != null) {
            val editor = preference.edit();
            val userId = this.userId;
            if (userId != null) {
                editor.putInt( "UseInfo_UserId", userId );
            }
            else {
                editor.remove( "UseInfo_UserId" );
            }
            editor.putString( "UseInfo_UserName", getUserName2() );
            editor.putString( "UseInfo_LoginIdentifier", loginIdentifier );
            editor.putString( "UseInfo_LoginType", loginType?.value );
            editor.putBoolean( "Key_UserNameAuditSucceed", userNameAuditSucceed );
            editor.putBoolean( "Key_AvatarAuditSucceed", avatarAuditSucceed );
            editor.commit();
        }
    }

    /** The name shown for the signed-in user (getUserName2), under the name SettingsSections calls. */
    fun getDisplayName(): String? = getUserName2()
}
