package ref

import android.content.Intent
import app.dictionary.Entry
import app.quota.LimitGuard
import app.dictionary.ui.WordEntryAdapter
import app.adapter2.OnItemMoveListener
import app.listener2.SelectableTextListener
import app.pinyin.SoundColumn
import app.util5.AppUtils
import app.util3.AppUtils2
import com.ou.android.customui.SelectableTextView
import com.ou.zhika.root.detail.DetailActivity
import com.ou.zhika.root.detail.pinyinsort.PinyinSortSortActivity
import com.ou.zhika.root.detail.sort.DetailItemSortActivity
import com.ou.zhika.root.RootActivity
import tab.TabBarListener
import tab.TabItemListener
import slide.SlideListener
import com.ou.android.customui.tabbar.TabBar
import com.ou.android.customui.tabbar.TabItem

/**
 * Callbacks bound to an owner object; kind fixes what target holds (11: DetailActivity, entry card
 * clicks; 12: WordEntryAdapter, its character cells; 19: PinyinSortSortActivity and
 * 20: DetailItemSortActivity, their dragged rows; 27: KnownWordsActivity, owner of its lesson list).
 */
class ActivityRef(@JvmField val kind: Int, @JvmField val target: Any?) : SelectableTextListener, TabBarListener, TabItemListener, SlideListener, OnItemMoveListener {

    /** The owner under the name that the detail title's long-press listener reads it by. */
    @JvmField val activity: Any? = target

    /** The owner under the name that the known-words actions read it by. */
    val host: Any?
        get() = target

    /** Plays the entry's reading in the given column, Pinyin1 when the column is unknown. */
    fun selectWithSound(entry: Entry, soundColumn: SoundColumn?) {
        (target as DetailActivity).playEntrySound(entry, soundColumn ?: SoundColumn.Pinyin1)
    }

    /** A word tapped in one of the entry's sections opens its own detail page. */
    fun onEntryClick(entry: Entry) {
        val title = entry.title ?: return
        AppUtils2.openDetailActivityDefault(0, 24, target as DetailActivity, listOf(title))
    }

    /** Opens the reading order screen for the entry's title. */
    fun select(entry: Entry) {
        val activity = target as DetailActivity
        val intent = Intent(activity, PinyinSortSortActivity::class.java)
        intent.putExtra("KEY_TEXT", entry.title)
        activity.startActivity(intent)
    }

    /** A dragged row moved from one position to another; the sort screen stores the new order. */
    override fun onMove(fromPosition: Int, toPosition: Int): Boolean =
        when (kind) {
            19 -> (target as PinyinSortSortActivity).moveItem(fromPosition, toPosition)
            else -> (target as DetailItemSortActivity).moveItem(fromPosition, toPosition)
        }

    override fun isTagSelectable(textView: SelectableTextView, tag: String): Boolean = true

    /** Called once per cell while the phrase's row is built; the cells keep their default look. */
    override fun onTagClicked(textView: SelectableTextView, tag: String) {
    }

    /** Starts card making from the phrase, at the given start index. */
    override fun onTagStateChanged(textView: SelectableTextView, tag: String, value: Int) {
        val adapter = target as WordEntryAdapter
        AppUtils.startMakeCardActivity(adapter.context, tag, value, null, null, null, 56)
    }

    /** Kind 29 (RootActivity): the picked tab becomes the selected one and its fragment shows. */
    override fun onItemChanged(index: Int) {
        val adapter = (target as RootActivity).mainAdapter
        adapter.selectedIndex = index
        adapter.selectTab(index)
    }

    /** Kind 28 (TabBar): the tapped tab becomes the selected one and the bar's listener is told. */
    override fun onItemClicked(item: TabItem) {
        val bar = target as TabBar
        val index = bar.items.indexOf(item)
        bar.setSelectedItemAtIndex(index)
        bar.tabBarListener?.onItemChanged(index)
    }

    companion object {
        /** The quota guard that the pronunciation checks are handed. */
        @JvmField
        val current: LimitGuard = LimitGuard.INSTANCE
    }
}
