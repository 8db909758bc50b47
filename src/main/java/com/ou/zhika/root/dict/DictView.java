/*
 * Shows a dictionary card for a piece of text: the title, up to five pinyin labels each with a
 * matching button, the radical, the stroke count, a row of stroke cards and a row of hint chips.
 * The constructor inflates the layout, binds each view through setters that reject null, and
 * attaches an OnDictClickListener with a mode number to the title, the detail button and the
 * pinyin buttons. showText is the entry point: it looks up an entry for the text and either fills
 * every field from it or, when none is found, blanks the fields. buildHintList gathers the hint
 * strings, and showText turns each one into a styled TagTextView. fillWrapLine fills the
 * stroke-card row.
 */
package com.ou.zhika.root.dict;

import collect.ArrayUtils;
import collect.CollectionUtils;
import collect.EmptyItems;
import collect.ListUtils;
import android.support.v4.media.session.SessionHolder;


import app.dictation.DispatchRunnable;

import app.dictionary.DictionaryDao;
import app.dictionary.Entry;

import app.dictionary.ui.MultiActionClickListener;
import app.dictionary.ui.WrapLineRunnable;

import helper.AppHelper;

import app.core2.AppCompatUtils;

import core.Singletons;

import app.settings.AppUtilsKt;

import ui.AppUtils;

import phrase.PhraseUtils;

import app.plan.PlanViewHelper;

import app.prefs.AppSettings;

import app.config2.SettingsStore;

import enums.CardSoundType;
import app.pdf.enums.TextType2;
import app.pdf.enums.Side;

import app.quota.LimitGuard;

import app.text.StringSplitter;

import longclick.TextLongClickListener;

import app.ui.util.DictationListener;
import dictview.OnDictClickListener;
import dictview.TagTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.media.session.a_2;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ou.android.customui.WrapLineView;
import com.ou.zhika.app.ate.TEApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DictView extends FrameLayout {

    public TextView lblTitle;
    public TextView lblPinyin1;
    public TextView lblPinyin2;
    public TextView lblPinyin3;
    public TextView lblPinyin4;
    public TextView lblPinyin5;
    public TextView lblRadical;
    public TextView lblStroke;
    public Button btnPinyin1;
    public Button btnPinyin2;
    public Button btnPinyin3;
    public Button btnPinyin4;
    public Button btnPinyin5;
    public Button btnDetail;
    public WrapLineView wrapLineBihuaView;
    public WrapLineView wrapLineBtnView;
    public DictationListener listener;
    public List texts;
    public int indexOfText;
    /**
     * Set by the last non-empty showText call; null when no entry matched. The hint highlighting
     * reads it again.
     */
    public Entry entry;

    public static final int DEFAULT_INDEX = 0;

    public DictView(Context ctx, AttributeSet attrs) {
        // Delegates with defStyle 0, so the three-argument constructor does all the inflating and
        // wiring; the null check here runs only after that finishes.
        this(ctx, attrs, 0);
        Intrinsics.checkNotNullParameter(ctx, "context");
    }

    public DictView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        Intrinsics.checkNotNullParameter(ctx, "context");
        // Inflating with this view as the root attaches the layout's children directly to this
        // FrameLayout, and the returned view is this view itself, so every findViewById below
        // searches those children.
        View view = View.inflate(this.getContext(), 2131492939, this);
        this.setLblTitle((TextView) view.findViewById(2131297463));
        this.setLblPinyin1((TextView) view.findViewById(2131297412));
        this.setLblPinyin2((TextView) view.findViewById(2131297413));
        this.setLblPinyin3((TextView) view.findViewById(2131297414));
        this.setLblPinyin4((TextView) view.findViewById(2131297415));
        this.setLblPinyin5((TextView) view.findViewById(2131297416));
        this.setLblRadical((TextView) view.findViewById(2131297426));
        this.setLblStroke((TextView) view.findViewById(2131297434));
        this.setBtnPinyin1((Button) view.findViewById(2131296497));
        this.setBtnPinyin2((Button) view.findViewById(2131296498));
        this.setBtnPinyin3((Button) view.findViewById(2131296499));
        this.setBtnPinyin4((Button) view.findViewById(2131296500));
        this.setBtnPinyin5((Button) view.findViewById(2131296501));
        this.setBtnDetail((Button) view.findViewById(2131296441));
        this.setWrapLineBihuaView((WrapLineView) view.findViewById(2131297513));
        this.setWrapLineBtnView((WrapLineView) view.findViewById(2131297514));
        // Different views share the OnDictClickListener type and differ only by the second
        // argument: 0 for the title, 1 for the detail button, 2 for the pinyin buttons and 3 for
        // the hint chips built in showText.
        this.getLblTitle().setOnClickListener(new OnDictClickListener(this, 0));
        this.getBtnDetail().setOnClickListener(new OnDictClickListener(this, 1));
        int index = 0;

        // Each pinyin button carries its index as tag
        for (Object item : ArrayUtils.asList(new Button[]{this.getBtnPinyin1(), this.getBtnPinyin2(), this.getBtnPinyin3(), this.getBtnPinyin4(), this.getBtnPinyin5()})) {
            int next = index + 1;
            // index starts at 0 and only grows by one over five buttons, so this throws only if
            // the counter wrapped past the int range.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
            }
            Button v = (Button) item;
            // Buttons 1 to 5 get the tags 0 to 4. All five share listener mode 2, so the tag is
            // what tells them apart.
            v.setTag(Integer.valueOf(index));
            v.setOnClickListener(new OnDictClickListener(this, 2));
            index = next;
        }
    }

    public final DictationListener getListener() {
        return this.listener;
    }

    public final void setListener(DictationListener listener) {
        this.listener = listener;
    }

    /**
     * Each view getter follows this pattern: it throws instead of returning null if the field has
     * not been set. The constructor sets every view field, so the getters only throw if the views
     * are read during a super-constructor call.
     */
    public final TextView getLblTitle() {
        TextView textView = this.lblTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lblTitle");
            return null;
        }
        return textView;
    }

    public final void setLblTitle(TextView textView) {
        // Each view setter rejects null, which keeps the getters from throwing after construction.
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.lblTitle = textView;
    }

    public final TextView getLblPinyin1() {
        TextView textView = this.lblPinyin1;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lblPinyin1");
            return null;
        }
        return textView;
    }

    public final void setLblPinyin1(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.lblPinyin1 = textView;
    }

    public final TextView getLblPinyin2() {
        TextView textView = this.lblPinyin2;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lblPinyin2");
            return null;
        }
        return textView;
    }

    public final void setLblPinyin2(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.lblPinyin2 = textView;
    }

    public final TextView getLblPinyin3() {
        TextView textView = this.lblPinyin3;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lblPinyin3");
            return null;
        }
        return textView;
    }

    public final void setLblPinyin3(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.lblPinyin3 = textView;
    }

    public final TextView getLblPinyin4() {
        TextView textView = this.lblPinyin4;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lblPinyin4");
            return null;
        }
        return textView;
    }

    public final void setLblPinyin4(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.lblPinyin4 = textView;
    }

    public final TextView getLblPinyin5() {
        TextView textView = this.lblPinyin5;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lblPinyin5");
            return null;
        }
        return textView;
    }

    public final void setLblPinyin5(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.lblPinyin5 = textView;
    }

    public final TextView getLblRadical() {
        TextView textView = this.lblRadical;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lblRadical");
            return null;
        }
        return textView;
    }

    public final void setLblRadical(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.lblRadical = textView;
    }

    public final TextView getLblStroke() {
        TextView textView = this.lblStroke;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lblStroke");
            return null;
        }
        return textView;
    }

    public final void setLblStroke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.lblStroke = textView;
    }

    public final Button getBtnPinyin1() {
        Button button = this.btnPinyin1;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnPinyin1");
            return null;
        }
        return button;
    }

    public final void setBtnPinyin1(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.btnPinyin1 = button;
    }

    public final Button getBtnPinyin2() {
        Button button = this.btnPinyin2;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnPinyin2");
            return null;
        }
        return button;
    }

    public final void setBtnPinyin2(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.btnPinyin2 = button;
    }

    public final Button getBtnPinyin3() {
        Button button = this.btnPinyin3;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnPinyin3");
            return null;
        }
        return button;
    }

    public final void setBtnPinyin3(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.btnPinyin3 = button;
    }

    public final Button getBtnPinyin4() {
        Button button = this.btnPinyin4;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnPinyin4");
            return null;
        }
        return button;
    }

    public final void setBtnPinyin4(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.btnPinyin4 = button;
    }

    public final Button getBtnPinyin5() {
        Button button = this.btnPinyin5;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnPinyin5");
            return null;
        }
        return button;
    }

    public final void setBtnPinyin5(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.btnPinyin5 = button;
    }

    public final Button getBtnDetail() {
        Button button = this.btnDetail;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnDetail");
            return null;
        }
        return button;
    }

    public final void setBtnDetail(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.btnDetail = button;
    }

    public final WrapLineView getWrapLineBihuaView() {
        WrapLineView wrapLineView = this.wrapLineBihuaView;
        if (wrapLineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wrapLineBihuaView");
            return null;
        }
        return wrapLineView;
    }

    public final void setWrapLineBihuaView(WrapLineView wrapLineView) {
        Intrinsics.checkNotNullParameter(wrapLineView, "<set-?>");
        this.wrapLineBihuaView = wrapLineView;
    }

    public final WrapLineView getWrapLineBtnView() {
        WrapLineView wrapLineView = this.wrapLineBtnView;
        if (wrapLineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wrapLineBtnView");
            return null;
        }
        return wrapLineView;
    }

    public final void setWrapLineBtnView(WrapLineView wrapLineView) {
        Intrinsics.checkNotNullParameter(wrapLineView, "<set-?>");
        this.wrapLineBtnView = wrapLineView;
    }

    public final List<String> getTexts() {
        return this.texts;
    }

    public final void setTexts(List<String> texts) {
        this.texts = texts;
    }

    public final int getIndexOfText() {
        return this.indexOfText;
    }

    public final void setIndexOfText(int indexOfText) {
        this.indexOfText = indexOfText;
    }

    public final Entry getEntry() {
        return this.entry;
    }

    public final void setEntry(Entry entry) {
        this.entry = entry;
    }

    /** showText under the name the board screen calls. */
    public final void showWord(String word) {
        showText(word);
    }

    public final void showText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Empty text is ignored completely: the previous title, entry and rows stay on screen.
        if (text.length() == 0) {
            return;
        }

        this.getLblTitle().setText((CharSequence) text);
        this.getLblTitle().setIncludeFontPadding(false);
        TextView textView = this.getLblTitle();
        Object lazy = SettingsStore.lazyInstance;
        // The title font comes from the configured card font, and is set before applyTextStyle and
        // applyTextColor adjust the same label.
        Typeface typeSpace = AppUtilsKt.getConfigHolder().cardFont.getTypeSpace();
        textView.setTypeface(typeSpace);
        AppUtils.applyTextStyle(this.getLblTitle(), Side.Left, null, false, 6);
        PlanViewHelper.applyTextColor(this.getLblTitle());
        // Which branch runs below depends on this lookup: a found entry fills the card, null
        // clears it.
        this.entry = AppHelper.findCharacterEntry(text);

        if (this.entry != null) {
            String title = this.entry.title;
            if (title != null) {
                LimitGuard instance = LimitGuard.INSTANCE;
                Singletons.getLimitGuard();
                // a_2.S is called with the entry title only when three things hold: the title is
                // non-null, the limit guard allows word pronunciation, and the cardAutoPron
                // setting is on.
                if (LimitGuard.canUseWordPron(false)) {
                    Object settings = SettingsStore.lazyInstance;
                    if (AppUtilsKt.getSettingsStore().cardAutoPron) {
                        a_2.S(title, false);
                    }
                }
            }

            // Each of the five pinyin slots follows the same rule: its label gets the value, and
            // both the label and its button are set gone exactly when that value is null. For an
            // entry with only pinyin1 and pinyin2, two labels and two buttons show and the other
            // six views are gone.
            this.getLblPinyin1().setText((CharSequence) (this.entry != null ? this.entry.pinyin1 : null));
            TextView lblPinyin1 = this.getLblPinyin1();
            boolean gone = (this.entry != null ? this.entry.pinyin1 : null) == null;
            PlanViewHelper.setGone(lblPinyin1, gone);
            Button btnPinyin1 = this.getBtnPinyin1();
            boolean invisible1 = (this.entry != null ? this.entry.pinyin1 : null) == null;
            PlanViewHelper.setGone(btnPinyin1, invisible1);
            this.getLblPinyin2().setText((CharSequence) (this.entry != null ? this.entry.pinyin2 : null));
            TextView lblPinyin2 = this.getLblPinyin2();
            boolean gone1 = (this.entry != null ? this.entry.pinyin2 : null) == null;
            PlanViewHelper.setGone(lblPinyin2, gone1);
            Button btnPinyin2 = this.getBtnPinyin2();
            boolean invisible2 = (this.entry != null ? this.entry.pinyin2 : null) == null;
            PlanViewHelper.setGone(btnPinyin2, invisible2);
            this.getLblPinyin3().setText((CharSequence) (this.entry != null ? this.entry.pinyin3 : null));
            TextView lblPinyin3 = this.getLblPinyin3();
            boolean gone2 = (this.entry != null ? this.entry.pinyin3 : null) == null;
            PlanViewHelper.setGone(lblPinyin3, gone2);
            Button btnPinyin3 = this.getBtnPinyin3();
            boolean invisible3 = (this.entry != null ? this.entry.pinyin3 : null) == null;
            PlanViewHelper.setGone(btnPinyin3, invisible3);
            this.getLblPinyin4().setText((CharSequence) (this.entry != null ? this.entry.pinyin4 : null));
            TextView lblPinyin4 = this.getLblPinyin4();
            boolean gone3 = (this.entry != null ? this.entry.pinyin4 : null) == null;
            PlanViewHelper.setGone(lblPinyin4, gone3);
            Button btnPinyin4 = this.getBtnPinyin4();
            boolean invisible4 = (this.entry != null ? this.entry.pinyin4 : null) == null;
            PlanViewHelper.setGone(btnPinyin4, invisible4);
            this.getLblPinyin5().setText((CharSequence) (this.entry != null ? this.entry.pinyin5 : null));
            TextView lblPinyin5 = this.getLblPinyin5();
            boolean gone4 = (this.entry != null ? this.entry.pinyin5 : null) == null;
            PlanViewHelper.setGone(lblPinyin5, gone4);
            Button btnPinyin5 = this.getBtnPinyin5();
            boolean invisible5 = (this.entry != null ? this.entry.pinyin5 : null) == null;
            PlanViewHelper.setGone(btnPinyin5, invisible5);
            TextView lblRadical = this.getLblRadical();
            // The label is hidden when radical is null, but its text is replaced only when radical
            // is non-null, so a hidden label keeps the text from an earlier entry.
            boolean gone5 = (this.entry != null ? this.entry.radical : null) == null;
            PlanViewHelper.setGone(lblRadical, gone5);
            if (this.entry != null) {
                String radical = this.entry.radical;
                if (radical != null) {
                    TextView radicalLabel = this.getLblRadical();
                    Context appContext = TEApplication.context;
                    String string2 = AppCompatUtils.getCtx().getString(2131886282);
                    Intrinsics.checkNotNull(string2);
                    // The shown text is a string resource used as a prefix followed directly by
                    // the radical value, with nothing in between.
                    String text2 = string2 + radical;
                    radicalLabel.setText((CharSequence) text2);
                }
            }

            TextView lblStroke = this.getLblStroke();
            boolean gone6 = (this.entry != null ? this.entry.stroke : null) == null;
            // Stroke follows the same rule as radical: hidden when null, text set to a resource
            // prefix plus the value only when present.
            PlanViewHelper.setGone(lblStroke, gone6);
            if (this.entry != null) {
                String stroke = this.entry.stroke;
                if (stroke != null) {
                    TextView strokeLabel = this.getLblStroke();
                    Context appContext = TEApplication.context;
                    String string2 = AppCompatUtils.getCtx().getString(2131886283);
                    Intrinsics.checkNotNull(string2);
                    String text2 = string2 + stroke;
                    strokeLabel.setText((CharSequence) text2);
                }
            }

            // The stroke-card row is built from the displayed text, not from the entry title.
            this.fillWrapLine(text, this.getWrapLineBihuaView());
            ArrayList hints = buildHintList(this.entry);
            WrapLineView btnView = this.getWrapLineBtnView();
            // Starts empty; one chip is added for each hint, in hint order.
            ArrayList btns = ListUtils.newArrayList(EmptyItems.INSTANCE);
            int idx = 0;

            for (Object item : hints) {
                int next = idx + 1;
                if (idx < 0) {
                    CollectionUtils.throwIndexOverflow();
                }
                String txt = (String) item;
                TagTextView btn = new TagTextView(this.getContext());
                // The tag is the hint's 0-based position in the list from buildHintList. The chips
                // share listener mode 3, so the tag identifies the one tapped.
                btn.setTag(Integer.valueOf(idx));
                btn.setTextSize(14.0F);
                btn.setText(txt);

                // A hint matching the phrase of the current entry is highlighted
                boolean isBold;
                Object settingsStore = SettingsStore.lazyInstance;
                // A chip is highlighted only when the card sound type is Text_phrase and the hint
                // equals the phrase looked up from the entry title. If the title is null, or the
                // lookup returns null, nothing matches and no chip is highlighted. Any hint equal
                // to that phrase is highlighted, so duplicate hints would all be.
                if (AppUtilsKt.getConfigHolder().cardSoundType == CardSoundType.Text_phrase) {
                    Entry current = this.entry;
                    String entryTitle;
                    String phrase;
                    if (current != null && (entryTitle = current.title) != null) {
                        phrase = PhraseUtils.lookupPhrase(entryTitle);
                    } else {
                        phrase = null;
                    }
                    isBold = Intrinsics.areEqual(phrase, txt);
                } else {
                    isBold = false;
                }

                int textColor;
                if (isBold) {
                    Context appContext = TEApplication.context;
                    // The highlighted state uses one color resource for both the text and the
                    // border, so the two always match.
                    textColor = AppHelper.getColorCompat(AppCompatUtils.getCtx(), 2131034164);
                } else {
                    Context appContext = TEApplication.context;
                    textColor = AppHelper.getColorCompat(AppCompatUtils.getCtx(), 2131034396);
                }

                int borderColor = isBold
                        ? AppHelper.getColorCompat(AppCompatUtils.getCtx(), 2131034164)
                        : AppHelper.getColorCompat(AppCompatUtils.getCtx(), 2131034247);

                btn.setTextColor(textColor);
                // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL.
                btn.setTypeface((Typeface) null, isBold ? 1 : 0);
                if (isBold) {
                    // The border width and corner radius are in dp and are converted with the
                    // screen density. At density 3.0 the stroke is 6 px and the radius is 9 px.
                    // The fill color 0 is fully transparent, so only the border shows.
                    float density = this.getResources().getDisplayMetrics().density;
                    GradientDrawable shape = new GradientDrawable();
                    shape.setColor(0);
                    shape.setStroke((int) (2.0F * density), borderColor);
                    shape.setCornerRadius(3.0F * density);
                    btn.setBackground(shape);
                } else {
                    // Chips that are not highlighted use a fixed background drawable instead of
                    // the generated border.
                    btn.setBackgroundResource(2131165428);
                }

                btn.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                btn.setGravity(Gravity.CENTER);
                btn.setOnClickListener(new OnDictClickListener(this, 3));
                btn.setOnLongClickListener(new TextLongClickListener(this));
                btn.applyStyle();
                btns.add(btn);
                idx = next;
            }

            // Replaces all the chips in the row at once; the earlier chips are not reused.
            btnView.setItemViews((View[]) btns.toArray(new View[0]));
            // post runs DispatchRunnable later on the UI thread, after this method returns and the
            // new chips are in the row.
            this.getWrapLineBtnView().post(new DispatchRunnable(23, this));
        } else {
            // When no entry is found, pinyin1 shows "--" and the other labels are emptied. Only
            // the five buttons are set gone here; the labels keep whatever visibility the previous
            // entry gave them. The title keeps the text set above.
            this.entry = null;
            this.getLblPinyin1().setText("--");
            PlanViewHelper.setGone(this.getBtnPinyin1(), true);
            this.getLblPinyin2().setText((CharSequence) null);
            PlanViewHelper.setGone(this.getBtnPinyin2(), true);
            this.getLblPinyin3().setText((CharSequence) null);
            PlanViewHelper.setGone(this.getBtnPinyin3(), true);
            this.getLblPinyin4().setText((CharSequence) null);
            PlanViewHelper.setGone(this.getBtnPinyin4(), true);
            this.getLblPinyin5().setText((CharSequence) null);
            PlanViewHelper.setGone(this.getBtnPinyin5(), true);
            this.getLblRadical().setText((CharSequence) null);
            this.getLblStroke().setText((CharSequence) null);
            // Both rows are emptied, so no stroke cards or chips from an earlier word remain.
            this.getWrapLineBihuaView().setItemViews(new View[0]);
            this.getWrapLineBtnView().setItemViews(new View[0]);
        }
    }

    public final void fillWrapLine(String text, WrapLineView wrapLine) {
        // A null result means no stroke cards, and the row is then emptied rather than left with
        // old items.
        ArrayList items = AppHelper.createDefaultStrokeCards(text, null, 126);
        if (items != null) {
            View[] views = (View[]) items.toArray(new View[0]);
            wrapLine.setItemViews(views);
            // The posted runnable and the click listener are added only when there are cards; the
            // listener is set on the whole row, not on each card.
            wrapLine.post(new WrapLineRunnable(wrapLine, 1));
            wrapLine.setOnClickListener(new MultiActionClickListener(wrapLine, this, text, wrapLine, 2));
        } else {
            wrapLine.setItemViews(new View[0]);
        }

    }

    public static ArrayList buildHintList(Entry entry) {
        // The result is never null: with a null entry and no phrases it comes back empty.
        ArrayList list = ListUtils.newArrayList(EmptyItems.INSTANCE);
        String phrases;
        List parts;
        if (entry != null && (phrases = entry.refPhrase) != null) {
            // refPhrase is split on the fullwidth comma U+FF0C. For example, "AB，CD" becomes
            // ["AB", "CD"]. A null entry or null refPhrase skips the phrase step.
            parts = StringSplitter.split(phrases, new String[]{"\uff0c"});
        } else {
            parts = null;
        }

        // Only phrases whose words are in the dictionary's character set are kept
        if (parts != null) {
            ArrayList known = new ArrayList<>();
            for (Object part : parts) {
                String word = (String) part;
                Object dao = DictionaryDao.INSTANCE;
                // The dictionary word set is fetched again for each part. If it is null, that part
                // is dropped. For example, with parts ["AB", "CD"] and a set that holds only "AB",
                // only "AB" is kept.
                Set charSet = ((DictionaryDao) ((kotlin.Lazy) DictionaryDao.cachedHolder).getValue()).loadAllWords();
                if (charSet != null && charSet.contains(word)) {
                    known.add(part);
                }
            }
            // Known phrases come first, in their refPhrase order, and the items from a_2.E are
            // appended after them. No duplicates are removed, so the same string can appear twice.
            list.addAll(known);
        }

        if (entry != null) {
            ArrayList refs = a_2.E(entry, 8);
            // A null result from a_2.E adds nothing; the list then holds only the filtered
            // phrases.
            if (refs != null) {
                list.addAll(refs);
            }
        }

        return list;
    }
}
