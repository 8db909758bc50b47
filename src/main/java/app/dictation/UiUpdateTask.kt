/*
 * Packs many unrelated UI and background steps into one Runnable. The kind picks a branch in run,
 * and target and payload are cast there to whatever that branch needs. Branches that touch views
 * must run on the main thread. Kind 3 instead opens a blocking network connection and writes a
 * file, so it needs a background thread. A wrong target or payload type fails only when the task
 * runs, and any kind outside 0 to 11 takes the final branch.
 */
package app.dictation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.K
import androidx.appcompat.app.k_2
import androidx.appcompat.widget.p1_2
import app.binding.StyledFieldBinding
import app.common.CommonUtils
import app.core2.AppCompatUtils
import app.dictation4.BlobRecord
import app.font.TypefaceConsumer
import app.edge.NotificationCenter
import androidx.core.os.HandlerCompat
import dictation.result.ui.DictationResultViewHolder
import app.transition.TagTransition
import app.ui.text.AppUtils
import app.ui.text.decodeBitmap
import app.ui.text.isLargeScreen
import app.ui.text.saveBitmapToPng
import com.ou.zhika.managers.plan.Plan
import com.ou.zhika.managers.user.HwLoginManager
import com.ou.zhika.root.make.MakeMoreActivity
import com.ou.zhika.root.plan.SavePlansActivity
import com.ou.zhika.root.setting.advice.AdviceActivity
import com.umeng.commonsdk.a_2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random

class UiUpdateTask : Runnable {
    /**
     * Chooses the run branch and is fixed at construction.
     */
    val kind: Int
    val target: Any?
    val payload: Any?

    constructor(target: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * The byte-array form always builds kind 1, the thumbnail decode for a CharacterViewHolder.
     */
    constructor(payload: ByteArray, target: CharacterViewHolder) {
        kind = 1
        this.payload = payload
        this.target = target
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0: on screens that are not large, a title longer than two characters caps
                // the info view at 50 times the density (150 at density 3.0). Otherwise the view
                // wraps its content, since -2 is WRAP_CONTENT.
                val view = (target as DictationResultViewHolder).infoView
                val layoutParams = view.layoutParams
                if (!AppUtils.isLargeScreen(CommonUtils.getAppContext())) {
                    val title = (payload as BlobRecord).title
                    // A null title counts as length 0 and so wraps.
                    if ((title?.length ?: 0) > 2) {
                        layoutParams.width = (50 * a_2.c().density).toInt()
                    } else {
                        layoutParams.width = -2
                    }
                } else {
                    layoutParams.width = -2
                }
                view.layoutParams = layoutParams
            }

            1 -> {
                // Kind 1: the thumbnail must already be laid out, because the new width is derived
                // from its current height.
                val bitmap: Bitmap? = AppUtils.decodeBitmap(payload as ByteArray)
                val holder = target as CharacterViewHolder
                if (bitmap != null) {
                    val layoutParams = holder.thumbImage.layoutParams
                    val imageView = holder.thumbImage
                    // For a 200x100 bitmap and a height of 80, the width becomes 200*80/100 = 160.
                    // Integer division truncates.
                    val height = imageView.height
                    // Keep the image's aspect ratio at the current height.
                    layoutParams.width = bitmap.width * height / bitmap.height
                    imageView.layoutParams = layoutParams
                }
                // A null bitmap skips resizing but still clears the image.
                holder.thumbImage.setImageBitmap(bitmap)
            }

            // Kind 2 hands the loaded Typeface to its consumer.
            2 -> {
                (target as TypefaceConsumer).onTypefaceLoaded(payload as Typeface)
            }

            3 -> {
                // Kind 3: downloads the avatar over HTTP. Any IOException is printed and leaves
                // the bitmap null.
                val url = payload as String
                val manager = target as HwLoginManager
                val bitmap: Bitmap? = try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    try {
                        connection.doInput = true
                        connection.connect()
                        connection.inputStream.use { BitmapFactory.decodeStream(it) }
                    } finally {
                        // Disconnects even when connecting or decoding throws.
                        connection.disconnect()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                // The avatar is assigned even when the download fails, so a failure replaces any
                // earlier bitmap with null.
                manager.avatar = bitmap
                if (manager.avatar != null) {
                    val path = HwLoginManager.getAvatarFilePath()
                    AppUtils.saveBitmap(manager.avatar, path)
                }
                // Only a decoded bitmap is written to disk, but observers are notified in both
                // cases.
                NotificationCenter.instance.notifyObservers(null, "Sns_Avatar_download_Finished")
            }

            // Kind 4 passes the plan to the activity's selectedCallback, if one is set.
            4 -> {
                (target as SavePlansActivity).selectedCallback?.invoke(payload as Plan)
            }

            5 -> {
                val editText = (payload as p1_2).g as EditText
                (target as AdviceActivity).showKeyboard(editText)
            }

            // Kind 6: executor.a() runs after the wrapped runnable in every case, including when
            // the runnable throws.
            6 -> {
                val runnable = payload as Runnable
                val executor = target as K
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }

            7 -> {
                // Kind 7 pins the text view to the top-right of its parent. For a 1080-wide parent
                // and a 200-wide view, x becomes 880.
                val width = (payload as ViewGroup).width
                val view: View = target as TextView
                view.x = (width - view.width).toFloat()
                view.y = 0.0f
            }

            8 -> {
                val view = (target as DictationResultViewHolder).infoView
                val layoutParams = view.layoutParams
                // Kind 8 is kind 0 with the label supplied as a String payload instead of a
                // BlobRecord title.
                if (!AppUtils.isLargeScreen(CommonUtils.getAppContext()) && (payload as String).length > 2) {
                    layoutParams.width = (50 * a_2.c().density).toInt()
                } else {
                    layoutParams.width = -2
                }
                view.layoutParams = layoutParams
            }

            9 -> {
                // Kind 9 applies kind 1's width calculation to an already decoded bitmap, and does
                // not set the image.
                val holder = target as DictationResultViewHolder
                val layoutParams = holder.thumbImage.layoutParams
                val thumbImage = holder.thumbImage
                val height = thumbImage.height
                val bitmap = payload as Bitmap
                layoutParams.width = bitmap.width * height / bitmap.height
                thumbImage.layoutParams = layoutParams
            }

            10 -> {
                // Kind 10 posts to the main looper. From API 28 the handler is asynchronous, so
                // its messages are not held back by sync barriers.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    HandlerCompat.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Post after a randomized delay of 5 to 6 seconds.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(k_2(payload as Context, 1), (nextInt + 5000).toLong())
            }

            11 -> {
                // Kind 11: a tag key of -1 turns off that step. The timestamp is written before
                // the other key is cleared.
                val transition = target as TagTransition
                val views = payload as Array<View>
                // Stamp the views with the current time, then clear the other tag.
                if (transition.tagKey != -1) {
                    for (view in views) {
                        view.setTag(transition.tagKey, System.nanoTime())
                    }
                }
                if (transition.clearTagKey != -1) {
                    for (view in views) {
                        view.setTag(transition.clearTagKey, null)
                    }
                }
            }

            else -> {
                // Any kind other than 0 to 11 shows the keyboard for the MakeMoreActivity field.
                val editText = (payload as StyledFieldBinding).paint as EditText
                (target as MakeMoreActivity).showKeyboard(editText)
            }
        }
    }
}
