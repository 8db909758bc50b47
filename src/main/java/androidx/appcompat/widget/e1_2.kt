/*
 * Implements many unrelated callback interfaces in one object: a holds an integer kind and b a
 * payload, and most callbacks cast b to the type they need, so an instance must only be registered
 * where its b fits. A few callbacks also branch on a. Kind 28 routes OCR results and errors to a
 * scan-text dispatcher, kind 5 releases a detail screen's slide view, and kind 0 works with a
 * Toolbar. Other members let the object act as a property delegate over a WeakReference in b or,
 * for kind 24, as a route set guarded by the instance lock.
 */
package androidx.appcompat.widget

import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.viewpager2.widget.ViewPager2
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.internal.CollapsingTextHelper
import com.google.android.material.navigation.NavigationView
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.ou.android.customui.SelectableTextView
import com.ou.zhika.root.RootActivity
import com.ou.zhika.root.board.BoardActivity
import com.ou.zhika.root.detail.DetailActivity
import com.ou.zhika.root.knownword.KnownWordsActivity
import app.util2.AppHelper
import app.util3.AppUtils2
import app.util3.AppUtils
import app.util5.AppUtils as AppUtils5
import app.ui.util.AppUtils as AppUtilsUi
import app.ui.util.DictationListener
import app.quota.LimitGuard
import app.quota.DailyCountStore
import app.quota.DailyCountType
import app.sound.DialogState
import app.pinyin.SoundColumn
import app.dictionary.Entry
import app.lookup.findCharacterEntry
import app.dictation4.ObjectFactory
import app.task.ActionTask
import app.support.MultiPurposeHolder
import app.work.DayOfHolder
import app.ui2.ActionDispatcher
import app.model3.ItemList
import app.model3.ItemListHolder
import app.font.TypefaceConsumer
import app.listener2.SelectableTextListener
import app.pdf.config.PdfPreviewManager
import app.popup.PopupListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import java.io.File
import java.lang.ref.WeakReference
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KProperty

class e1_2(@JvmField val a: Int, @JvmField var b: Any?) :
    MenuBuilder.Callback,
    AccessibilityViewCommand,
    DictationListener,
    PopupListener,
    com.google.android.material.button.a_2,
    TypefaceConsumer,
    SelectableTextListener,
    EventListener.Factory,
    Flow<Any?>,
    CheckUpdateCallBack,
    OnResultListener<Any?> {

    /**
     * Ignores z and leaves b null, so b must be assigned before any callback that casts it runs.
     */
    constructor(a: Int, z: Boolean) : this(a, null)

    // Kind 24 keeps a set of routes; every other kind starts with an empty weak reference.
    constructor(a: Int) : this(
        a,
        if (a == 24) {
            // mutableSetOf returns a LinkedHashSet, which is the type m() casts b to.
            mutableSetOf<Any?>()
        } else {
            WeakReference(null as Any?)
        }
    )

    /**
     * Kind 9 keeps the group's ViewGroupOverlay in b.
     */
    constructor(viewGroup: ViewGroup) : this(9, viewGroup.overlay)

    private fun t(menu: MenuBuilder) {
    }

    private fun x(popup: MultiPurposeHolder) {
    }

    private fun y(popup: MultiPurposeHolder) {
    }

    /**
     * Closes the dictionary slide popup, if one exists, before opening the detail screen for the
     * selected words at index.
     */
    override fun onWordsSelected(index: Int, texts: List<String>) {
        val boardActivity = this.b as BoardActivity
        val popup = boardActivity.dictSlideHolder
        popup?.hide()
        AppUtils2.openDetailActivityDefault(index, 24, boardActivity, texts)
    }

    override fun onEntrySound(
        entry: Entry,
        col: SoundColumn
    ) {
        // The quota check runs first; when it fails nothing else happens, not even the trailing
        // a_2.g() call.
        if (!LimitGuard.canUseWordPronWithToast(AppHelper.getD4Instance())) {
            return
        }

        if (entry.idx == null) {
            return
        }

        val text = entry.title
        val boardActivity = this.b as BoardActivity
        // Looks up the character entry by title; a null title or no match skips playback but still
        // reaches the final call.
        val pictureWordEntry: Entry? = text?.let(::findCharacterEntry)

        if (pictureWordEntry != null) {
            val index = pictureWordEntry.idx
            if (index != null) {
                ((boardActivity.lazyHolder as Lazy<*>).value as DialogState).playSound(
                    index.toInt(),
                    android.support.v4.media.session.a_2.C(pictureWordEntry, col),
                    android.support.v4.media.session.a_2.y(pictureWordEntry, col)
                )
                // The daily WordPron count grows only after a sound has been requested, so entries
                // without a match or an index are not counted.
                AppUtils2.getSettingsStore().incrementDailyCount(DailyCountType.WordPron)
            }
        }

        android.support.v4.media.session.a_2.g()
    }

    /**
     * Both branches delete the temporary File held in slideView before forwarding, so receivers
     * must not expect it to exist. Kind 28 passes only the message text, which may be null, while
     * other kinds pass the OCRError itself.
     */
    override fun onError(exception: OCRError) {
        when (this.a) {
            28 -> {
                val scanTextCallback = this.b as MultiPurposeHolder
                (scanTextCallback.slideView as File).delete()
                ((scanTextCallback.bounds as ActionDispatcher).target as ocr.ScanTextCallback).parseResponse(
                    exception.message
                )
            }

            else -> {
                val dayOfHolder = this.b as MultiPurposeHolder
                (dayOfHolder.slideView as File).delete()
                (dayOfHolder.bounds as OnResultListener<Any?>).onError(exception)
            }
        }
    }

    /**
     * Returns the one EventListener in b for every call, so all calls share that listener's state.
     */
    override fun create(call: Call): EventListener =
        this.b as EventListener

    /**
     * Reads the page from the ViewPager2 passed as v but moves the pager in b: with v on page 2, b
     * smoothly scrolls to page 3. When b ignores user input nothing moves, yet true is still
     * returned.
     */
    override fun perform(v: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val viewPager2 = v as ViewPager2
        val i = (viewPager2.currentItem + 1)
        val viewPager = this.b as ViewPager2
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(i, true)
        }
        return true
    }

    /**
     * Always returns true, consuming the long press even when the adapter has no owner and no menu
     * is shown.
     */
    override fun isTagSelectable(
        selectableTextView: SelectableTextView,
        text: String
    ): Boolean {
        val undeclaredOwner = (this.b as app.knownwords.LessonAdapter).owner
        if (undeclaredOwner != null) {
            val menuAnchor: TextView =
                selectableTextView.lbl
            val menuClickListener = ObjectFactory(27)
            AppUtils.showTextSelectionMenu(
                menuAnchor,
                undeclaredOwner.host as KnownWordsActivity,
                menuClickListener
            )
        }
        return true
    }

    /**
     * f() and q() both report the collapsed size, and h() and i() both report the collapsed
     * padding, all read from the button in b.
     */
    override fun f(): Int =
        (this.b as ExtendedFloatingActionButton).getCollapsedSize()

    // Runs the stored block through the safe collector of the flow builder.
    override suspend fun collect(collector: FlowCollector<Any?>) =
        flow(this.b as suspend FlowCollector<Any?>.() -> Unit).collect(collector)

    override fun h(): Int =
        (this.b as ExtendedFloatingActionButton).getCollapsedPadding()

    override fun i(): Int =
        (this.b as ExtendedFloatingActionButton).getCollapsedPadding()

    fun onPopupShown(popup: MultiPurposeHolder) {
        val kind = this.a
    }

    override fun onShowActions(title: String, s: String, s1: String?) {
        val boardActivity = this.b as BoardActivity
        AppUtilsUi.showActionDialog(
            boardActivity,
            title,
            s,
            s1,
            ActionTask(
                boardActivity,
                13,
                title
            )
        )
    }

    override fun onTagClicked(
        textView: SelectableTextView,
        text: String
    ) {
    }

    /**
     * Holds this instance's lock while removing, so removals from different threads run one at a
     * time; removing an absent route leaves the set unchanged.
     */
    @Synchronized
    fun m(route: Route) {
        val routes = this.b as LinkedHashSet<Any?>
        routes.remove(route)
    }

    /**
     * Property-delegate getter: logs each read, then returns the referent, which is null once it
     * has been collected or when b was built empty.
     */
    fun n(property: KProperty<*>): Any? {
        Log.d("Weak Delegate", "-----------getValue")
        return (this.b as WeakReference<*>).get()
    }

    /**
     * Delegate setter, the counterpart of n: b then holds a weak reference to value.
     */
    fun attach(property: KProperty<*>, value: Any?) {
        // Unlike w(), writes no log line.
        this.b = WeakReference(value)
    }

    /**
     * Kind 5 releases the detail screen's stroke slide view if it exists; every other kind clears
     * the preview manager's firstTask.
     */
    override fun onPopupDismissed(popup: MultiPurposeHolder) {
        when (this.a) {
            5 -> {
                val slideView =
                    (this.b as DetailActivity).strokeSlideView
                slideView?.release()
            }

            else -> {
                (this.b as PdfPreviewManager).firstTask = null
            }
        }
    }

    override fun onMarketInstallInfo(intent: Intent) {
    }

    override fun onMarketStoreError(i: Int) {
    }

    /**
     * Mirrors onError. After casting o, it deletes the temporary File; kind 28 then forwards an
     * ItemList to the dispatcher, and other kinds forward an ItemListHolder to the stored
     * listener.
     */
    override fun onResult(o: Any?) {
        when (this.a) {
            28 -> {
                val result = o as ItemList
                val scanTextCallback = this.b as MultiPurposeHolder
                (scanTextCallback.slideView as File).delete()
                (scanTextCallback.bounds as ActionDispatcher).onResult(
                    result
                )
            }

            else -> {
                val result = o as ItemListHolder
                val dayOfHolder = this.b as MultiPurposeHolder
                (dayOfHolder.slideView as File).delete()
                (dayOfHolder.bounds as OnResultListener<Any?>).onResult(
                    result
                )
            }
        }
    }

    override fun onUpdateInfo(intent: Intent) {
        val status: Int = intent.getIntExtra("status", 0)
        val failCause: Int = intent.getIntExtra("failcause", 0)
        val message: String? = intent.getStringExtra("failreason")
        val info: Any? = intent.getSerializableExtra("updatesdk_update_info")
        // Only the serialized update info decides the outcome: the dialog appears only when that
        // extra is an ApkUpgradeInfo, and b must then be a RootActivity.
        if (info is ApkUpgradeInfo) {
            val act = this.b as RootActivity
            JosApps.getAppUpdateClient(act).showUpdateDialog(act, info, false)
        }
    }

    override fun onUpdateStoreError(i: Int) {
    }

    /**
     * Returns false on every path, so the selection is never reported as handled here.
     */
    override fun onMenuItemSelected(
        menu: MenuBuilder,
        menuItem: MenuItem
    ): Boolean {
        when (this.a) {
            0 -> {
                val toolbar = this.b as Toolbar
            }

            else -> {
                (this.b as NavigationView).javaClass
            }
        }
        return false
    }

    override fun q(): Int =
        (this.b as ExtendedFloatingActionButton).getCollapsedSize()

    /**
     * Both dimensions use the collapsed size, so the shrunk button is square: a collapsed size of
     * 56 px gives 56 by 56.
     */
    override fun r(): ViewGroup.LayoutParams {
        val button = this.b as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(
            button.getCollapsedSize(),
            button.getCollapsedSize()
        )
    }

    /**
     * Opens the make-card screen for the tapped text, where startIndex is the index
     * TaggedClickListener reads from the clicked view's tag; nothing happens without an owner.
     */
    override fun onTagStateChanged(
        selectableTextView: SelectableTextView,
        text: String,
        startIndex: Int
    ) {
        val undeclaredOwner = (this.b as app.knownwords.LessonAdapter).owner
        if (undeclaredOwner != null) {
            AppUtils5.startMakeCardActivity(
                undeclaredOwner.host as KnownWordsActivity,
                text,
                startIndex,
                null,
                null,
                null,
                56
            )
        }
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        // Only kind 0 reacts; other kinds ignore the menu mode change.
        if (this.a == 0) {
            val toolbar = this.b as Toolbar
            // Menu providers are only prepared while the overflow menu is not showing.
            if (!toolbar.isOverflowMenuShowing) {
                toolbar.menu
            }
        }
    }

    override fun onTypefaceLoaded(typeface: Typeface?) {
        val helper = this.b as CollapsingTextHelper
        // The pending font load is cancelled on every load, but the helper refreshes only when
        // the typeface actually changes.
        helper.setCollapsedTypeface(typeface)
    }

    /**
     * Property-delegate setter: logs, then replaces b with a new WeakReference to o, so n()
     * returns o until it is collected.
     */
    fun w(property: KProperty<*>, o: Any?) {
        Log.d("Weak Delegate", "-----------setValue")
        this.b = WeakReference<Any?>(o)
    }

    /** The delegate setter under the name that SettingsSections calls (see w). */
    fun setValue(property: KProperty<*>, value: Any?) = w(property, value)
}
