/*
 * Shows typed or passed-in text as paged practice cards in a paging view, with pronunciation,
 * saving pages as images and three slide-up overlays (dictionary, strokes, dictation). Text comes
 * from the fragment arguments, the restored instance state or the edit box, and goes through
 * loadText, which calls splitPages and fills the shared pages list that the paging view reads
 * through pageDataSource. The style, pages, currentPage and pagesDirty fields are shared by the
 * loading, menu, rendering and pronunciation code, so each of them reads the state the others
 * leave behind. onViewCreated and onActivityCreated set currentPage before onResume calls
 * loadText, and loadText clamps currentPage to the new page count.
 */
package app.dictation5

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.a_2
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.anim.BindingTask
import app.base.BaseFragment
import app.binding.PracticeBinding
import app.board.openBoardActivity
import app.cards.CardContract
import app.chapter.SoundEntry
import app.config2.SettingsStore
import app.core2.AppCompatUtils
import app.db.favorite.CursorMapper
import app.db.favorite.LessonEntity
import app.db.favorite.LessonRepository
import app.dict.DictKey
import app.dictation.ClickAction
import app.edge.ContentResizeMode
import app.edge.DataStash
import app.edge.NotificationCenter
import app.edge.NotificationObserver
import app.ext.isHidden
import app.ext.queryFirst
import app.ext.setGone
import app.guide.showGuideIfNeeded
import app.helper.AnalyticsEvents
import app.helper.AppHelper
import app.knownwords.KnownWordsEditorListener
import app.listener2.TaggedClickListener
import app.pdf.enums.CardSoundType
import app.pdf.enums.TextType2
import app.pdf.enums.FontStyle
import app.pdf.enums.ThemeStyle
import app.pinyin.SoundColumn
import app.quota.DailyCountStore
import app.quota.DailyCountType
import app.quota.LimitGuard
import ocr.ScanTextManager
import app.settings.AppUtilsKt
import app.slide.ensureSlideOverlay
import app.sound.DialogState
import app.support.MultiPurposeHolder
import app.util5.AppUtils
import com.google.android.material.internal.p_2
import com.ou.zhika.R
import com.ou.zhika.app.ate.TEActivity
import app.base.BaseActivity
import com.ou.zhika.managers.plan.DayOf
import com.ou.zhika.managers.plan.Plan
import com.ou.zhika.root.RootActivity
import com.ou.zhika.root.dict.DictView
import com.ou.zhika.root.dictation.slide.DictationSlideView
import com.ou.zhika.root.make.cards.CardView1
import com.ou.zhika.root.make.cards.CardView6
import com.ou.zhika.root.make.cards.cards234.CardView2
import com.ou.zhika.root.make.cards.cards234.CardView3
import com.ou.zhika.root.make.cards.cards234.CardView4
import com.ou.zhika.root.strokerslide.StrokeSlideView
import dictation.model.Dictation
import java.util.Date
import text.TextUtils2

/**
 * Registers itself for the sound-loaded notification in onViewCreated and removes itself in
 * onDestroy, so notifications can arrive while the view is being recreated.
 */
class PracticeFragment : BaseFragment<PracticeBinding>(), NotificationObserver {

    /* ---------- 基础状态 ---------- */
    var initText: String? = null
    /**
     * When this is non-null and pagesDirty is false, loadText keeps the paging adapter and does
     * not scroll.
     */
    var initTextIndex: Int? = null          // 外部指定的文本位置
    var pendingText: String? = null
    var pendingIndex: Int = 0

    /**
     * Read once when the fragment is constructed. onResume copies the stored value again if it has
     * changed. For every style except Style4, style.value is the number of characters on one page.
     */
    var style: ThemeStyle = SettingsStore.getInstance().cardStyle
    /**
     * loadText fills each inner list with one-character strings and always leaves at least one
     * page, using blank placeholders for empty text.
     */
    val pages = ArrayList<List<String>>()        // 每页 1-6 个元素
    /**
     * Index into pages. loadText caps it at pages.size - 1, and the save and send actions use it
     * to work out offsets.
     */
    var currentPage = 0
    var textChanged = true

    /* ---------- 服务 ---------- */
    var pendingRunnable: PracticeTask? = null
    /**
     * Any pendingRunnable posted here is removed in onPause, so it never runs after the fragment
     * is paused.
     */
    val handler = Handler()                      // 延迟任务
    val pronouncer = DialogState()           // 发音服务

    /* ---------- 释义 / 笔顺 / 听写 滑动视图 ---------- */
    var dictView: DictView? = null
    var dictSheet: MultiPurposeHolder? = null
    val dictListener = LazyValue(this)
    var strokeSlideView: StrokeSlideView? = null
    var strokeSheet: MultiPurposeHolder? = null
    var dictationSlideView: DictationSlideView? = null
    var dictationSheet: MultiPurposeHolder? = null

    /**
     * Set on the paging view on every loadText call. onActivityResult builds its own new instance
     * instead of reusing this one.
     */
    val pageDataSource = PageDataSource(this)
    val pageListener = LazyValue(this)
    val editorActionListener = KnownWordsEditorListener(1, this)

    /* ---------- 平台/用户状态 ---------- */
    var lesson: LessonEntity? = null
    var plan: Plan? = null
    var dayOf: DayOf? = null

    override fun getOverlayType() = ContentResizeMode.OVERLAY_FIXED_CONTENT

    override fun inflateBinding(): PracticeBinding {
        return PracticeBinding.inflate(layoutInflater)
    }

    /**
     * Reads the arguments, derives the starting page, loads the lesson and plan, wires the
     * buttons, creates the overlays once and registers for notifications, in that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initText = arguments?.get("KEY_INIT_TEXT") as? String
        initTextIndex = arguments?.get("KEY_INIT_TEXT_INDEX") as? Int
        val idx = initTextIndex ?: 0

        // 根据初始文本位置计算 currentPage
        currentPage = if (style == ThemeStyle.Style4) {
            // Style4 pages are whole units, so the character index is matched to the unit that
            // contains it. count starts at -1 so that after adding a unit it equals that unit's
            // last character index. For "ab cde" the units are "ab" and "cde", count becomes 1 and
            // then 4, and index 3 gives page 1. An index past the end leaves page 0.
            val all = splitPages(initText ?: "")
            var count = -1
            var index = 0
            for (i in all.indices) {
                count += all[i].length
                if (idx <= count) {
                    index = i
                    break
                }
            }
            index
        } else {
            // Fixed-size pages turn the character index into a page by integer division. With 6
            // characters per page, index 13 gives page 2.
            val single = style.value
            idx / single
        }

        /* ---------- 2. 读取课程 / 计划 ---------- */
        val kLessonId = arguments?.get("KEY_USER_LESSON_ID") as? Int
        // The lesson is only loaded when the argument is an Int. The query joins the lesson with
        // its order row by lessonId.
        kLessonId?.let { lid ->
            val repo = LessonRepository.getInstance()
            lesson = repo.queryFirst(
                "SELECT a.*  , b.lessonOrder  FROM  ULesson a LEFT JOIN  ULessonOrder b ON a.lessonId = b.lessonId WHERE a.lessonId = ? ",
                arrayOf(lid.toString()),
                CursorMapper(repo, 1)
            ) as LessonEntity?
        }

        (DataStash.take(SettingsStore.getStashOwner(), "KEY_PLAN") as? Plan)?.let { plan = it }
        (DataStash.take(SettingsStore.getStashOwner(), "KEY_DAYOF") as? DayOf)?.let { dayOf = it }

        /* ---------- 3. UI 初始化 ---------- */
        binding.apply {
            editText.setOnKeyListener(keyListener)
            editText.setOnEditorActionListener(editorActionListener)

            btnSubmit.setOnClickListener(PracticeClickListener(this@PracticeFragment, 0))

            btnSpeak.setOnClickListener(ClickAction(this@PracticeFragment, 15, this))

            btnPlay.setOnClickListener(TaggedClickListener(this@PracticeFragment, this, kLessonId, 2))
            // Sets the hint for the current style before any text is loaded.
            updateHint()

            btnNext.setOnClickListener(PracticeClickListener(this@PracticeFragment, 1))

            btnPrevious.setOnClickListener(PracticeClickListener(this@PracticeFragment, 2))

            btnRepeat.setOnClickListener(PracticeClickListener(this@PracticeFragment, 3))

            btnShowHint.setOnClickListener(PracticeClickListener(this@PracticeFragment, 4))

            btnClear.setOnClickListener(PracticeClickListener(this@PracticeFragment, 5))
        }
        // Looked up on the root view with !!, so a layout without button_download throws here.
        view.findViewById<View>(R.id.button_download)!!.setOnClickListener(CardActionListener(this, 6))

        /* ---------- 4. 释义 & 笔顺 & 听写 滑动视图 ---------- */
        if (dictView == null) {
            // Each overlay is built only while its field is null, so a recreated view reuses the
            // existing overlays. They are built on the application context and tagged 1, 2 and 3.
            // The cast to TEActivity throws for any other host.
            dictView = DictView(AppCompatUtils.getAppContext(), null).apply {
                tag = 1
                setListener(dictListener)
            }
            dictSheet = ensureSlideOverlay(dictView!!, activity as TEActivity, -1)
        }
        if (strokeSlideView == null) {
            strokeSlideView = StrokeSlideView(AppCompatUtils.getAppContext(), null).apply {
                tag = 2
            }
            strokeSheet = ensureSlideOverlay(strokeSlideView!!, activity as TEActivity, -1).apply {
                drawable = CharacterViewHolder(this@PracticeFragment)
            }
        }
        if (dictationSlideView == null) {
            dictationSlideView = DictationSlideView(AppCompatUtils.getAppContext(), null).apply {
                tag = 3
            }
            dictationSheet = ensureSlideOverlay(
                dictationSlideView!!,
                activity as TEActivity,
                -1
            )
        }

        // The observer is removed only in onDestroy, not when the view is destroyed.
        NotificationCenter.instance.addObserver("SoundManager.SoundDownloader.soundLoaded", this)
    }

    /** 监听发音下载完成的通知 */
    override fun onNotified(t: Any?, tag: String?) {
        if (tag != "SoundManager.SoundDownloader.soundLoaded") return

        // Ignores the notification unless the payload is a map holding a SoundEntry under
        // "SoundKey".
        val map = t as? Map<*, *> ?: return
        val soundEntry = map["SoundKey"] as? SoundEntry ?: return

        /* ---------- 当前页实际显示的汉字 ---------- */
        val pageChars  = pages[currentPage]          // ["A","B"] / ["春"] ...

        /* ---------- 词语模式：自动发音 ---------- */
        if (style == ThemeStyle.Style4) {
            val targetText = TextUtils2.trim(pageChars.joinToString(""))
            // In Style4 the page is spoken automatically when the loaded sound's title matches
            // either the dictionary pinyin1 of the page text or the text itself, and only if card
            // auto-pronunciation is turned on.
            if ((AppHelper.findCharacterEntry(targetText)?.pinyin1 == soundEntry.title ||
                        soundEntry.title == targetText) &&
                SettingsStore.getInstance().cardAutoPron) {
                speakWord(this, targetText)
            }
        }

        pageChars.any { item ->
            soundEntry.title == AppHelper.findCharacterEntry(item)?.let { entry -> a_2.J(entry) }
        }
    }

    /**
     * 恢复上次编辑的文本和页码
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onViewCreated, so restored values override the page computed from the
        // arguments. initText is what onResume then passes to loadText. The index key holds a page
        // number written by onSaveInstanceState, not a character index.
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let {
            if (it.containsKey("SAVED_KEY_TEXT"))
                initText = it.getString("SAVED_KEY_TEXT")
            if (it.containsKey("SAVED_KEY_TEXT_INDEX"))
                currentPage = it.getInt("SAVED_KEY_TEXT_INDEX")
        }
    }

    /*--------------------------------------------------------------------------
     * 点击事件
     *------------------------------------------------------------------------*/

    fun submitText(){
        // pagesDirty makes loadText rebuild the adapter and scroll even when an initial index was
        // given. The reset sends the user back to the first page.
        pagesDirty = true
        currentPage = 0

        val text = binding.editText.text?.toString()

        val normalized = text?.let { TextUtils2.trim(TextUtils2.normalizeWhitespace(it)) }

        if (normalized != null) {
            if (style == ThemeStyle.Style4) {
                // In Style4, a single word of 2 to 4 characters gets a trailing space. As long as
                // that space survives whitespace normalization, splitUnits keeps the word as one
                // unit (one page) instead of splitting it into one page per character.
                if (normalized.length in 2..4 && !TextUtils2.containsWhitespace(normalized)) {
                    binding.editText.setText("$normalized ")
                }
            } else {
                binding.editText.setText(TextUtils2.trim(normalized))
            }
        }

        textChanged = true
        // Reads the edit box again so that the rewritten text, not the original input, is what
        // gets paged.
        loadText(binding.editText.text.toString())

        val mContext = activity as TEActivity
        mContext.hideKeyboard()
    }

    /** 打开听写滑动页 */
    fun playDictation() {
        // This is a word dictation only in Style4 when at least one page holds more than one
        // character. Blank placeholder characters are dropped, so placeholder pages give an empty
        // string.
        val isDictationTask = (style == ThemeStyle.Style4) && pages.any { it.size > 1 }

        // For example, pages [春,天] and [花] give "春天 花" as words, or "春天花" when the text is joined
        // character by character.
        val textToSpeak = if (isDictationTask) {
            // 空格连接每个词组
            pages.map { group ->
                group.filter { TextUtils2.trim(it).isNotEmpty() }.joinToString(separator = "")
            }.joinToString(separator = " ")
        } else {
            // 直接连接每个字符
            pages.flatMap { group ->
                group.filter { TextUtils2.trim(it).isNotEmpty() }
            }.joinToString(separator = "")
        }

        dictationSlideView?.bind(WordDao(this, 0), textToSpeak, isDictationTask)
        dictationSheet?.show()
        AnalyticsEvents.logEvent("dictationSlideShow")
    }

    /*--------------------------------------------------------------------------
     * 渲染卡片-保存图片
     *------------------------------------------------------------------------*/


    /* >>> CHN: 生成一页卡片的位图并返回 Bitmap */
    fun renderPageBitmap(pageIndex: Int): Bitmap {
        val items = pages[pageIndex]

        // The layout params of the page view on screen are used as the size template for any
        // pageIndex. In loop mode with more than one page, the view list is offset by one.
        val pagingView = binding.pagingView
        val originLp = pagingView.pageViews.let {
            val idx = if (pagingView.loop && pagingView.pageTotal > 1) currentPage + 1 else currentPage
            it[idx]
        }.layoutParams

        val card = createCardView(pageIndex).apply {
            layoutParams = originLp

            val cardRef = this as CardContract
            cardRef.setCardItems(items)

            // Hides the info, favorite and animation buttons so they do not appear in the saved
            // image.
            cardRef.btnInfos.forEach { button -> button.setGone(true) }
            cardRef.btnFavorites.forEach { button -> button.setGone(true) }
            cardRef.btnAnims.forEach { button -> button.setGone(true) }

            (findViewById<ConstraintLayout>(R.id.card))
                .apply {
                    // Adds a white background and a faint (12% alpha), bottom-centered watermark
                    // with a 5-unit end margin scaled by a density value. The watermark is added
                    // only to this off-screen card.
                    setBackgroundColor(Color.WHITE)
                    addView(TextView(requireContext()).apply {
                        text = getString(R.string.watermark)
                        setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.black))
                        alpha = 0.12f
                        typeface = FontStyle.Kaiti.typeSpace
                        textSize = 22f // sp 
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                    }, ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                        rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        marginEnd = (5 * com.umeng.commonsdk.a_2.c().density).toInt()
                    })
                }
        }

        val width = originLp.width
        val height = originLp.height

        // Lays the card out at the template size, measures it with the width fixed and the height
        // capped, then lays it out again at the measured size so the card's children have real
        // bounds before capture.
        card.layout(0, 0, width, height)

        card.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST),
        )
        card.layout(0, 0, card.measuredWidth, card.measuredHeight)

        val target = card.findViewById<ConstraintLayout>(R.id.card)

        // Captures only the inner card layout, not the whole RelativeLayout.
        val bitmap: Bitmap = AppCompatUtils.createImageFromView(target)
        return bitmap
    }

    fun createCardView(pageIndex: Int): RelativeLayout {
        val items = pages[pageIndex]

        // Style6 uses CardView6. Style4 picks the card by the number of characters on the page: a
        // 3-character page such as [春,天,花] gets CardView3. One character, more than 4 characters
        // and every other style fall back to CardView1. Every card shares cardDelegate.
        val cardView = when (style) {
            ThemeStyle.Style6 -> CardView6(requireContext(), null).apply { setDelegate(cardDelegate); a_2.a0(this, items) }

            ThemeStyle.Style4 -> when (items.size) {

                2    -> CardView2(requireContext(), null).apply { setDelegate(cardDelegate); a_2.a0(this, items) }

                3    -> CardView3(requireContext(), null).apply { setDelegate(cardDelegate); a_2.a0(this, items) }

                4    -> CardView4(requireContext(), null).apply { setDelegate(cardDelegate); a_2.a0(this, items) }

                else -> CardView1(requireContext(), null).apply { setDelegate(cardDelegate); a_2.a0(this, items) }}

            else -> CardView1(requireContext(), null).apply { setDelegate(cardDelegate); a_2.a0(this, items) }}

        return cardView
    }

    /** 保存指定页的卡片图片，文件名取自当前时间 */
    fun saveImage(page: Int) {
        val bmp = renderPageBitmap(page)

        // Removes the separators from the formatted time and appends the page index. A time
        // formatted as "12:30:05.1" with page 3 becomes "12300513.png".
        var nowAsISO: String = AppCompatUtils.formatDateTime(Date())

        listOf(".", ":", "-", " ").forEach() {
            nowAsISO = nowAsISO.replace(it, "")
        }
        val fileName = "$nowAsISO$page.png"

        AppCompatUtils.saveBitmapToGallery(context, bmp, fileName)
        // The bitmap is released right after it is saved and must not be used afterward.
        bmp.recycle()
    }


    /*--------------------------------------------------------------------------
     * 按钮状态
     *------------------------------------------------------------------------*/

    /* >>> CHN: 按钮点击动画 */
    fun updateButtonState() {
        // Reads the subscription state on every call. btnClear is hidden in both branches. The
        // rotation and the BindingTask run only if isHidden() still reports the button as visible.
        val hasSubscription = LimitGuard.isSubscribed()

        with(binding.btnClear) {
            if (hasSubscription) {
                setGone(true)

                return@with
            }

            setGone(true)
            if (!isHidden()) {
                AppUtils.rotateView(this, 10, 750L)
                a_2.t(20.0f, BindingTask(19, binding))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppHelper.showToastRes(activity, R.string.processing)
        // Passes the scan result to ScanTextManager together with a new PageDataSource for this
        // fragment, after showing a processing toast.
        ScanTextManager.INSTANCE.onActivityResult(requestCode, resultCode, PageDataSource(this))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is handled. Returning false for other keys leaves them to the caller.
        if (keyCode != KeyEvent.KEYCODE_BACK) return false

        when {
            // Closes the first open sheet, checked in the order dictionary, stroke, dictation, and
            // consumes the key. When no sheet is open, the key is consumed only if p_2.h().e()
            // returns true.
            dictSheet?.isSlideActive() == true -> dictSheet?.hide()
            strokeSheet?.isSlideActive() == true -> strokeSheet?.hide()
            dictationSheet?.isSlideActive() == true -> dictationSheet?.hide()
            else -> {
                if (p_2.h().e()) {
                    p_2.h().c()
                    return true
                }
                return false
            }
        }
        return true
    }



    companion object {

        /*--------------------------------------------------------------------------
         * 工具
         *------------------------------------------------------------------------*/

        fun splitUnits(input: String): ArrayList<String> {
            val pages = ArrayList<String>()

            val processedInput = TextUtils2.normalizeWhitespace(input)

            if (TextUtils2.containsWhitespace(processedInput)) {
                for (word in processedInput.split(" ")) {
                    if (word.length > 4) {
                        val letters = word.toCharArray() // Iterate char-by-char for longer words
                        for (char in letters) {
                            pages += char.toString()
                        }
                    } else if (word.isNotEmpty()) {
                        pages.add(word) // Add words with 1-4 characters directly
                    }
                }
            } else {
                for (char in processedInput) {
                    pages += char.toString()
                }
            }
            return pages
        }

        /**
         * Individual character pronunciation is on unless the card sound type is Text.
         */
        fun speakWord(fragment: PracticeFragment, term: String?) {
            fragment.speakPage(
                term,
                SoundColumn.Pinyin1,
                autoPronunciation = SettingsStore.getInstance().cardSoundType != CardSoundType.Text
            )
        }

    }

    /**
     * Cleared by loadText once the adapter has been rebuilt.
     */
    var pagesDirty = false

    /** How often the slide show was opened by itself; it opens by itself only while this is 0. */
    var unusedIndex = 0

    /** Text of the last card logged as shown, so the same card is logged once in a row. */
    var unusedText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.v5_menu_practice_fragment, menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        NotificationCenter.instance.removeObserver(this)
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.size -> {
                // Cycles Style1 to Style6 to Style4 and back to Style1; any other style moves to
                // Style1. The choice is saved, and the text is paged again from the first page.
                style = when (style) {
                    ThemeStyle.Style1 -> ThemeStyle.Style6
                    ThemeStyle.Style6 -> ThemeStyle.Style4
                    else -> ThemeStyle.Style1
                }

                AppHelper.showToastText(style.getName(), false)
                SettingsStore.getInstance().setCardStyle(style)

                updateHint()
                pagesDirty = true
                textChanged = true
                currentPage = 0
                loadText(initText)

                AnalyticsEvents.logEvent("CardChangeStyle")
                return true
            }
            R.id.send -> {
                // ordinal counts the characters on the pages before the current one. Page sizes 6,
                // 6 and 3 with currentPage 2 give 12. This branch falls through and returns false.
                val entries = pages.map { it.joinToString("") }.joinToString("")
                var ordinal = 0
                for (index in 0 until currentPage) {
                    ordinal += pages[index].size
                }
                (activity as TEActivity).openBoardActivity(ordinal, entries)
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()

        // Does nothing before the view exists, because loadText and the hint need the binding.
        if (view == null) return
        // Picks up a style changed elsewhere and starts again from the first page.
        if (style != SettingsStore.getInstance().cardStyle) {
            style = SettingsStore.getInstance().cardStyle
            currentPage = 0
            updateHint()
        }
        val text = initText
        // Without initial text, a PracticeTask is posted to the view instead of loading.
        if (text != null) {
            loadText(text)
        } else {
            view?.post(PracticeTask(this, 3))
        }
        if (activity is RootActivity) {
            updateButtonState()
            return
        }
        // The cast throws if a non-subscriber's host is not a TEActivity. updateButtonState runs
        // in every branch.
        if (!LimitGuard.isSubscribed()) {
            activity as TEActivity
            updateButtonState()
            return
        }
        updateButtonState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the edit box text, which may differ from initText, together with the page number.
        val value = binding.editText.text.toString()
        outState.putString("SAVED_KEY_TEXT", value)
        outState.putInt("SAVED_KEY_TEXT_INDEX", currentPage)
    }

    override fun onPause() {
        super.onPause()
        pendingRunnable?.let {
            handler.removeCallbacks(it)
            pendingRunnable = null
        }
    }

    /*--------------------------------------------------------------------------
     * 文本加载
     *------------------------------------------------------------------------*/

    fun loadText(rawText: String?) {
        // The edit box shows the normalized text, but initText and splitPages use the raw text.
        val clean = rawText?.let { TextUtils2.normalizeWhitespace(it) }
        binding.editText.setText(clean)

        /* 生成页面数据 */
        this.initText = rawText
        val pageStrings = splitPages(rawText ?: "")
        pages.clear()

        /* 构建 List<List<String>> */
        val newPages = ArrayList<List<String>>(pageStrings.size)
        // Each page string becomes a list of one-character strings, so Style4 unit "春天" becomes
        // [春,天].
        pageStrings.forEach { entry ->
            val chars = ArrayList<String>(entry.length)
            for (i in 0 until entry.length) {
                chars.add(entry[i].toString())
            }
            newPages.add(chars.toMutableList())
        }

        pages.addAll(newPages.toMutableList())
        // Empty text gets one placeholder page of six blanks in Style6, or one blank in other
        // styles, and speaking is disabled. pages is therefore never empty, and the cap below
        // never goes below 0.
        if (pages.size == 0) {
            if (style == ThemeStyle.Style6) {
                pages.add(mutableListOf(" ", " ", " ", " ", " ", " "))
            } else {
                pages.add(mutableListOf(" "))
            }

            binding.btnSpeak.setEnabled(false)
        } else {
            binding.btnSpeak.setEnabled(true)
        }

        /* 重建分页控件 */
        currentPage = currentPage.coerceAtMost(pages.size - 1)
        val pagingView = binding.pagingView
        // The data source and listener are set again on every call, and loop mode is turned off
        // before the adapter work below.
        pagingView.setDataSource(pageDataSource)
        pagingView.setListener(pageListener)
        pagingView.setPageCount(pages.size)
        pagingView.setCurPage(currentPage)
        pagingView.setLoopMode(false)

        // The adapter is rebuilt only when there is no external index or the pages are dirty. At
        // the last index in loop mode, the view is redrawn instead of scrolled.
        if (initTextIndex == null || pagesDirty) {
            pagingView.invalidateAdapter()
            val index = pagingView.currentIndex
            if (index == pagingView.pageTotal - 1 && pagingView.loop) {
                pagingView.pendingScroll = false
                pagingView.invalidate()
            } else {
                pagingView.scrollToItem(index)
            }

            pagesDirty = false
        }

        /* 首次使用提示 */
        var guideShown = false
        // The word pronunciation guide is considered only for multi-page Style1. The words guide
        // is shown only when that guide was not shown, the style is not Style4 and the trimmed
        // text contains whitespace.
        if (pages.size > 1 && style == ThemeStyle.Style1) {
            guideShown = showGuideIfNeeded(DictKey.CardWordPron, (activity as TEActivity).findContentView(), activity)
        }
        if (!guideShown && pages.size > 1 && style != ThemeStyle.Style4) {
            val trimmed = initText?.let { TextUtils2.trim(it) }
            if (trimmed != null && TextUtils2.containsWhitespace(trimmed)) {
                showGuideIfNeeded(DictKey.ChangeToWords, (activity as TEActivity).findContentView(), activity)
            }
        }
    }

    fun splitPages(input: String): ArrayList<String> {
        val list = ArrayList<String>()

        /* ---------- 连词 ---------- */
        if (style == ThemeStyle.Style4) {
            if (!input.contains("\n")) {
                list.addAll(splitUnits(input))
                return list
            }
            for (line in input.split("\n")) {
                list+=splitUnits(line)
            }
        } else {
            /* ---------- 单字 ---------- */
            val pure = TextUtils2.removeWhitespace(input)
            var curr: String? = null
            for (idx in pure.indices) {
                val ch = pure[idx]
                if (idx % style.value == 0) curr = ""
                curr = if (curr != null) curr + ch else null
                if (curr != null && (curr.length == style.value || idx == pure.length - 1)) {
                    list.add(curr)
                }
            }
        }
        return list
    }

    /*--------------------------------------------------------------------------
     * 发音（含字符串里提取 char）
     *------------------------------------------------------------------------*/

    /**
     * 全局播放词语/句子
     */
    fun speakPage(text: String?, col: SoundColumn, autoPronunciation: Boolean) {
        // Null text, or text whose trim returns null, plays nothing and is not counted.
        val finalText = text ?: return

        // --------- 逻辑一：准备核心词语的发音 ---------
        val cleanText = TextUtils2.trim(finalText) ?: return
        val entry = AppHelper.findCharacterEntry(cleanText)

        val entryIndex = entry?.idx

        // Uses the dictionary entry's index and column-specific values when the text has an entry.
        // Otherwise it plays index 0 with the trimmed text on Pinyin1.
        if (entry != null && entryIndex != null) {
            pronouncer.playSound(entryIndex, a_2.C(entry, col), a_2.y(entry, col))
        } else {
            pronouncer.playSound(0, cleanText, SoundColumn.Pinyin1)
        }


        // --------- 逻辑二：仅当需要时，准备组成词语单个字符的发音 ---------
        if (autoPronunciation) {
            val entryIterable = AppHelper.findCharacterEntry(cleanText)
            val actualPinyin = entryIterable?.let { a_2.J(it) }
            if (actualPinyin != null) {
                val entryOrdinal = with(app.util3.AppUtils) { cleanText.findDictationItem() }
                val ordTimes = if (actualPinyin == entryOrdinal?.refWord) entryOrdinal?.index else 0
                pronouncer.playSoundRepeat(ordTimes ?: 0, actualPinyin)
            }
        }

        // -----------  用户行为统计 -----------
        // A single character counts as a word pronunciation, and anything longer counts as a
        // phrase.
        DailyCountStore.incrementDailyCount(if (cleanText.length == 1) { DailyCountType.WordPron } else { DailyCountType.PhrasePron })

    }

    /**
     * Called when the view is created, when the style changes from the menu and when onResume
     * picks up a new style.
     */
    fun updateHint() {
        binding.editText
            .setHint(
                if (style == ThemeStyle.Style4)
                    getString(R.string.phrase_hint)
                else getString(R.string.manuscript_hint)
            )
    }

    /**
     * Properties are initialized in declaration order during construction, so this listener exists
     * before onViewCreated uses it.
     */
    val keyListener = PracticeKeyListener(this)

    /**
     * Shared by every card that createCardView builds. It is a separate instance from the one set
     * on the stroke sheet.
     */
    val cardDelegate = CharacterViewHolder(this)
}
