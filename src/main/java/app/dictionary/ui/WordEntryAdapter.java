/*
 * Binds the header row for an entry whose title is not one character: pinyin1 and pinyin2 in two
 * text views, a pronunciation button for each, the title split into buttons inside a wrap view,
 * and a more button. Button visibility depends on LimitGuard.canPhrasePron: when it allows phrase
 * pronunciation, the buttons follow a sound lookup; otherwise they follow only whether each
 * reading exists. All buttons share PhrasePronClickListener on the same entry, with kind 0 for the
 * two pronunciation buttons and kind 1 for the more button.
 */
package app.dictionary.ui;

import com.ou.zhika.R;

import android.support.v4.media.session.SessionHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ou.android.customui.WrapLineView;
import com.ou.zhika.app.ate.TEApplication;

import java.util.Collection;
import java.util.List;

import app.adapter.BaseViewHolder;
import app.core2.AppCompatUtils;
import app.dictation.DispatchRunnable;
import app.dictionary.Entry;
import app.helper.AppHelper;
import app.pinyin.SoundColumn;
import app.plan.PlanViewHelper;
import app.quota.LimitGuard;
import app.ui.text.AppUtils;
import collections.ArrayUtils;
import collections.CollectionUtils;
import ref.ActivityRef;

public final class WordEntryAdapter extends DetailAdapterBase {
    public WordEntryAdapter(int layoutId, Context context, List items) {
        super(layoutId, context, items);
    }

    @Override public BaseViewHolder createViewHolder(View view) {
        return new CharacterEntryHolder(view);
    }

    @Override public void bindView(BaseViewHolder holder, int pos, View view, ViewGroup parent) {
        CharacterEntryHolder characterEntryHolder = (CharacterEntryHolder) holder;
        Entry item = (Entry) super.items.get(pos);
        characterEntryHolder.hanziText.setText(item.pinyin1);
        characterEntryHolder.pinyinText.setText(item.pinyin2);
        TextView hanziText = characterEntryHolder.hanziText;
        // The texts are set before the hiding, so a null reading also empties a recycled text
        // view.
        PlanViewHelper.setGone(hanziText, item.pinyin1 == null);
        TextView pinyinText = characterEntryHolder.pinyinText;
        PlanViewHelper.setGone(pinyinText, item.pinyin2 == null);
        Object guardLock = LimitGuard.lock;
        // The check is made against the quota context with 2, and its answer picks which of the
        // two visibility rules below applies.
        boolean canPhrasePron = LimitGuard.canPhrasePron(app.util2.AppHelper.getQuotaContext(), 2);
        Button btnPinyin1 = characterEntryHolder.btnPinyin1;
        Button btnPinyin2 = characterEntryHolder.btnPinyin2;
        if (canPhrasePron) {
            boolean hidePinyin2 = false;
            // When allowed, a button stays visible if findEntry returns non-null for its column,
            // or if its reading is non-null and a_2.L accepts it; it is hidden only when both
            // fail.
            PlanViewHelper.setGone(btnPinyin1, AppHelper.findEntry(item, SoundColumn.Pinyin1) == null && (item.pinyin1 == null || !android.support.v4.media.session.a_2.L(item.pinyin1, false, false)));
            if (AppHelper.findEntry(item, SoundColumn.Pinyin2) == null && (item.pinyin2 == null || !android.support.v4.media.session.a_2.L(item.pinyin2, false, false))) {
                hidePinyin2 = true;
            }
            PlanViewHelper.setGone(btnPinyin2, hidePinyin2);
        } else {
            // When not allowed, a button is hidden exactly when its reading is null.
            PlanViewHelper.setGone(btnPinyin1, item.pinyin1 == null);
            PlanViewHelper.setGone(btnPinyin2, item.pinyin2 == null);
        }
        // The buttons are tagged 0 and 1 because both get the same kind 0 listener, so only the
        // tag tells them apart; the else branch runs only if the counter overflows.
        int index = 0;
        for (Object button : ArrayUtils.asList(new Button[]{btnPinyin1, btnPinyin2})) {
            int next = index + 1;
            if (index >= 0) {
                Button pinyinButton = (Button) button;
                pinyinButton.setTag(Integer.valueOf(index));
                pinyinButton.setOnClickListener(new PhrasePronClickListener(this, item, 0));
                index = next;
            } else {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
        }
        WrapLineView wrapView = characterEntryHolder.wrapView;
        // splitToButtons builds views from the title with an ActivityRef of code 12 and true; its
        // collection result becomes the wrap view's children, and a DispatchRunnable with code 21
        // is posted to run after this bind.
        View[] itemViews = (View[]) ((Collection) app.util3.AppUtils.splitToButtons(item.title, new ActivityRef(12, this), true)).toArray(new View[0]);
        wrapView.setItemViews(itemViews);
        wrapView.post(new DispatchRunnable(21, characterEntryHolder));
        Button btnMore = characterEntryHolder.btnMore;
        // Same more-button rule as the character row: shown only with pinyin2, accent tint when
        // findPinyin finds the title, and plain secondary tint otherwise.
        PlanViewHelper.setGone(btnMore, item.pinyin2 == null);
        Context appContext = TEApplication.appContext;
        btnMore.setBackgroundTintList(ColorStateList.valueOf(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), item.title == null || AppUtils.findPinyin(item.title) == null ? R.color.colorSecondaryLightTheme : R.color.colorSecondaryAccentLightTheme)));
        btnMore.setOnClickListener(new PhrasePronClickListener(this, item, 1));
    }
}
