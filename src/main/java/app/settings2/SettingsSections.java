/*
 * Builds a sectioned settings list. The constructor fixes six sections, Mine, Data, Card, Remind,
 * Offline and About, each pairing an enum section with its ordered rows and a row adapter, and
 * registers them with the SectionedAdapter base. getSectionView draws the header for index 0 as a
 * profile card that reflects the login state and every other header as a plain separator. getRow
 * lets the row adapters look up which row sits at a position, so they can choose behaviour per
 * row.
 */
package app.settings2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.SectionedAdapter;

import app.core2.AppCompatUtils;
import app.lesson2.MultiCallbackAdapter;
import app.plan.PlanViewHelper;
import app.text.StringSplitter;

import collections.ArrayUtilsKt;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import com.ou.android.customui.RoundImageView;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.user.HwLoginManager;
import com.ou.zhika.managers.user.userdata.UserData;
import com.umeng.commonsdk.a_2;
import com.ou.zhika.R;

import kotlin.reflect.KProperty;

import runtime.RuntimeChecks;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingsSections extends SectionedAdapter {
    public UserData userData;
    public MultiCallbackAdapter controller;
    public final Context context;
    /**
     * Ordered list of SettingSectionGroup entries, filled once in the constructor; its order is
     * the order in which sections are added to the base adapter and searched by getRow.
     */
    public final ArrayList itemSections;
    /**
     * Tag for recycled separator views; it ends up as 1, distinct from the 0 tag on the profile
     * header, so the two kinds of header view are not confused on reuse.
     */
    public final int sectionViewType;

    public SettingsSections(Context context) {
        this.context = context;
        this.itemSections = new ArrayList();
        int i = 1;
        // Each section is built the same way: an array of SettingItem(row, title, icon), one copy
        // of the items for the row adapter and a parallel list of only the rows for the group.
        // Both lists come from one source list in the same order, so position n in the adapter and
        // index n in the rows agree. The Mine section, five rows, is added first.
        SettingItem[] settingItemArr = new SettingItem[5];
        SettingRow settingRow = SettingRow.Member;
        Context mineContext = TEApplication.appContext;
        settingItemArr[0] = new SettingItem(settingRow, a_2.d(2131887079), R.drawable.icon_me_member);
        settingItemArr[1] = new SettingItem(SettingRow.MyFavorites, a_2.d(2131887083), R.drawable.icon_me_main_favourite);
        settingItemArr[2] = new SettingItem(SettingRow.MyCards, a_2.d(2131887081), R.drawable.icon_me_card_new);
        settingItemArr[3] = new SettingItem(SettingRow.MyDictations, a_2.d(2131887082), R.drawable.icon_me_learn_history);
        settingItemArr[4] = new SettingItem(SettingRow.MyKnownWords, a_2.d(2131887084), R.drawable.icon_known_word);
        ArrayList mineItems = CollectionUtils.arrayListOf(settingItemArr);
        int mineSize = ArrayUtilsKt.sizeOrDefault(mineItems);
        ArrayList arrayList = new ArrayList(mineSize);
        Iterator it = mineItems.iterator();
        while (it.hasNext()) {
            arrayList.add((SettingItem) it.next());
        }
        // MineAdapter gets the copied item list, while mineItems is kept to derive the row list.
        MineAdapter mineAdapter = new MineAdapter(context, R.layout.layout_user_mine_item, arrayList);
        SettingSection settingSection = SettingSection.Mine;
        int mineRowSize = ArrayUtilsKt.sizeOrDefault(mineItems);
        ArrayList arrayList2 = new ArrayList(mineRowSize);
        for (Iterator it2 = mineItems.iterator(); it2.hasNext(); ) {
            arrayList2.add(((SettingItem) it2.next()).row);
        }
        ((ArrayList) getItemSections()).add(new SettingSectionGroup(settingSection, arrayList2, mineAdapter));
        // Data section: backup and restore rows, served by DataAdapter.
        SettingItem[] settingItemArr2 = new SettingItem[2];
        SettingRow settingRow2 = SettingRow.DataBackup;
        Context dataContext = TEApplication.appContext;
        settingItemArr2[0] = new SettingItem(settingRow2, a_2.d(2131887076), R.drawable.icon_me_settings_backup);
        settingItemArr2[1] = new SettingItem(SettingRow.DataRestore, a_2.d(2131887077), R.drawable.icon_me_settings_restore);
        ArrayList dataItems = CollectionUtils.arrayListOf(settingItemArr2);
        int dataSize = ArrayUtilsKt.sizeOrDefault(dataItems);
        ArrayList arrayList3 = new ArrayList(dataSize);
        Iterator it3 = dataItems.iterator();
        while (it3.hasNext()) {
            arrayList3.add((SettingItem) it3.next());
        }
        DataAdapter dataAdapter = new DataAdapter(context, R.layout.layout_user_data_item, arrayList3);
        SettingSection settingSection2 = SettingSection.Data;
        int dataRowSize = ArrayUtilsKt.sizeOrDefault(dataItems);
        ArrayList arrayList4 = new ArrayList(dataRowSize);
        Iterator it4 = dataItems.iterator();
        while (it4.hasNext()) {
            arrayList4.add(((SettingItem) it4.next()).row);
        }
        ((ArrayList) getItemSections()).add(new SettingSectionGroup(settingSection2, arrayList4, dataAdapter));
        // The card section holds ten rows, the largest group; CardSettingsAdapter is given no
        // layout id here, unlike the other row adapters.
        SettingItem[] settingItemArr3 = new SettingItem[10];
        SettingRow settingRow3 = SettingRow.CardStyle;
        Context cardContext = TEApplication.appContext;
        settingItemArr3[0] = new SettingItem(settingRow3, a_2.d(2131887075), R.drawable.icon_card_bkgd);
        settingItemArr3[i] = new SettingItem(SettingRow.CardFrame, a_2.d(2131887072), R.drawable.icon_card_frame);
        settingItemArr3[2] = new SettingItem(SettingRow.CardFont, a_2.d(2131887071), R.drawable.icon_card_font);
        settingItemArr3[3] = new SettingItem(SettingRow.StrokeSpeed, a_2.d(2131887092), R.drawable.icon_stroke_speed);
        settingItemArr3[4] = new SettingItem(SettingRow.StrokeColor, a_2.d(2131887091), R.drawable.icon_stroke_color);
        settingItemArr3[5] = new SettingItem(SettingRow.CardSoundType, a_2.d(2131887074), R.drawable.icon_card_sound);
        settingItemArr3[6] = new SettingItem(SettingRow.CardColorText, a_2.d(2131887070), R.drawable.icon_card_color_text);
        settingItemArr3[7] = new SettingItem(SettingRow.CardKnownWordMark, a_2.d(2131887073), R.drawable.icon_card_known_word);
        settingItemArr3[8] = new SettingItem(SettingRow.CardAutoPron, a_2.d(2131887068), R.drawable.icon_card_auto_pron);
        settingItemArr3[9] = new SettingItem(SettingRow.MultiFav, a_2.d(2131887080), R.drawable.icon_multi_fav);
        ArrayList cardItems = CollectionUtils.arrayListOf(settingItemArr3);
        int cardSize = ArrayUtilsKt.sizeOrDefault(cardItems);
        ArrayList arrayList5 = new ArrayList(cardSize);
        Iterator it5 = cardItems.iterator();
        while (it5.hasNext()) {
            arrayList5.add((SettingItem) it5.next());
        }
        CardSettingsAdapter cardSettingsAdapter = new CardSettingsAdapter(context, arrayList5);
        SettingSection settingSection3 = SettingSection.Card;
        int cardRowSize = ArrayUtilsKt.sizeOrDefault(cardItems);
        ArrayList arrayList6 = new ArrayList(cardRowSize);
        Iterator it6 = cardItems.iterator();
        while (it6.hasNext()) {
            arrayList6.add(((SettingItem) it6.next()).row);
        }
        ((ArrayList) getItemSections()).add(new SettingSectionGroup(settingSection3, arrayList6, cardSettingsAdapter));
        SettingItem[] settingItemArr4 = new SettingItem[2];
        SettingRow settingRow4 = SettingRow.RemindSwitch;
        Context remindContext = TEApplication.appContext;
        settingItemArr4[0] = new SettingItem(settingRow4, a_2.d(2131887086), R.drawable.ic_remind_open);
        settingItemArr4[1] = new SettingItem(SettingRow.RemindTime, a_2.d(2131887087), R.drawable.ic_settings_time);
        ArrayList remindItems = CollectionUtils.arrayListOf(settingItemArr4);
        int remindSize = ArrayUtilsKt.sizeOrDefault(remindItems);
        ArrayList arrayList7 = new ArrayList(remindSize);
        Iterator it7 = remindItems.iterator();
        while (it7.hasNext()) {
            arrayList7.add((SettingItem) it7.next());
        }
        // The Remind section uses SettingsAdapter, whose bindView asks getRow(Remind, position)
        // for the row kind.
        SettingsAdapter settingsAdapter = new SettingsAdapter(context, arrayList7);
        SettingSection settingSection4 = SettingSection.Remind;
        int remindRowSize = ArrayUtilsKt.sizeOrDefault(remindItems);
        ArrayList arrayList8 = new ArrayList(remindRowSize);
        Iterator it8 = remindItems.iterator();
        while (it8.hasNext()) {
            arrayList8.add(((SettingItem) it8.next()).row);
        }
        ((ArrayList) getItemSections()).add(new SettingSectionGroup(settingSection4, arrayList8, settingsAdapter));
        SettingItem[] settingItemArr5 = new SettingItem[2];
        Context offlineContext = TEApplication.appContext;
        // Offline section: a clear-cache row and the downloads row, served by OfflineAdapter.
        settingItemArr5[0] = new SettingItem(SettingRow.ClearCache, a_2.d(2131887069), R.drawable.ic_action_delete);
        // The offline sound packs, which the Offline section's click handler opens.
        settingItemArr5[1] = new SettingItem(SettingRow.Downloads, a_2.d(R.string.run_offline_downloads), R.drawable.ic_settings_offline);
        ArrayList offlineItems = CollectionUtils.arrayListOf(settingItemArr5);
        int offlineSize = ArrayUtilsKt.sizeOrDefault(offlineItems);
        ArrayList arrayList9 = new ArrayList(offlineSize);
        Iterator it9 = offlineItems.iterator();
        while (it9.hasNext()) {
            arrayList9.add((SettingItem) it9.next());
        }
        OfflineAdapter offlineAdapter = new OfflineAdapter(context, R.layout.layout_user_offline_item, arrayList9);
        SettingSection settingSection5 = SettingSection.Offline;
        int offlineRowSize = ArrayUtilsKt.sizeOrDefault(offlineItems);
        ArrayList arrayList10 = new ArrayList(offlineRowSize);
        Iterator it10 = offlineItems.iterator();
        while (it10.hasNext()) {
            arrayList10.add(((SettingItem) it10.next()).row);
        }
        ((ArrayList) getItemSections()).add(new SettingSectionGroup(settingSection5, arrayList10, offlineAdapter));
        // About section, the sixth and last: five rows from instruction to about us.
        SettingItem[] settingItemArr6 = new SettingItem[5];
        SettingRow settingRow5 = SettingRow.Instruction;
        Context aboutContext = TEApplication.appContext;
        settingItemArr6[0] = new SettingItem(settingRow5, a_2.d(2131887078), R.drawable.ic_settings_instruction);
        settingItemArr6[i] = new SettingItem(SettingRow.Advice, a_2.d(2131887067), R.drawable.ic_settings_advice);
        settingItemArr6[2] = new SettingItem(SettingRow.Review, a_2.d(2131887088), R.drawable.ic_settings_review);
        settingItemArr6[3] = new SettingItem(SettingRow.Share, a_2.d(2131887089), R.drawable.ic_settings_share);
        settingItemArr6[4] = new SettingItem(SettingRow.AboutUs, a_2.d(2131887066), R.drawable.ic_settings_about);
        ArrayList aboutItems = CollectionUtils.arrayListOf(settingItemArr6);
        int aboutSize = ArrayUtilsKt.sizeOrDefault(aboutItems);
        ArrayList arrayList11 = new ArrayList(aboutSize);
        Iterator it11 = aboutItems.iterator();
        while (it11.hasNext()) {
            arrayList11.add((SettingItem) it11.next());
        }
        AboutAdapter aboutAdapter = new AboutAdapter(context, R.layout.layout_user_about_item, arrayList11);
        SettingSection settingSection6 = SettingSection.About;
        int aboutRowSize = ArrayUtilsKt.sizeOrDefault(aboutItems);
        ArrayList arrayList12 = new ArrayList(aboutRowSize);
        Iterator it12 = aboutItems.iterator();
        i = 1;
        while (it12.hasNext()) {
            arrayList12.add(((SettingItem) it12.next()).row);
        }
        ((ArrayList) getItemSections()).add(new SettingSectionGroup(settingSection6, arrayList12, aboutAdapter));
        // All six groups are built before this loop; each row adapter gets this object as its
        // sections value before its section is registered, so getRow is reachable from it.
        Iterator it13 = ((ArrayList) getItemSections()).iterator();
        while (it13.hasNext()) {
            SettingSectionGroup settingSectionGroup = (SettingSectionGroup) it13.next();
            // Bind each row adapter back to this sectioned adapter.
            SettingsBaseAdapter sectionAdapter = settingSectionGroup.adapter;
            // The delegate is set through the first entry of delegatedProperties, with this object
            // as the value.
            KProperty property = SettingsBaseAdapter.delegatedProperties[0];
            sectionAdapter.sectionsDelegate.setValue(property, this);
            // addSection receives the enum's toString as the section name along with the group's
            // own adapter, so the base adapter sees sections in list order.
            addSection(settingSectionGroup.section.toString(), settingSectionGroup.adapter);
        }
        this.sectionViewType = i;
    }

    /**
     * Returns the header view for a section: index 0 gets the profile header and any other index
     * gets a separator. A passed-in view is reused only when its tag matches the kind wanted;
     * otherwise a fresh layout is inflated and tagged, so a separator is never bound as a profile
     * header or the reverse.
     */
    @Override
    public final View getSectionView(String sectionName, int i, View view) {
        Context context = this.context;
        if (i != 0) {
            // For example, a recycled profile header tagged 0 that arrives for index 2 fails the
            // tag check, so a new separator tagged 1 is inflated.
            if (view == null || !RuntimeChecks.areEqual(view.getTag(), Integer.valueOf(this.sectionViewType))) {
                View inflate = View.inflate(context, R.layout.layout_user_header_separator, null);
                inflate.setTag(Integer.valueOf(this.sectionViewType));
                return inflate;
            }
            return view;
        }
        // The profile header is re-bound on every call, reused or not, so it always reflects the
        // current login state.
        if (view == null || !RuntimeChecks.areEqual(view.getTag(), 0)) {
            view = View.inflate(context, R.layout.layout_user_settings_header, null);
            view.setTag(0);
        }
        // Every looked-up child is null-checked before use, so a header layout that lacks one of
        // these ids still binds the rest.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.profile_frame);
        RoundImageView roundImageView = (RoundImageView) view.findViewById(R.id.profile_image);
        TextView textView = (TextView) view.findViewById(R.id.profile_name);
        TextView textView2 = (TextView) view.findViewById(R.id.profile_head_word);
        TextView textView3 = (TextView) view.findViewById(R.id.home_login);
        Object obj = HwLoginManager.lazy;
        // A non-null userId counts as signed in; the avatar bitmap and display name are then
        // shown.
        if (android.support.v4.media.session.SessionHolder.getHwLoginManager().userId != null) {
            if (roundImageView != null) {
                roundImageView.setImageBitmap(android.support.v4.media.session.a_2.H().getAvatar());
            }
            if (roundImageView != null) {
                roundImageView.invalidate();
            }
            if (textView != null) {
                textView.setText(android.support.v4.media.session.a_2.H().getDisplayName());
            }
            if (textView2 != null) {
                String displayName = android.support.v4.media.session.a_2.H().getDisplayName();
                // The text shows only the first character of the display name.
                textView2.setText(String.valueOf(displayName != null ? Character.valueOf(StringSplitter.firstChar(displayName)) : null));
            }
            if (textView2 != null) {
                // setGone is passed whether an avatar bitmap exists, so the initial letter's
                // visibility follows whether an avatar is present.
                PlanViewHelper.setGone(textView2, android.support.v4.media.session.a_2.H().getAvatar() != null);
            }
            if (textView3 != null) {
                // The login entry gets false here while signed in and true in the signed-out
                // branch below.
                PlanViewHelper.setGone(textView3, false);
            }
        } else {
            // Signed out: the avatar is cleared, the name slot shows the login string and the
            // initial letter is emptied.
            if (roundImageView != null) {
                roundImageView.setImageBitmap(null);
            }
            if (roundImageView != null) {
                roundImageView.invalidate();
            }
            if (textView != null) {
                Context loginContext = TEApplication.appContext;
                String string = AppCompatUtils.getAppContext().getString(R.string.login);
                RuntimeChecks.checkNotNull(string);
                textView.setText(string);
            }
            if (textView2 != null) {
                textView2.setText(null);
            }
            if (textView3 != null) {
                PlanViewHelper.setGone(textView3, true);
            }
        }
        // Click listeners are attached in both states, with index 0 for the login text and index 1
        // for the profile frame.
        if (textView3 != null) {
            textView3.setOnClickListener(new ProfileOpenListener(this, 0));
        }
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new ProfileOpenListener(this, 1));
        }
        return view;
    }

    /**
     * Finds the first group whose section equals the argument, then returns the row at index i of
     * its row list. It returns null when no group matches or when i is at or past the end; a
     * negative i is not checked and reaches ArrayList.get. Example: Remind holds RemindSwitch and
     * RemindTime, so index 1 gives RemindTime and index 2 gives null.
     */
    public final SettingRow2 getRow(SettingSection settingSection, int i) {
        Object obj;
        Iterator it = ((ArrayList) getItemSections()).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (RuntimeChecks.areEqual(((SettingSectionGroup) obj).section, settingSection)) {
                break;
            }
        }
        SettingSectionGroup settingSectionGroup = (SettingSectionGroup) obj;
        if (settingSectionGroup == null) {
            return null;
        }
        ArrayList arrayList = settingSectionGroup.items;
        if (i < arrayList.size()) {
            return (SettingRow2) arrayList.get(i);
        }
        return null;
    }

    /**
     * Returns the group list built in the constructor, which callers cast back to ArrayList; if
     * the list is null, throwUninitializedPropertyAccessException throws instead.
     */
    public final List getItemSections() {
        ArrayList arrayList = this.itemSections;
        if (arrayList != null) {
            return arrayList;
        }
        RuntimeChecks.throwUninitializedPropertyAccessException("setItemSections");
        throw null;
    }

    /** The row at index of a section, as getRow gives it. */
    public final SettingRow2 getItem2(SettingSection settingSection, int i) {
        return getRow(settingSection, i);
    }
}
