/*
 * Builds the sectioned list for one dictionary entry's detail screen, all inside the constructor.
 * It adds a header section first, then one section for each detail kind checked in the detail sort
 * store, in the store's order, and last a section holding a more-details button. A section is
 * added only when its data exists, so an entry with no synonyms, for example, gets no synonym
 * section. The static filterKnownWords turns comma-separated word lists into tag lists, and
 * getSectionView renders each section's title row.
 */
package app.dictionary.ui;

import com.ou.zhika.R;

import android.support.v4.media.session.SessionHolder;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.TextView;

import com.ou.zhika.app.ate.TEApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import adapter.SectionEntry;
import adapter.SectionedAdapter;
import app.core2.AppCompatUtils;
import app.dictionary.DictionaryDao;
import app.dictionary.Entry;
import app.plan.PlanViewHelper;
import app.text.StringSplitter;
import app.ui.text.AppUtils;
import kotlin.text.StringsKt;
import app.util2.AppHelper;
import ref.ActivityRef;
import dictionary.sort.DetailSortItem;
import dictionary.sort.DetailSortStore;
import errors.NoWhenBranchException;

public final class EntryDetailAdapter extends SectionedAdapter {
    public final ActivityRef listener;
    public final Entry entry;
    /**
     * Context given to every section adapter and used to inflate section title rows.
     */
    public final Context context;

    public EntryDetailAdapter(Context context, Entry entry, ActivityRef listener) {
        super();
        this.context = context;
        this.entry = entry;
        this.listener = listener;
        ArrayList sections = super.sections;
        // Starting empty puts the header section at position 0, the position whose title
        // getSectionView hides.
        sections.clear();
        // A one-character title gets the character layout and CharacterEntryAdapter; a null or
        // longer title gets WordEntryAdapter. Either adapter receives the entry wrapped in a
        // one-element list, so the section binds a single item.
        if (entry.title != null && entry.title.length() == 1) {
            List singleton = AppUtils.singletonListOf(entry);
            addSection("--", new CharacterEntryAdapter(R.layout.dic_item_detail2, context, singleton));
        } else {
            List singleton = AppUtils.singletonListOf(entry);
            addSection("--", new WordEntryAdapter(R.layout.dic_item_detail3, context, singleton));
        }
        Object sortStore = DetailSortStore.lock;
        // Only checked items become sections, and they are visited in the order the store returns,
        // so reordering items in the store reorders the sections.
        Iterable sortItems = (Iterable) AppHelper.getDetailSortStore().getSortedItems();
        ArrayList checkedItems = new ArrayList();
        for (Object sortItem : sortItems) {
            if (((DetailSortItem) sortItem).checked) {
                checkedItems.add(sortItem);
            }
        }
        for (Object checkedItem : checkedItems) {
            switch (((DetailSortItem) checkedItem).item) {
                // Strokes need a one-character title and a non-null result from a_2.b0 on it;
                // otherwise this case adds nothing.
                case Bihua: {
                    if (entry.title != null && entry.title.length() == 1) {
                        String title = entry.title;
                        Object strokeData = title != null ? android.support.v4.media.session.a_2.b0(title) : null;
                        if (strokeData != null) {
                            Context appContext = TEApplication.appContext;
                            addSection(com.umeng.commonsdk.a_2.d(R.string.strokes), new BihuaAdapter(R.layout.dic_item_detail, context, AppUtils.singletonListOf(entry)));
                        }
                    }
                    continue;
                }
                case BasicMeans: {
                    if (entry.basicMeans != null) {
                        Context appContext = TEApplication.appContext;
                        addSection(com.umeng.commonsdk.a_2.d(R.string.meanings), new TextListAdapter(context, AppUtils.singletonListOf(entry.basicMeans)));
                    }
                    continue;
                }
                case RefPhrase: {
                    // filterKnownWords returns null when none of the phrases is known, which skips
                    // the section; the synonym and antonym cases below work the same way.
                    ArrayList phrases = filterKnownWords(entry.refPhrase);
                    if (phrases != null) {
                        Context appContext = TEApplication.appContext;
                        addSection(com.umeng.commonsdk.a_2.d(R.string.cry_word), new TagListAdapter(context, AppUtils.singletonListOf(phrases)));
                    }
                    continue;
                }
                case RefIdioms: {
                    // a_2.E is called with the entry and 30; a null result skips the idiom
                    // section.
                    ArrayList idiomRefs = android.support.v4.media.session.a_2.E(entry, 30);
                    if (idiomRefs != null) {
                        Context appContext = TEApplication.appContext;
                        addSection(com.umeng.commonsdk.a_2.d(R.string.cry_idioms), new TagListAdapter(context, AppUtils.singletonListOf(idiomRefs)));
                    }
                    continue;
                }
                case Synonym: {
                    ArrayList synonyms = filterKnownWords(entry.synonym);
                    if (synonyms != null) {
                        Context appContext = TEApplication.appContext;
                        addSection(com.umeng.commonsdk.a_2.d(R.string.synonym), new TagListAdapter(context, AppUtils.singletonListOf(synonyms)));
                    }
                    continue;
                }
                case Antonym: {
                    ArrayList antonyms = filterKnownWords(entry.antonym);
                    if (antonyms != null) {
                        Context appContext = TEApplication.appContext;
                        addSection(com.umeng.commonsdk.a_2.d(R.string.antonym), new TagListAdapter(context, AppUtils.singletonListOf(antonyms)));
                    }
                    continue;
                }
                case Liju: {
                    if (entry.liju != null) {
                        Context appContext = TEApplication.appContext;
                        addSection(com.umeng.commonsdk.a_2.d(R.string.liju), new TextListAdapter(context, AppUtils.singletonListOf(entry.liju)));
                    }
                    continue;
                }
                case Reference: {
                    if (entry.reference != null) {
                        Context appContext = TEApplication.appContext;
                        addSection(com.umeng.commonsdk.a_2.d(R.string.reference), new TextListAdapter(context, AppUtils.singletonListOf(entry.reference)));
                    }
                    continue;
                }
                case EnTrans: {
                    // The English section appears only when lookupDictionary returns text for this
                    // entry.
                    String translation = app.util4.AppUtils.lookupDictionary(entry);
                    if (translation != null) {
                        Context appContext = TEApplication.appContext;
                        addSection(com.umeng.commonsdk.a_2.d(R.string.en_meanings), new TextListAdapter(context, AppUtils.singletonListOf(translation)));
                    }
                    continue;
                }
                // A detail kind with no case here throws rather than being passed over.
                default:
                    throw new NoWhenBranchException(0);
            }
        }
        Context appContext = TEApplication.appContext;
        String string = AppCompatUtils.getAppContext().getString(R.string.more_details);
        // The empty title keeps this button section's title row hidden.
        addSection("", new MoreButtonAdapter(R.layout.menu_details_popup_item, context, AppUtils.singletonListOf(string)));
        // Give every section adapter a reference back to this adapter
        int size = sections.size();
        // Adapters that are not a DetailAdapterBase are passed over.
        for (int i = 0; i < size; i++) {
            Adapter sectionAdapter = ((SectionEntry) sections.get(i)).adapter;
            DetailAdapterBase detailAdapterBase;
            if (sectionAdapter instanceof DetailAdapterBase) {
                detailAdapterBase = (DetailAdapterBase) sectionAdapter;
            } else {
                detailAdapterBase = null;
            }
            if (detailAdapterBase != null) {
                detailAdapterBase.outAdapterDelegate.w(DetailAdapterBase.delegatedProperties[0], this);
            }
        }
    }

    // Splits the value at full-width commas and keeps only words found in the dictionary
    public static ArrayList filterKnownWords(String value) {
        // A null value gives no parts and so a null result; duplicate words are kept, since each
        // part is checked on its own. Example: "高兴，快乐，abc" with only the first two in the word set
        // gives [高兴, 快乐].
        List parts = value != null ? StringSplitter.split(value, new String[]{"，"}) : null;
        ArrayList knownWords = null;
        if (parts != null) {
            knownWords = new ArrayList();
            for (Object part : parts) {
                String word = (String) part;
                Object daoHolder = DictionaryDao.cachedHolder;
                Set allWords = AppUtils.getCacheInstance().loadAllWords();
                // When the word set is null, no part is kept.
                if (allWords != null && allWords.contains(word)) {
                    knownWords.add(part);
                }
            }
        }
        // An empty list becomes null, so callers make one null check to decide whether to add a
        // section.
        if ((knownWords != null ? knownWords.size() : 0) > 0) {
            return knownWords;
        }
        return null;
    }

    @Override public View getSectionView(String sectionText, int sectionPos, View view) {
        TextView textView;
        if (view == null) {
            // A recycled view is reused as it is; the section layout is inflated only when none is
            // passed in.
            view = View.inflate(context, R.layout.dic_entry_item_section, null);
        }
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.txtSection);
        } else {
            textView = null;
        }
        if (textView != null) {
            // The title row is hidden for sectionPos 0 (the header section titled "--") and for a
            // null or empty title (the more-details section); other sections show their title.
            PlanViewHelper.setGone(textView, sectionPos == 0 || sectionText == null || sectionText.length() == 0);
        }
        if (textView != null) {
            textView.setText(sectionText);
        }
        return view;
    }
}
