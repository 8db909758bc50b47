/*
 * Shows the sentence passed in the launching intent and builds a grid of selectable chips from the
 * dictionary entry found for it, with an input box capped at 500 characters. createContentView
 * checks the inflated layout and stores the binding that onCreate and updateCounterAndButton read.
 * onCreate then fills the source text, limits input, clears and rebuilds the chip rows two per row
 * through createChipRow, and attaches the text watcher and confirm listener.
 * updateCounterAndButton recomputes the counter and confirm state from the edit text and the
 * chips' selected flags, and onCreate calls it once at the end so the first state shown matches
 * the inputs.
 */
package com.ou.zhika.root.detail.nortarel;

import android.support.v4.media.session.SessionHolder;

import app.dictation.ClickAction;

import app.binding.CardView1Binding;
import app.binding.NortaRelBinding;

import app.helper.AppHelper;

import app.base.BaseActivity;

import app.binding.AppBarBinding;

import app.dictionary.Entry;

import app.entry.EntryUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import app.util5.AppUtils;


import dictionary.sort.DetailSortItem;
import dictionary.sort.DictItemType;

import app.core2.AppCompatUtils;

import app.ui.listeners.MultiTextWatcher;

import app.listener.click.ClickDispatcher;

import com.google.android.material.chip.Chip;

import text.TextUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 汉字词句挑回Activity
 */
public final class NortaRelActivity extends BaseActivity {

    /**
     * Assigned only by createContentView; every other method casts views from it, so it stays null
     * until that method has returned.
     */
    public NortaRelBinding binding;

    /** 绑定视图，缺少必需视图时抛出异常 */
    @Override
    public final View createContentView() {
        // Looks up each required child in a fixed order. missingId is advanced before each lookup,
        // so when a lookup returns null it already holds the id of the absent view, and the nested
        // ifs fall through to the throw below.
        View view = getLayoutInflater().inflate(2131493123, null, false);
        int missingId = 2131296538;
        Button button = (Button) AppUtils.findChildViewById(view, 2131296538);
        if (button != null) {
            missingId = 2131296620;
            if ((RelativeLayout) AppUtils.findChildViewById(view, 2131296620) != null) {
                missingId = 2131296715;
                EditText editText = (EditText) AppUtils.findChildViewById(view, 2131296715);
                if (editText != null) {
                    missingId = 2131296848;
                    LinearLayout chipContainer = (LinearLayout) AppUtils.findChildViewById(view, 2131296848);
                    if (chipContainer != null) {
                        missingId = 2131296979;
                        View appBar = AppUtils.findChildViewById(view, 2131296979);
                        if (appBar != null) {
                            // The app bar view is checked and bound here, but the binding that
                            // results is not kept.
                            AppBarBinding.bind(appBar);
                            missingId = 2131297045;
                            if ((LinearLayout) AppUtils.findChildViewById(view, 2131297045) != null) {
                                missingId = 2131297090;
                                if ((FrameLayout) AppUtils.findChildViewById(view, 2131297090) != null) {
                                    missingId = 2131297364;
                                    TextView counterText = (TextView) AppUtils.findChildViewById(view, 2131297364);
                                    if (counterText != null) {
                                        missingId = 2131297459;
                                        if ((TextView) AppUtils.findChildViewById(view, 2131297459) != null) {
                                            missingId = 2131297467;
                                            TextView sourceText = (TextView) AppUtils.findChildViewById(view, 2131297467);
                                            if (sourceText != null) {
                                                LinearLayout root = (LinearLayout) view;
                                                // Only five of the found views reach the binding;
                                                // the rest are checked for presence alone. The root
                                                // is cast to LinearLayout, so the layout's top
                                                // element must be one.
                                                binding = new NortaRelBinding(root, button, editText, chipContainer,
                                                        counterText, sourceText, 6);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of the last id assigned
        // to missingId goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        // Same layout id that createContentView inflates; the two must stay equal.
        return 2131493123;
    }

    @Override
    public final String getActionBarTitle() {
        return getString(2131886959);
    }

    /** 句子内容 */
    public String inputText = "";

    /** 汉字词典条目 */
    public Entry wordEntry;

    /** 汉字词句辅助按钮列表 */
    public final ArrayList<Button> chipButtons = new ArrayList<>();

    /**
     * A null Editable counts as empty, and surrounding whitespace is trimmed before counting.
     * Confirm is enabled when any chip is selected, or when the trimmed text has at least two
     * characters, and the count is at most 500. For example " a " trims to one character, so with
     * no chip selected the button is disabled, drawn at 0.45 alpha, and the counter reads 1/500.
     */
    public final void updateCounterAndButton() {
        final Editable text = ((EditText) binding.editText).getText();
        final String trimmed = text == null ? null : TextUtils2.trim(text.toString());
        final String compacted = trimmed == null ? "" : trimmed;
        final int count = compacted.length();

        // Scans the chips registered in onCreate and stops at the first one whose selected flag is
        // set.
        final ArrayList<Button> chips = this.chipButtons;
        boolean selected = false;
        for (final Button chip : chips) {
            if (chip.isSelected()) {
                selected = true;
                break;
            }
        }

        // 已选择辅助按钮或输入超过一个字符，且未超过字数上限时可确认
        final boolean buttonEnabled = (selected || compacted.length() > 1) && count <= 500;
        ((Button) binding.confirmButton).setEnabled(buttonEnabled);
        ((Button) binding.confirmButton).setAlpha(buttonEnabled ? 1.0f : 0.45f);
        ((TextView) binding.counterText).setText(count + "/500");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取汉字上下文句子
        final String s = getIntent().getStringExtra("KEY_TEXT");
        // A missing extra becomes the empty string, so the entry lookup and setText below are
        // always given a non-null sentence.
        this.inputText = s != null ? s : "";

        // The entry may be null; then no chips are built, but the filters, listeners and counter
        // are still set up.
        final Entry entry = AppHelper.findCharacterEntry(inputText);
        this.wordEntry = entry;

        // 句子内容
        ((TextView) binding.sourceText).setText(this.inputText);

        // 用户输入
        final InputFilter[] filters = {
                new InputFilter.LengthFilter(500)
        };
        ((EditText) binding.editText).setFilters(filters);

        // 清理汉字词句辅助按钮内容
        chipButtons.clear();
        ((LinearLayout) binding.chipContainer).removeAllViews();

        // 构建汉字词句辅助按钮
        final List<String> targets;
        if (entry == null) {
            targets = Collections.emptyList();
        } else {
            final ArrayList<String> tempTargets = new ArrayList<>();
            final ArrayList<DetailSortItem> checkedItems = new ArrayList<>();
            // Only items marked checked in the detail sort store count; their item types go into
            // an insertion-ordered set that the blocks below use purely as a membership test.
            for (final Object item : (Iterable<?>) app.util2.AppHelper.Companion.getDetailSortStore().getSortedItems()) {
                if (((DetailSortItem) item).checked) {
                    checkedItems.add((DetailSortItem) item);
                }
            }
            final Set<Object> checkedSet = new LinkedHashSet<>();
            for (final DetailSortItem item : checkedItems) {
                checkedSet.add(item.item);
            }

            // This first label depends only on the result for the entry being non-empty, not on
            // the checked set.
            if (!android.support.v4.media.session.a_2.D(entry).isEmpty()) {
                final String text = AppCompatUtils.getAppContext().getString(2131886965);
                tempTargets.add(text);
            }

            // 基本释义
            if (checkedSet.contains(DictItemType.BasicMeans)) {
                // This block and each one after it add a label only when its item type is in the
                // checked set and the matching entry content is non-null and non-empty. Labels are
                // appended in this fixed code order, not in the store's sort order.
                final String basicMeans = entry.basicMeans;
                if (basicMeans != null && !basicMeans.isEmpty()) {
                    final String text = AppCompatUtils.getAppContext().getString(2131886961);
                    tempTargets.add(text);
                }
            }

            // 参照词组
            if (checkedSet.contains(DictItemType.RefPhrase)) {
                final Collection<?> phrases = EntryUtils.splitKnownWords(entry.refPhrase);
                if (phrases != null && !phrases.isEmpty()) {
                    final String text = AppCompatUtils.getAppContext().getString(2131886968);
                    tempTargets.add(text);
                }
            }

            // 参照成语
            if (checkedSet.contains(DictItemType.RefIdioms)) {
                final ArrayList<?> idioms = android.support.v4.media.session.a_2.E(entry, 30);
                if (idioms != null && !idioms.isEmpty()) {
                    final String text = AppCompatUtils.getAppContext().getString(2131886967);
                    tempTargets.add(text);
                }
            }

            // 近义词
            if (checkedSet.contains(DictItemType.Synonym)) {
                final Collection<?> synonyms = EntryUtils.splitKnownWords(entry.synonym);
                if (synonyms != null && !synonyms.isEmpty()) {
                    final String text = AppCompatUtils.getAppContext().getString(2131886969);
                    tempTargets.add(text);
                }
            }

            // 反义词
            if (checkedSet.contains(DictItemType.Antonym)) {
                final Collection<?> antonyms = EntryUtils.splitKnownWords(entry.antonym);
                if (antonyms != null && !antonyms.isEmpty()) {
                    final String text = AppCompatUtils.getAppContext().getString(2131886960);
                    tempTargets.add(text);
                }
            }

            // 例句
            if (checkedSet.contains(DictItemType.Liju)) {
                final String liju = entry.liju;
                if (liju != null && !liju.isEmpty()) {
                    final String text = AppCompatUtils.getAppContext().getString(2131886964);
                    tempTargets.add(text);
                }
            }

            // 参考
            if (checkedSet.contains(DictItemType.Reference)) {
                final String reference = entry.reference;
                if (reference != null && !reference.isEmpty()) {
                    final String text = AppCompatUtils.getAppContext().getString(2131886966);
                    tempTargets.add(text);
                }
            }

            // 英文翻译
            if (checkedSet.contains(DictItemType.EnTrans)) {
                final String englishTrans = EntryUtils.lookupDictionary(entry);
                if (englishTrans != null && !englishTrans.isEmpty()) {
                    final String text = AppCompatUtils.getAppContext().getString(2131886963);
                    tempTargets.add(text);
                }
            }

            // 笔顺
            final String title = entry.title;
            // Unlike the blocks above, the stroke-order label ignores the checked set. It needs a
            // title of exactly one character plus stroke data; a null title counts as length 0.
            if ((title != null ? title.length() : 0) == 1 && entry.stroke != null) {
                final String text = AppCompatUtils.getAppContext().getString(2131886962);
                tempTargets.add(text);
            }

            // 去除重复词句，转为List
            targets = new ArrayList<>(new LinkedHashSet<>(tempTargets));
        }

        // Chips are buffered in pairs, and each time two are gathered they become one row and the
        // buffer is cleared. For example, five labels give rows (1,2) and (3,4), with the fifth
        // chip left in the buffer.
        final ArrayList<View> pairChips = new ArrayList<>();
        for (final String target : targets) {
            final Chip chip = new Chip(this);
            chip.setText(target);

            // 设置简单样式
            chip.setBackgroundResource(2132082716);
            chip.setTextColor(AppCompatUtils.getColorStateListCompat(this, 2132082717));
            chip.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            chip.setTextSize(15.0f);
            chip.setMinWidth(0);
            chip.setMinHeight(0);
            // Each padding value is the same density field times a fixed factor, truncated to int;
            // with density 2.0 the chip gets 24 horizontally and 20 vertically.
            chip.setPadding(
                    (int) (12 * com.umeng.commonsdk.a_2.c().density),
                    (int) (10 * com.umeng.commonsdk.a_2.c().density),
                    (int) (12 * com.umeng.commonsdk.a_2.c().density),
                    (int) (10 * com.umeng.commonsdk.a_2.c().density)
            );

            chip.setOnClickListener(new ClickAction(chip, 12, this));
            chip.refreshDrawableState();

            // Registering the chip in chipButtons is what lets updateCounterAndButton see its
            // selected state.
            this.chipButtons.add(chip);
            pairChips.add(chip);
            if (pairChips.size() == 2) {
                // A copy is passed because the buffer is cleared on the next lines, while the row
                // keeps the views it was given.
                final LinearLayout row = createChipRow(new ArrayList<>(pairChips));
                ((LinearLayout) binding.chipContainer).addView(row);
                pairChips.clear();
            }
        }

        // An odd count leaves one chip. A Space fills the second slot so that, with equal weights
        // in createChipRow, the lone chip takes half the row instead of the full width.
        if (pairChips.size() == 1) {
            // 补充为成对，用于布局显示
            pairChips.add(new Space(this));
            final LinearLayout row = createChipRow(new ArrayList<>(pairChips));
            ((LinearLayout) binding.chipContainer).addView(row);
        }

        // 监听用户输入
        ((EditText) binding.editText).addTextChangedListener(new MultiTextWatcher(5, this));

        // 监听确认按钮事件
        ((Button) binding.confirmButton).setOnClickListener(new ClickDispatcher(16, this));

        // 更新确认按钮
        updateCounterAndButton();
    }

    /**
     * Builds one full-width horizontal row. Each view gets width 0 and weight 1, so a pair splits
     * the row equally, and the row has a bottom margin of 8 times the density field. The first
     * view gets an end margin and any later one a start margin of 5 times density, giving a
     * 10-times-density gap inside a pair. A Space gets height 0, so it holds width without adding
     * height.
     */
    public final LinearLayout createChipRow(final List<View> pairChips) {
        final LinearLayout row = new LinearLayout(NortaRelActivity.this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBaselineAligned(false);
        final LinearLayout.LayoutParams rowParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
        rowParams.bottomMargin = (int) (8 * com.umeng.commonsdk.a_2.c().density);
        row.setLayoutParams(rowParams);

        for (int i = 0; i < pairChips.size(); i++) {
            final View chip = pairChips.get(i);
            final LinearLayout.LayoutParams lp;
            if (chip instanceof Space) {
                lp = new LinearLayout.LayoutParams(0, 0, 1f);
            } else {
                lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            }

            if (i == 0) {
                lp.setMarginEnd((int) (5 * com.umeng.commonsdk.a_2.c().density));
            } else {
                lp.setMarginStart((int) (5 * com.umeng.commonsdk.a_2.c().density));
            }
            chip.setLayoutParams(lp);
            row.addView(chip);
        }

        return row;
    }

    public static final int defaultValue = 0;
}
