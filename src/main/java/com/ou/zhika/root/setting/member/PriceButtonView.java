/*
 * Compound price tile that inflates its own layout into itself and exposes setters for a title,
 * price, term, tag and per-month line. bindData applies all five in one call. Each setter treats
 * null as empty, and the setters for title, per-month line and tag choose the matching view's
 * visibility from the text.
 */
package com.ou.zhika.root.setting.member;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.text.StringSplitter;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class PriceButtonView extends FrameLayout {
    public final TextView titleView;

    public final TextView priceView;

    public final TextView termView;

    public final TextView tagView;

    public final TextView perMonthView;

    public PriceButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this FrameLayout and can
        // be found with findViewById directly.
        LayoutInflater.from(context).inflate(2131492956, this, true);
        this.titleView = (TextView) this.findViewById(2131297423);
        this.priceView = (TextView) this.findViewById(2131297419);
        this.termView = (TextView) this.findViewById(2131297421);
        this.tagView = (TextView) this.findViewById(2131297420);
        this.perMonthView = (TextView) this.findViewById(2131297418);
        // Made clickable and focusable so the whole tile can take clicks and focus itself.
        this.setClickable(true);
        this.setFocusable(true);
    }

    public final void bindData(String title, String price, String term, String tagText, String perMonth) {
        this.setTitle(title);
        this.setPrice(price);
        this.setTerm(term);
        this.setTagText(tagText);
        this.setPerMonth(perMonth);
    }

    /**
     * Blank text makes the view INVISIBLE (4), which keeps its space in the layout, unlike the
     * title and tag setters, which use GONE (8).
     */
    public final void setPerMonth(CharSequence preMonth) {
        String text;
        if (preMonth == null || (text = preMonth.toString()) == null) {
            text = "";
        }

        if (StringSplitter.isBlank(text)) {
            this.perMonthView.setVisibility(4);
        } else {
            this.perMonthView.setText(text);
            this.perMonthView.setVisibility(0);
        }

    }

    public final void setPrice(CharSequence price) {
        String text;
        if (price == null || (text = price.toString()) == null) {
            text = "";
        }

        // drops a trailing ".00" from the price
        Pattern pattern = Pattern.compile("(\\.00)(?!\\d)");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String trimmed = pattern.matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(trimmed, "replaceAll(...)");
        this.priceView.setText(trimmed);
    }

    public final void setTagText(CharSequence tagText) {
        // Only null or zero length hides the tag. A string of spaces still counts as content and
        // is shown, unlike the blank checks in the title and per-month setters.
        if (tagText != null && tagText.length() != 0) {
            this.tagView.setText(tagText);
            this.tagView.setVisibility(0);
        } else {
            this.tagView.setVisibility(8);
        }
    }

    public final void setTerm(CharSequence term) {
        String text;
        if (term == null || (text = term.toString()) == null) {
            text = "";
        }

        TextView view = this.termView;
        view.setText(text);
        view.setVisibility(8);
    }

    public final void setTitle(CharSequence title) {
        String text;
        if (title == null || (text = title.toString()) == null) {
            text = "";
        }

        // Blank titles still get their text set, then become GONE (8) so they take no space.
        // Non-blank titles become VISIBLE (0).
        boolean visible;
        if (StringSplitter.isBlank(text)) {
            visible = false;
        } else {
            visible = true;
        }

        TextView view = this.titleView;
        view.setText(text);
        int visibility;
        if (visible) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        view.setVisibility(visibility);
    }
}
