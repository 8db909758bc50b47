/*
 * Runs the study home screen: it binds its child views by id, attaches an ActionClickListener to
 * each button and listeners to the search box, and switches between the normal layout and an
 * expanded search mode. Lifecycle callbacks come in pairs: onStart installs the notice update
 * listener and onStop clears it, while onViewCreated registers for the server config notification
 * and onDestroyView removes it. searchExpanded is shared by setSearchExpanded and onKeyDown, so
 * the back key collapses an open search before anything else handles it. The companion lookups for
 * the current book and plan serve ActionClickListener as well.
 */
package app.study

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import app.base.BaseActivity
import app.base.BaseFragment
import app.binding.StudyBinding
import app.callback.DispatchLambda
import app.click.BookSearchListener
import app.click.ItemClickDispatcher
import app.click.OnlineBookAdapter
import app.constants.AppConstants
import app.core2.AppCompatUtils
import app.dictionary.Book
import app.edge.NotificationCenter
import app.edge.NotificationObserver
import app.helper.AppHelper
import app.launcher.NoticeLoader
import app.lesson2.ViewUpdateTask
import app.db.stats.EBook
import app.util3.AppUtils2
import compat.SortComparator
import app.pdf.enums.FontStyle
import app.plan.PlanViewHelper
import app.quota.EncourageStore
import app.quota.EncourageType
import app.quota.LimitGuard
import app.store.StoreProvider
import app.settings.AppUtilsKt
import app.util5.AppUtils
import com.ou.android.customui.button.IconTextButton
import com.ou.zhika.R
import com.ou.zhika.managers.plan.Plan
import com.umeng.commonsdk.a_2
import android.content.res.Resources
import androidx.viewbinding.ViewBindings
import com.xiaweizi.marquee.MarqueeTextView
import java.util.Locale

class StudyFragment : BaseFragment<StudyBinding>(), NotificationObserver {
    /**
     * Holds the mode last set by setSearchExpanded; onKeyDown reads it to decide whether to
     * consume the back key.
     */
    private var searchExpanded: Boolean = false

    /**
     * Built in onViewCreated over a mutable copy of words; collapsing search replaces its items
     * and refreshes it.
     */
    @JvmField
    var adapter: OnlineBookAdapter? = null

    @JvmField
    var selectedKeys: Set<String>? = null

    // 搜索结果列表
    @JvmField
    var words: List<String> = emptyList()

    @JvmField
    val dispatcher = SortComparator(17)

    /**
     * Unregisters the observer added in onViewCreated, so notifications stop together with the
     * view.
     */
    override fun onDestroyView() {
        NotificationCenter.instance.removeObserver(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Posted to the view's message queue, so the task runs after onResume has returned;
        // nothing is posted when there is no view.
        view?.post(ViewUpdateTask(3, this))
    }

    override fun onStop() {
        NoticeLoader.getInstance().updateListener = null
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        val AppUtils = AppUtilsKt.getRepository()
        AppUtils.refresh()
        val StringFormatter = NoticeLoader.getInstance()
        StringFormatter.loadNotice()
        // The listener is installed and then called once right away with the current title and
        // link, so the present notice is delivered without waiting for loadNotice to report an
        // update; onStop removes it again.
        val updateListener = DispatchLambda(this, 8, StringFormatter)
        StringFormatter.updateListener = updateListener
        updateListener.invoke(
            StringFormatter.title,
            StringFormatter.link
        )
        // The flag is reset before the reward check, so each dismissal leads to at most one reward
        // attempt. For non-premium users whose claim succeeds, a toast shows the reward count and
        // the remaining pronunciation quota, and the reward levels for this type are reset
        // afterwards.
        if (StringFormatter.isDismissed) {
            StringFormatter.isDismissed = false
            if (!LimitGuard.isPremium()) {
                val WordPronShareApp = EncourageType.WordPronShareApp
                if (EncourageStore.tryClaimReward(StoreProvider.getEncourageStore(), WordPronShareApp)) {
                    val rewardCount = WordPronShareApp.getRewardCount()
                    app.util2.AppHelper.getLimitGuard()
                    val remainingWordPron = LimitGuard.getRemainingWordPron()
                    AppHelper.showToastText(
                        AppCompatUtils.getAppContext().getString(
                            R.string.rvshare_wordpron_old,
                            rewardCount,
                            remainingWordPron
                        ), false
                    )
                    StoreProvider.getEncourageStore()
                    EncourageStore.resetRewardLevels(WordPronShareApp)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 1. 绑定视图引用
        val r = binding

        // 2. Setup title and font
        val titleText: String = getString(R.string.icon_title_order)
        r.tvTitle.text = titleText

        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 24) {
            val currentLocale = if (sdkInt >= 24) {
                LocaleList.getDefault().get(0)
            } else {
                Locale.getDefault()
            }
            // Kaiti is used only when the default locale is zh-CN in both language and country;
            // below API 24 the title keeps its default font.
            if (currentLocale.language == Locale.SIMPLIFIED_CHINESE.language &&
                currentLocale.country == Locale.SIMPLIFIED_CHINESE.country
            ) {
                r.tvTitle.typeface = FontStyle.Kaiti.getTypeSpace()
            }
        }

        // 3. Set up click listeners
        r.btnBooks.setOnClickListener(ActionClickListener(this, 5))
        // The binding constructor maps to action 0, so btnStart runs the start flow; the 5 given
        // to btnBooks falls to the listener's default branch, the book list.
        r.btnStart.setOnClickListener(ActionClickListener(this, r))
        r.btnPlanDays.setOnClickListener(ActionClickListener(this, 1))
        r.btnFavorites.setOnClickListener(ActionClickListener(this, 2))
        r.btnCards.setOnClickListener(ActionClickListener(this, 3))

        // 4. Setup SearchView
        val focusChangeDelegate = FocusChangeDelegate(this)
        r.searchView.setOnQueryTextFocusChangeListener(focusChangeDelegate)

        val bookSearchListener = BookSearchListener(1, this)
        r.searchView.setOnQueryTextListener(bookSearchListener)

        // Action 4 collapses search, the same as pressing back while search is expanded.
        r.btnCancelSearch.setOnClickListener(ActionClickListener(this, 4))

        // 5. Setup ListView
        val theme = (activity as BaseActivity).applicationContext
        adapter = OnlineBookAdapter(2131492977, 3, theme, words.toMutableList())
        r.listSearchResult.setAdapter(adapter)

        val itemClickDispatcher = ItemClickDispatcher(6, this)
        r.listSearchResult.setOnItemClickListener(itemClickDispatcher)

        // 去掉搜索框输入区域的背景
        val searchView: SearchView = binding.searchView
        // Reads SearchView's private mSearchPlate field by reflection; getDeclaredField throws
        // NoSuchFieldException when the field is absent, while a value that is not a View leaves
        // the background unchanged.
        val searchPlateField = searchView.javaClass.getDeclaredField("mSearchPlate")
        searchPlateField.isAccessible = true
        val searchPlate = searchPlateField.get(searchView) as? View
        searchPlate?.setBackgroundColor(Color.TRANSPARENT)

        // Registered last in view setup; onDestroyView removes it.
        NotificationCenter.instance.addObserver("app_cfg_updated_from_server", this)
    }

    /**
     * Only the config-updated key reloads the notice; any other key is ignored.
     */
    override fun onNotified(payload: Any?, key: String) {
        if (key == "app_cfg_updated_from_server") {
            // 配置更新后，重新加载公告
            NoticeLoader.getInstance().loadNotice()
        }
    }

    /**
     * Inflates without a parent and with attachToRoot false, and returns a binding only when every
     * required child is present.
     */
    override fun inflateBinding(): StudyBinding {
        val view = layoutInflater.inflate(2131492976, null, false)
        // 依次查找必需的子视图，缺失时抛出异常
        var id = 2131296421
        // id is updated just before each lookup, so when a lookup returns null and leaves run
        // early, id still names the missing view for the exception below. Some views are only
        // checked for presence and are not passed to StudyBinding.
        run {
            val btnCancelSearch = AppUtils.findChildViewById(view, id) as Button? ?: return@run
            id = 2131296430
            val btnBooks = AppUtils.findChildViewById(view, id) as Button? ?: return@run
            id = 2131296434
            val actionButton = AppUtils.findChildViewById(view, id) as Button? ?: return@run
            id = 2131296446
            val btnFavorites = AppUtils.findChildViewById(view, id) as IconTextButton? ?: return@run
            id = 2131296483
            val btnCards = AppUtils.findChildViewById(view, id) as IconTextButton? ?: return@run
            id = 2131296487
            AppUtils.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = 2131296502
            val btnPlanDays = AppUtils.findChildViewById(view, id) as Button? ?: return@run
            id = 2131296545
            AppUtils.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = 2131296546
            val btnStart = AppUtils.findChildViewById(view, id) as Button? ?: return@run
            id = 2131296547
            AppUtils.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = 2131296688
            AppUtils.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = 2131296742
            val contentLayout = AppUtils.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = 2131296760
            val layoutSearchArea = AppUtils.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = 2131296873
            val listSearchResult = AppUtils.findChildViewById(view, id) as ListView? ?: return@run
            id = 2131296880
            val marqueeText = AppUtils.findChildViewById(view, id) as MarqueeTextView? ?: return@run
            id = 2131297006
            val infoLayout = AppUtils.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = 2131297161
            AppUtils.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = 2131297162
            val searchView = AppUtils.findChildViewById(view, id) as SearchView? ?: return@run
            id = 2131297247
            AppUtils.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = 2131297321
            AppUtils.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = 2131297355
            val tvInfo1 = AppUtils.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131297356
            val tvInfo2 = AppUtils.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131297357
            val tvInfo3 = AppUtils.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131297358
            val tvInfo4 = AppUtils.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131297460
            val tvTitle = AppUtils.findChildViewById(view, id) as TextView? ?: return@run
            // The root is cast to LinearLayout, so the layout's top-level view must be one.
            return StudyBinding(
                view as LinearLayout, btnCancelSearch, btnBooks, actionButton, btnFavorites,
                btnCards, btnPlanDays, btnStart, contentLayout, layoutSearchArea,
                listSearchResult, marqueeText, infoLayout, searchView, tvInfo1,
                tvInfo2, tvInfo3, tvInfo4, tvTitle
            )
        }
        // Reached only when a lookup was null, because the return inside run leaves the method
        // otherwise.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Back is consumed only while search is expanded, and it collapses search; every other key,
     * and back with search collapsed, returns false so the caller handles it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (searchExpanded) {
                setSearchExpanded(false)
                return true
            }
        }
        return false
    }

    /**
     * Both directions animate the search area's height and run two opposite alpha animations, each
     * AlphaUpdater paired with a VisibilityUpdater of the same index: 0 and 1 when expanding, 2
     * and 3 when collapsing.
     */
    fun setSearchExpanded(expanded: Boolean) {
        searchExpanded = expanded
        val r = binding
        val searchExpandView: RelativeLayout = r.layoutSearchArea
        val searchView = r.searchView

        if (expanded) {
            // 搜索框展开，搜索区域伸缩方法
            val targetHeight = (60 * a_2.c().density).toInt()
            AppUtils.animateLayoutHeight(searchExpandView, targetHeight)

            val updateHandler = AlphaUpdater(binding, 0)
            AppUtils.animateFloat(
                1.0f,
                0.0f,
                updateHandler,
                VisibilityUpdater(binding, 0)
            )

            val expandHandler = AlphaUpdater(binding, 1)
            AppUtils.animateFloat(
                0.0f,
                1.0f,
                expandHandler,
                VisibilityUpdater(binding, 1)
            )
            // Focus moves to the search box once the animations have been started.
            searchView.requestFocus()
        } else {
            // 搜索框折叠，搜索区域伸缩方法
            val targetHeight = (200 * a_2.c().density).toInt()
            AppUtils.animateLayoutHeight(searchExpandView, targetHeight)

            val updateHandler = AlphaUpdater(binding, 2)
            val visibilityUpdater1 = VisibilityUpdater(binding, 2)
            AppUtils.animateFloat(0.0f, 1.0f, updateHandler, visibilityUpdater1)

            val expandHandler = AlphaUpdater(binding, 3)
            val visibilityUpdater2 = VisibilityUpdater(binding, 3)
            AppUtils.animateFloat(1.0f, 0.0f, expandHandler, visibilityUpdater2)

            // The query is cleared without submitting (false), focus is dropped, and both words
            // and the adapter's items become empty before the list is refreshed.
            searchView.setQuery("", false)
            searchView.clearFocus()
            words = emptyList()
            adapter?.items = words
            adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Looks up the current book id first through the book DAO, then among the EBook records,
         * converting a match with toEntity; returns null when neither source has it.
         */
        @JvmStatic
        fun findCurrentBook(): Book? {
            val bookId = AppUtilsKt.getSettingsStore().currentBookId
            val book = AppCompatUtils.getBookDao().findById(bookId)
            if (book != null) return book
            // 在电子书记录中查找当前书
            val historyBook = (AppUtils2.getWordStore().getBooks() as List<EBook>?)?.find { it.bookId == bookId }
            if (historyBook != null) return historyBook.toEntity()

            return null
        }

        /**
         * A plan is returned only when the current book id is above BOOK_ID_THRESHOLD; at or below
         * it the result is null even if PlanViewHelper holds a plan, so ActionClickListener then
         * opens the book list instead of a plan.
         */
        @JvmStatic
        fun getCurrentPlan(): Plan? {
            val settingsStore = AppUtilsKt.getSettingsStore()
            val currentBookId = settingsStore.currentBookId

            if (currentBookId > AppConstants.BOOK_ID_THRESHOLD) {
                val settings = PlanViewHelper.getSettings()
                return settings.currentPlan
            }
            return null
        }
    }
}
