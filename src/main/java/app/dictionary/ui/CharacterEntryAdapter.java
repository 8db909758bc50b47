/*
 * Binds the header row shown for an entry whose title is one character: the title in the header
 * view, up to five readings (pinyin1 to pinyin5), each with its own text view and button, and
 * radical and stroke labels. A reading's text view and button are hidden together when that
 * reading is null, so the row shows only the readings the entry has. Row views are recycled, so
 * each bind first undoes what an earlier bind added (the known-word mark, the header tint and the
 * long-click listener) before applying the new entry. Every click goes to WordPronClickListener
 * with the same entry, told apart by kind 0 for the header, 1 for the reading buttons and 2 for
 * the more button.
 */
package app.dictionary.ui;

import com.ou.zhika.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ou.zhika.app.ate.TEApplication;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.adapter2.LongClickDragListener;
import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.dictionary.Entry;
import app.helper.AppHelper;
import app.pdf.enums.Side;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;
import app.ui.text.AppUtils;
import app.util3.AppUtils2;
import collections.ArrayUtils;
import collections.CollectionUtils;

public final class CharacterEntryAdapter extends DetailAdapterBase {
    public CharacterEntryAdapter(int layoutId, Context context, List items) {
        super(layoutId, context, items);
    }

    @Override public BaseViewHolder createViewHolder(View view) {
        return new DetailViewHolder(view);
    }

    @Override public void bindView(BaseViewHolder holder, int pos, View view, ViewGroup parent) {
        DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
        Entry item = (Entry) super.items.get(pos);
        TextView headerView = detailViewHolder.headerView;
        headerView.setText(item.title);
        headerView.setIncludeFontPadding(false);
        PlanViewHelper.applyTextColor(headerView);
        Object settingsStore = SettingsStore.lazyInstance;
        headerView.setTypeface(AppUtilsKt.getConfigHolder().cardFont.getTypeSpace());
        ViewGroup titlePanel = detailViewHolder.contentContainer;
        String title = item.title;
        AppUtils.alignToSide(titlePanel, Side.Left, null, false, 6);
        // Drop a mark left over from a recycled view
        View knownWordMark = titlePanel.findViewWithTag("KnownWordMark");
        if (knownWordMark != null) {
            titlePanel.removeView(knownWordMark);
        }
        // Reset to transparent first so a recycled header does not keep the tint from an earlier
        // single-character entry.
        headerView.setBackgroundColor(0);
        // Only a non-null title that is a single Chinese character gets the tint and the mark; any
        // other title leaves the header plain.
        if (title != null && AppUtils2.isSingleChineseChar(title)) {
            Context appContext = TEApplication.appContext;
            int colorCompat = AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.colorSecondaryLightTheme);
            // Alpha is (int) (0.08 * 255) = 20 of 255, so the header shows the secondary colour at
            // about 8 percent opacity.
            headerView.setBackgroundColor(Color.argb((int) (0.08f * 255), Color.red(colorCompat), Color.green(colorCompat), Color.blue(colorCompat)));
            app.util4.AppUtils.addKnownWordMark(titlePanel, 12.0f, 6.0f, 2.0f, 3.0f, 16);
        }
        // Readings map to views by position: pinyin1 to subtitleView and playButton, pinyin2 to
        // pronunciationView and favoriteButton, and so on down to pinyin5 with noteView and
        // editButton; setText runs even with null, which empties a recycled text view.
        String pinyin1 = item.pinyin1;
        TextView subtitleView = detailViewHolder.subtitleView;
        subtitleView.setText(pinyin1);
        PlanViewHelper.setGone(subtitleView, item.pinyin1 == null);
        Button btnPinyin1 = detailViewHolder.playButton;
        PlanViewHelper.setGone(btnPinyin1, item.pinyin1 == null);
        String pinyin2 = item.pinyin2;
        TextView pronunciationView = detailViewHolder.pronunciationView;
        pronunciationView.setText(pinyin2);
        PlanViewHelper.setGone(pronunciationView, item.pinyin2 == null);
        Button btnPinyin2 = detailViewHolder.favoriteButton;
        PlanViewHelper.setGone(btnPinyin2, item.pinyin2 == null);
        String pinyin3 = item.pinyin3;
        TextView meaningView = detailViewHolder.meaningView;
        meaningView.setText(pinyin3);
        PlanViewHelper.setGone(meaningView, item.pinyin3 == null);
        Button btnPinyin3 = detailViewHolder.shareButton;
        PlanViewHelper.setGone(btnPinyin3, item.pinyin3 == null);
        String pinyin4 = item.pinyin4;
        TextView exampleView = detailViewHolder.exampleView;
        exampleView.setText(pinyin4);
        PlanViewHelper.setGone(exampleView, item.pinyin4 == null);
        Button btnPinyin4 = detailViewHolder.deleteButton;
        PlanViewHelper.setGone(btnPinyin4, item.pinyin4 == null);
        String pinyin5 = item.pinyin5;
        TextView noteView = detailViewHolder.noteView;
        noteView.setText(pinyin5);
        PlanViewHelper.setGone(noteView, item.pinyin5 == null);
        Button btnPinyin5 = detailViewHolder.editButton;
        PlanViewHelper.setGone(btnPinyin5, item.pinyin5 == null);
        TextView lblRadical = detailViewHolder.detailView;
        // The radical label is hidden when radical is null and otherwise shows the radical_prefix
        // string followed by the radical; the stroke label below follows the same rule with
        // stroke_prefix.
        PlanViewHelper.setGone(lblRadical, item.radical == null);
        if (item.radical != null) {
            Context appContext = TEApplication.appContext;
            lblRadical.setText(AppCompatUtils.getAppContext().getString(R.string.radical_prefix) + item.radical);
        }
        TextView lblStroke = detailViewHolder.countView;
        PlanViewHelper.setGone(lblStroke, item.stroke == null);
        if (item.stroke != null) {
            Context appContext = TEApplication.appContext;
            lblStroke.setText(AppCompatUtils.getAppContext().getString(R.string.stroke_prefix) + item.stroke);
        }
        headerView.setOnClickListener(new WordPronClickListener(this, item, 0));
        // A long-click drag listener is set only when the cardColorText setting is on and the
        // title exists; otherwise it is cleared so a recycled header does not keep one for an old
        // entry.
        if (AppUtilsKt.getConfigHolder().cardColorText && title != null) {
            headerView.setOnLongClickListener(new LongClickDragListener(this, title, detailViewHolder));
        } else {
            headerView.setOnLongClickListener(null);
        }
        // Tags the five reading buttons 0 to 4 in the order pinyin1 to pinyin5 and gives each a
        // kind 1 listener on the same entry, so the tag is the only thing that tells them apart;
        // the else branch is reached only if the counter overflows.
        int index = 0;
        for (Object button : ArrayUtils.asList(new Button[]{btnPinyin1, btnPinyin2, btnPinyin3, btnPinyin4, btnPinyin5})) {
            int next = index + 1;
            if (index >= 0) {
                Button pinyinButton = (Button) button;
                pinyinButton.setTag(Integer.valueOf(index));
                pinyinButton.setOnClickListener(new WordPronClickListener(this, item, 1));
                index = next;
            } else {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
        }
        // The more button shows only when pinyin2 exists; it is tinted with the accent colour when
        // findPinyin returns something for the title, and with the plain secondary colour when the
        // title is null or findPinyin returns null.
        View btnMore = detailViewHolder.moreButton;
        PlanViewHelper.setGone(btnMore, item.pinyin2 == null);
        Context appContext = TEApplication.appContext;
        btnMore.setBackgroundTintList(ColorStateList.valueOf(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), item.title == null || AppUtils.findPinyin(item.title) == null ? R.color.colorSecondaryLightTheme : R.color.colorSecondaryAccentLightTheme)));
        btnMore.setOnClickListener(new WordPronClickListener(this, item, 2));
    }
}
