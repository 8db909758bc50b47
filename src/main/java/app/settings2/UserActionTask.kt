/*
 * Runs one of several user actions, chosen by kind, when invoked with no arguments, for example as
 * a dialog action or a main-thread task. Kind 0 logs out, kind 1 zips the user's data folder and
 * uploads it to Tencent COS under the user id, kind 2 opens the notification settings or toggles
 * the reminder switch, and any other kind clears the user data being shown. Each branch works on
 * the owning UserFragment, and the branches that touch its adapter need onViewCreated to have run
 * already.
 */
package app.settings2

import android.content.Intent
import app.aws.CosDownloader
import app.aws.DictationCallbacks
import app.aws.PercentProgressListener
import app.base.BaseActivity
import android.support.v4.media.session.SessionHolder
import app.umeng.UmengBucketConfig
import app.core2.AppCompatUtils
import app.helper.AnalyticsEvents
import app.helper.AppHelper
import app.listener.CallbackHandler
import app.model.StringFormatter
import app.remind.ReminderManager
import app.upload.UploadCallback
import app.upload.UploadResultListener
import com.ou.zhika.app.ate.TEApplication
import com.tencent.cos.xml.transfer.COSXMLTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class UserActionTask(val owner: UserFragment, val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val ref = owner
        when (kind) {
            0 -> {
                // All login fields are cleared and saved before the menu title is refreshed and
                // the data is reloaded, so both of those steps see no userId. As a result
                // syncUserData only clears the shown data and sends no request.
                val managerRef = android.support.v4.media.session.a_2.H()
                managerRef.userId = null
                managerRef.userName = null
                managerRef.loginIdentifier = null
                managerRef.avatar = null
                managerRef.loginType = null
                managerRef.saveUserInfo()
                ref.updateLoginMenuTitle()
                ref.syncUserData()
                AnalyticsEvents.logEvent("logout")
            }

            1 -> {
                AppHelper.showToastResource(ref.activity,
                    2131887097)
                val instance = (CosDownloader.AppLazyHolder as Lazy<*>).value
                val callback = DataActionCallback(ref, 2)
                // Without a user id nothing is zipped or uploaded, and the callback is never
                // called.
                val callbackField = android.support.v4.media.session.a_2.H().userId
                if (callbackField != null) {
                    val idInt: Int = callbackField
                    // The source path is built through f from buildPath(0, "Document"), "/" and
                    // "MyDatas/". mkdirs creates any missing folders and does nothing if they
                    // already exist.
                    val callbackfieldId = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(
                        StringFormatter.buildPath(0,
                            "Document"),
                        "/"),
                        "MyDatas/")
                    File(callbackfieldId).mkdirs()
                    val localUriId = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(
                        AppCompatUtils.getAppContext().getDir("Document",
                            0).path,
                        "/"),
                        "MyDatas/")
                    File(localUriId).mkdirs()
                    // The zip sits beside the local MyDatas folder: for a path ending in MyDatas/,
                    // the trailing slash is removed and .zip is added, giving ...MyDatas.zip.
                    val filePath = localUriId.removeSuffix("/") + ".zip"
                    android.support.v4.media.session.a_2.r(filePath)
                    val zipUriId = File(callbackfieldId)
                    try {
                        val directoryPath = FileOutputStream(filePath)
                        // use closes the zip stream, and with it the buffered and file streams,
                        // even when writing throws.
                        ZipOutputStream(BufferedOutputStream(directoryPath)).use { bufferedOutput ->
                        if (!zipUriId.isDirectory) {
                            // On the single-file path, the file is copied into one entry in
                            // 2048-byte chunks until read returns -1.
                            val callbackIntValue = ByteArray(2048)
                            val listener = FileInputStream(callbackfieldId)
                            val enabledEnabled = BufferedInputStream(listener, 2048)
                            // Trailing empty parts are dropped, as String.split in Java does
                            val parts = callbackfieldId.split("/").dropLastWhile { it.isEmpty() }
                            // Because of the dropped trailing empty part, "/a/b/" names the entry
                            // "b", and an empty path gives an entry with an empty name.
                            val remindLessonId = if (parts.isEmpty()) "" else parts[parts.size - 1]
                            bufferedOutput.putNextEntry(ZipEntry(remindLessonId))
                            while (true) {
                                val read =
                                    enabledEnabled.read(callbackIntValue, 0, 2048)
                                if (read == -1) break
                                bufferedOutput.write(callbackIntValue, 0, read)
                            }
                        } else {
                            AppHelper.zipDirectory(bufferedOutput,
                                zipUriId,
                                zipUriId.parent.length)
                        }
                        }
                    } catch (listener: Exception) {
                        // Errors are logged and the partial zip is removed; the zip file check
                        // below decides whether failure is reported.
                        listener.printStackTrace()
                        File(filePath).delete()
                    }
                    if (!com.umeng.commonsdk.a_2.s(filePath)) {
                        callback.invoke(false,
                            "Failed when Create local zip data")
                    } else {
                        // The object key is app_upload/userData/<id>.zip, so user 42 uploads to
                        // app_upload/userData/42.zip, and each upload by the same user targets the
                        // same key.
                        val filePathId = idInt.toString() + ".zip"
                        val s3UploadStorageCloudPathTxt = (CosDownloader.AppLazyHolder as Lazy<*>).value as CosDownloader
                        val memory = DictationCallbacks(11)
                        val callbackWarning =
                            UploadCallback(idInt, callback, filePath)
                        // A new TransferManager with default transfer settings is built on each
                        // call, over the cosService of the shared CosDownloader instance.
                        val bxproductId = TransferConfig.Builder().build()
                        val bxchecksumSize =
                            TransferManager(s3UploadStorageCloudPathTxt.cosService,
                                bxproductId)
                        val metadata = UmengBucketConfig.bucket
                        val cosPathUploadDatabaseTxt = "app_upload/userData/" + filePathId
                        // The listeners are attached to the returned task. UploadCallback, passed
                        // to the result listener, holds the user id, DataActionCallback and the
                        // local zip path.
                        val connection: COSXMLTask = bxchecksumSize.upload(metadata,
                            cosPathUploadDatabaseTxt,
                            filePath,
                            null)
                        connection.setTransferStateListener(CallbackHandler(6))
                        connection.setCosXmlProgressListener(PercentProgressListener(2,
                            memory))
                        connection.setCosXmlResultListener(UploadResultListener(callbackWarning,
                            cosPathUploadDatabaseTxt))
                    }
                }
            }

            2 -> {
                // When notifications cannot be posted, the switch is left unchanged and the system
                // notification settings for this package open instead. The package and uid are
                // sent under both the provider extra keys and the app_package/app_uid keys.
                if (!ReminderManager.INSTANCE.canPostNotifications()) {
                    val activityDelegate = ref.activity as BaseActivity
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent.putExtra("android.provider.extra.APP_PACKAGE",
                        activityDelegate.packageName)
                    intent.putExtra("android.provider.extra.CHANNEL_ID",
                        activityDelegate.applicationInfo.uid)
                    intent.putExtra("app_package",
                        activityDelegate.packageName)
                    intent.putExtra("app_uid",
                        activityDelegate.applicationInfo.uid)
                    activityDelegate.startActivity(intent)
                } else {
                    // The new state is stored as the string "true" or "false" in Common_Pref.
                    // commit writes it synchronously before the adapter redraws the list.
                    ReminderManager.INSTANCE.enabled = !ReminderManager.INSTANCE.enabled
                    val configText = ReminderManager.INSTANCE.enabled
                    val appContext = TEApplication.appContext
                    val prefsText = configText.toString()
                    val prefsSubscribed =
                        appContext.getSharedPreferences("Common_Pref", 0)
                    val editorValue = prefsSubscribed.edit()
                    editorValue.putString("RemindMeKey.kRemindSwitch",
                        prefsText)
                    editorValue.commit()
                    ref.adapter.notifyDataSetChanged()
                }
            }

            else -> {
                // The copy is cleared on both the fragment and its adapter, so the list stops
                // showing the old data. onStart fetches again while userData is null.
                ref.userData = null
                val controller = ref.adapter
                controller.userData = null
                controller.notifyDataSetChanged()
            }
        }
    }
}
