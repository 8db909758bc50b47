/*
 * Shows the user settings list and keeps it in step with the login state and the user data from
 * the server. onViewCreated builds the SettingsSections adapter, wires its controller and item
 * clicks, and registers three notification observers, which onDestroyView removes again. onStart
 * refreshes the login menu title, fetches user data when none is held and may refresh subscription
 * info. onResume handles one pending reward claim. The options menu item either opens login or
 * hands a logout UserActionTask to a dialog, and the companion creates the local tables before
 * clearing the values held in memory.
 */
package app.settings2

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import app.aws.CallbackDispatcher
import app.base.BaseActivity
import app.binding.SimpleListBinding
import app.book.paths.RunCallbackTask
import app.click.ItemClickDispatcher
import app.mellelia.CColorRepository
import app.common.buildButtons
import app.common.executeUpdate
import app.common.getPreferences
import app.common.loadPlan
import app.core2.AppCompatUtils
import app.db.favorite.FavoriteMigration
import app.db.pinyin.UserDataStorage
import app.device.DeviceChecks
import app.ui.text.isHuawei
import app.edge.NotificationCenter
import app.base.BaseBindingFragment
import app.helper.AppHelper
import app.helper2.AppHelper2
import app.lesson2.MultiCallbackAdapter
import app.model.StringFormatter
import userdata.UserDataSource
import phrases.PhraseHolder
import app.pinyin2.PinyinCache
import app.prefs.ConfigKey
import app.quota.EncourageStore
import app.quota.EncourageType
import app.quota.LimitGuard
import app.refresh.RefreshTimer
import app.refresh.RefreshType
import app.settings.ConfigRepository
import app.store.Stores
import app.userdb.UserDataDatabaseConfig
import app.util3.AppConfigs
import app.util3.AppUtils2
import app.viewutil.ViewUtils
import com.ou.android.network.HttpCallback
import com.ou.android.network.HttpVerb
import com.ou.zhika.managers.user.userdata.UserData
import com.ou.zhika.managers.user.userdata.UserDataManager

class UserFragment : BaseBindingFragment<SimpleListBinding>() {
    /**
     * Null until fetched; UserActionTask kind 3 resets it, and onStart calls syncUserData whenever
     * it is null.
     */
    var userData: UserData? = null
    /**
     * Set in onCreateOptionsMenu; until then updateLoginMenuTitle leaves everything unchanged.
     */
    var loginMenuItem: MenuItem? = null
    /**
     * Assigned in onViewCreated. onStart, onResume, onEnter and UserActionTask all read it, so
     * none of them may run before a view has been created.
     */
    lateinit var adapter: SettingsSections
    /**
     * Consumed at most once by onResume, and cleared before the login screen opens.
     */
    var rewardCheckPending = false

    /**
     * The shown data is cleared first on the main thread through UserActionTask kind 3. If a user
     * id exists, a GET request with the UserId parameter follows, and its callback chain wraps a
     * CallbackDispatcher that holds this fragment. When logged out, only the clearing happens.
     */
    fun syncUserData() {
        val handler = UserActionTask(this, 3)
        AppCompatUtils.runOnMainThread(RunCallbackTask(handler, 3))
        val mgr = (UserDataManager.sharedHolder as Lazy<*>).value as UserDataManager
        val cb = CallbackDispatcher(22, this)
        val callbackField = android.support.v4.media.session.a_2.H().userId
        if (callbackField != null) {
            val idInt: Int = callbackField
            // The parameter list starts empty and gains one pair: the UserId field name and the id
            // as text, so id 42 is sent as "42".
            val paramsAspectTag = emptyList<Pair<String, String>>()
            val tracker = paramsAspectTag.toMutableList()
            StringFormatter.addParam(UserData.Field.UserId.value,
                idInt.toString(),
                tracker)
            val constants = CallbackDispatcher(4, cb)
            AppUtils2.sendRequest("https://api.app.example/app/user_data",
                HttpVerb.Get,
                tracker,
                HttpCallback(0, constants))
        }
    }

    override fun onCreate(now: Bundle?) {
        super.onCreate(now)
        // Without this call the fragment's onCreateOptionsMenu is never called, and loginMenuItem
        // stays null.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(2131558415, menu)
        // The first menu item serves as the login toggle. Its title is set straight away because a
        // user id may already exist.
        loginMenuItem = menu.getItem(0)
        updateLoginMenuTitle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true only for this item id. Any other item returns false without calling super.
        if (item.itemId == 2131296826) {
            val sessionStash = android.support.v4.media.session.a_2.H()
            // With no user id the login screen opens. Otherwise a confirmation dialog is shown
            // with UserActionTask kind 0 as its action.
            if (sessionStash.userId == null) {
                rewardCheckPending = false
                val activityDelegate =
                    activity as BaseActivity
                ViewUtils.startLoginActivity(activityDelegate)
            } else {
                val csuffix = getString(2131887061)
                val messageKey =
                    getString(2131887060)
                val callbackCompat = activity
                AppCompatUtils.showDefaultDialog(csuffix,
                    null,
                    messageKey,
                    callbackCompat as BaseActivity,
                    UserActionTask(this,
                        0), 10)
            }
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        // Nothing runs without a view, because the adapter used below only exists once
        // onViewCreated has run.
        if (view != null) {
            updateLoginMenuTitle()
            if (userData == null) {
                syncUserData()
            } else {
                adapter.notifyDataSetChanged()
            }
            if (DeviceChecks.isHuawei()) {
                val lock = buildButtons()
                lock.checkEnvironment(activity as BaseActivity, false)
            }
            val mgrRef = AppHelper.getSubscriptionManager()
            if (AppCompatUtils.checkNetwork(AppCompatUtils.getAppContext(), false)) {
                // The configured value is cast to Int? and falls back to the key's default when it
                // is absent. The refresh happens only when the value is 1 and RefreshTimer reports
                // the type as due.
                val keyProfileReset =
                    ConfigRepository.getRepository().values["AutoRefreshSubscriptionInfo_is_ON"] as Int?
                val autoRefresh = keyProfileReset
                    ?: ConfigKey.AutoRefreshSubscriptionInfo_is_ON.defaultValue
                if (autoRefresh == 1
                    && RefreshTimer.isDue(RefreshType
                        .autoRefreshSubsciptionInfo)
                ) {
                    mgrRef.refreshSubscriptionInfo(true)
                    // The when subject is fixed, so typeName is always
                    // "autoRefreshSubsciptionInfo" here and the empty-string branch is never
                    // reached.
                    val typeName = when (RefreshType.autoRefreshSubsciptionInfo) {
                        RefreshType.updateServerConfigs -> "updateServerConfigs"
                        RefreshType.autoRefreshSubsciptionInfo -> "autoRefreshSubsciptionInfo"
                        else -> ""
                    }
                    RefreshTimer.recordSuccess(typeName)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before any check, so one pending flag leads to at most one claim
        // attempt, even when the claim fails.
        if (rewardCheckPending) {
            rewardCheckPending = false
            if (!StringFormatter.isAvailable()) {
                val key = Stores.accessHistory()
                val contact = EncourageType.WordPronShareApp
                // After a successful claim, the list is redrawn and a toast shows the reward count
                // and the remaining WordPron quota. Then the reward levels of this encourage type
                // are reset.
                if (EncourageStore.tryClaimReward(key, contact)) {
                    adapter.notifyDataSetChanged()
                    val reward = contact.rewardCount
                    val init = AppHelper2.getLimitGuard()
                    val filter = LimitGuard.getRemainingWordPron()
                    val activityDelegate =
                        activity as BaseActivity
                    AppHelper.showToastText(activityDelegate.getString(2131887103,
                        reward,
                        filter), false)
                    Stores.accessHistory()
                    EncourageStore.resetRewardLevels(contact)
                }
            }
        }
    }

    /** The notification observers that onViewCreated registers and onDestroyView takes off again. */
    private val observers = arrayOf(ActionCallback(this, 0), ActionCallback(this, 1), ActionCallback(this, 2))

    override fun onDestroyView() {
        // The same instances that onViewCreated added are removed here, before super tears the
        // view down.
        for (observer in observers) NotificationCenter.instance.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        val controllerLabel = requireContext()
        // A new adapter is built for each view. Its controller wraps this fragment, and
        // ProfileOpenListener reads it back through controller.target, so it must be set before
        // any row is clicked.
        adapter = SettingsSections(controllerLabel)
        val controllerObj = MultiCallbackAdapter(this)
        adapter.controller = controllerObj
        val callbackList =
            binding!! as SimpleListBinding
        val concatLang = callbackList.listView
        val mediaSession = adapter
        concatLang.adapter = mediaSession
        (binding as SimpleListBinding).listView.setOnItemClickListener(itemClickListener)
        // Each notification name is paired with a fixed index in observers, which onDestroyView
        // relies on. A view created again later registers the same instances again.
        val center = NotificationCenter.instance
        center.addObserver("Sns_Avatar_download_Finished",
            observers[0])
        center.addObserver("UserManager.Notification.AuditCheckFinished",
            observers[1])
        center.addObserver("User_log_off_finished",
            observers[2])
    }

    override fun createBinding(): SimpleListBinding {
        val root = layoutInflater.inflate(2131492979, null, false)
        // A missing ListView fails at once, with the resource name in the message. The root must
        // also be a LinearLayout, or the cast below throws.
        val targetKindType = ViewUtils.findChildViewById(root, 2131296873) as ListView?
        if (targetKindType == null) {
            val bodyId =
                root.resources.getResourceName(2131296873)
            throw NullPointerException("Missing required view with ID: "
                + bodyId)
        }
        return SimpleListBinding(root as LinearLayout,
            targetKindType)
    }

    override fun onEnter() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Picks one of two title strings depending on whether a user id is set. The ?. call changes
     * nothing before the menu exists.
     */
    fun updateLoginMenuTitle() {
        val managerRef = android.support.v4.media.session.a_2.H()
        val callbackField = managerRef.userId
        if (callbackField == null) {
            val menuItem = loginMenuItem
            menuItem?.setTitle(getString(2131887064))
        } else {
            val menuItem = loginMenuItem
            menuItem?.setTitle(getString(2131887065))
        }
    }

    /**
     * Built once when the fragment is constructed, so every new list view gets this same listener.
     */
    val itemClickListener =
        ItemClickDispatcher(7, this)

    companion object {
        @JvmStatic
        fun createDatabaseTables() {
            val controller = AppConfigs.getAppConfig()
            controller.executeUpdate("CREATE TABLE IF NOT EXISTS \"ULesson\"(\"unitId\" INTEGER, \"unitName\" TEXT, \"lessonId\" INTEGER PRIMARY KEY NOT NULL, \"lessonName\" TEXT, \"texts\" TEXT)",
                arrayOf())
            controller.executeUpdate("CREATE TABLE IF NOT EXISTS \"UUnitOrder\"(\"unitId\" INTEGER PRIMARY KEY NOT NULL, \"unitOrder\" INTEGER)",
                arrayOf())
            controller.executeUpdate("CREATE TABLE IF NOT EXISTS \"ULessonOrder\"(\"lessonId\" INTEGER PRIMARY KEY NOT NULL, \"lessonOrder\" INTEGER)",
                arrayOf())
            val remoteFileStorage = Stores.wordDao
            remoteFileStorage.executeUpdate("CREATE TABLE IF NOT EXISTS \"Plan\"(\"planId\" INTEGER PRIMARY KEY NOT NULL, \"planName\" TEXT, \"bookId\" INTEGER, \"countPerDay\" TEXT, \"startDate\" TIMESTAMP, \"distances\" TEXT, \"process\" INTEGER )",
                arrayOf())
            remoteFileStorage.executeUpdate("CREATE TABLE IF NOT EXISTS \"Piece\"(\"planId\" INTEGER, \"pieceNo\" INTEGER, \"text\" INTEGER )",
                arrayOf())
            remoteFileStorage.executeUpdate("CREATE TABLE IF NOT EXISTS \"Box\"(\"planId\" INTEGER, \"num\" INTEGER, \"distance\" INTEGER, \"pieceNo\" INTEGER )",
                arrayOf())
            remoteFileStorage.executeUpdate("CREATE TABLE IF NOT EXISTS \"Learn\"(\"planId\" INTEGER, \"bookId\" INTEGER, \"num\" INTEGER, \"distance\" INTEGER, \"pieceNo\" INTEGER, \"text\" INTEGER, \"learnDate\" TIMESTAMP )",
                arrayOf())
            val dbStorage = AppUtils2.getUserStore()
            dbStorage.executeUpdate("CREATE TABLE IF NOT EXISTS \"DHistory\"(\"hid\" INTEGER PRIMARY KEY NOT NULL, \"time\" TIMESTAMP, \"texts\" TEXT, \"questionCount\" INTEGER, \"correctCount\" INTEGER, \"wrongCount\" INTEGER, \"correctRate\" TEXT )",
                arrayOf())
            dbStorage.executeUpdate("CREATE TABLE IF NOT EXISTS \"DDetail\"(\"id\" INTEGER, \"hid\" INTEGER, \"text\" TEXT, \"image\" BLOB, \"textScan\" TEXT, \"result\" INTEGER )",
                arrayOf())
            dbStorage.executeUpdate("CREATE TABLE IF NOT EXISTS \"DReview\"(\"text\" TEXT PRIMARY KEY NOT NULL ,\"time\" TIMESTAMP, \"image\" BLOB, \"textScan\" TEXT )",
                arrayOf())
            val libraryStorage = Stores.accessLibrary()
            libraryStorage.executeUpdate("CREATE TABLE IF NOT EXISTS \"UFavorite\"(\"text\" TEXT PRIMARY KEY NOT NULL, \"level\" INTEGER )",
                arrayOf())
            val bookStorage = Stores.accessBook()
            bookStorage.executeUpdate("CREATE TABLE IF NOT EXISTS \"EBook\"(\"bookId\" INTEGER PRIMARY KEY NOT NULL, \"bookName\" TEXT, \"description\" TEXT )",
                arrayOf())
            bookStorage.executeUpdate("CREATE TABLE IF NOT EXISTS \"EPart\"(\"bookId\" INTEGER, \"partId\" INTEGER, \"partName\" TEXT,  PRIMARY KEY(\"bookId\", \"partId\"))",
                arrayOf())
            bookStorage.executeUpdate("CREATE TABLE IF NOT EXISTS \"ELesson\"(\"bookId\" INTEGER, \"partId\" INTEGER, \"unitId\" INTEGER, \"lessonId\" INTEGER, \"lessonName\" TEXT, \"texts\" TEXT,\"deleted\" INTEGER, PRIMARY KEY(\"bookId\", \"lessonId\"))",
                arrayOf())
            val a3Userdata = (UserDataDatabaseConfig.lazyHolder as Lazy<*>).value as UserDataDatabaseConfig
            a3Userdata.executeUpdate("CREATE TABLE IF NOT EXISTS \"CColor\"(\"text\" TEXT PRIMARY KEY NOT NULL, \"color1\" TEXT, \"color2\" TEXT )",
                arrayOf())
            val deviceInfo = (UserDataSource.lazyValue as Lazy<*>).value as UserDataSource
            deviceInfo.executeUpdate("CREATE TABLE IF NOT EXISTS \"CPhrase\"(\"text\" TEXT PRIMARY KEY NOT NULL, \"phrase\" TEXT NOT NULL)",
                arrayOf())
            val adminBasicStorage =
                AppHelper2.getKnownWordDatabase()
            adminBasicStorage.executeUpdate("CREATE TABLE IF NOT EXISTS \"KnownWord\"(\"text\" TEXT PRIMARY KEY NOT NULL, \"date\" TEXT )",
                arrayOf())
            val adminStorageBasic =
                (UserDataStorage.CACHE_INSTANCE as Lazy<*>).value as UserDataStorage
            adminStorageBasic.executeUpdate("CREATE TABLE IF NOT EXISTS \"UPinyin\"(\"item1\" TEXT PRIMARY KEY NOT NULL, \"item4\" TEXT, \"item5\" TEXT, \"item6\" TEXT, \"item7\" TEXT, \"item8\" TEXT )",
                arrayOf())
            val migration = (FavoriteMigration.instance as Lazy<*>).value as FavoriteMigration
            // Favourites are migrated only after all of the tables above exist.
            migration.migrateFavorites()
            // The current plan is reloaded by its id and stored again, so planId 7 becomes
            // setCurrentPlan(loadPlan(7)). With no plan or no id, the preferences stay untouched.
            val planInfo = getPreferences().currentPlan
            if (planInfo != null) {
                val planData = planInfo.planId
                if (planData != null) {
                    val callbackInt = planData.toInt()
                    getPreferences().setCurrentPlan(loadPlan(callbackInt))
                }
            }
            // The books, parts, lessons, colors, phrases, pinyin entries and word cache held in
            // memory are cleared only after the tables and plan are set up.
            val userDataEntity = AppUtils2.getWordStore()
            userDataEntity.books = null
            userDataEntity.parts = null
            userDataEntity.lessons = null
            val mySharedPref = (CColorRepository.lazyHolder as Lazy<*>).value as CColorRepository
            mySharedPref.colors = null
            val eTable = (PhraseHolder.lazyValue as Lazy<*>).value as PhraseHolder
            eTable.phrases = null
            val storageBasic =
                AppHelper2.getWordCache()
            storageBasic.clearCache()
            val userDataBase = (PinyinCache.cache as Lazy<*>).value as PinyinCache
            userDataBase.entries = null
        }
    }

    /** The activity this fragment is attached to. */
    fun getHostActivity(): android.app.Activity = requireActivity()
}
