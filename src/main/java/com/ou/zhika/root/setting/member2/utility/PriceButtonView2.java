/*
 * Renders one price option as a clickable card whose six text views are looked up once in the
 * constructor and exposed as fields. Callers fill it field by field or through bind, which runs
 * the title, price, term, tag and per-month setters in that order; the struck-through original
 * price is set separately through setOriginalPrice. Each setter turns null into an empty value and
 * sets its child's visibility from the text it receives.
 */
package com.ou.zhika.root.setting.member2.utility;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ou.zhika.R;

import app.text.StringSplitter;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class PriceButtonView2 extends FrameLayout {
    public final TextView titleView;
    public final TextView priceView;
    public final TextView termView;
    public final TextView tagView;
    public final TextView perMonthView;
    public final TextView originalPriceView;

    public PriceButtonView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
     * which is why findViewById can resolve them right after; clickable and focusable let the
     * whole card act as a button.
     */
    public PriceButtonView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_view_price, this, true);
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.priceView = (TextView) findViewById(R.id.tv_price);
        this.termView = (TextView) findViewById(R.id.tv_term);
        this.tagView = (TextView) findViewById(R.id.tv_tag);
        this.perMonthView = (TextView) findViewById(R.id.tv_payMonth);
        this.originalPriceView = (TextView) findViewById(R.id.tv_originalPrice);
        setClickable(true);
        setFocusable(true);
    }

    /**
     * Null becomes an empty string, and a blank title sets the view GONE (8) so it takes no space;
     * otherwise it is VISIBLE (0).
     */
    public final void setTitle(CharSequence title) {
        String obj;
        TextView textView = this.titleView;
        if (title == null || (obj = title.toString()) == null) {
            obj = "";
        }
        textView.setText(obj);
        this.titleView.setVisibility(StringSplitter.isBlank(obj) ? 8 : 0);
    }

    /**
     * Removes every ".00" not followed by another digit, not only at the end: "12.00" becomes
     * "12", "1.00/2.00" becomes "1/2", while "12.005" is left as is.
     */
    public final void setPrice(CharSequence price) {
        String obj;
        if (price == null || (obj = price.toString()) == null) {
            obj = "";
        }
        // drops a trailing ".00" from the price
        this.priceView.setText(Pattern.compile("(\\.00)(?!\\d)").matcher(obj).replaceAll(""));
    }

    /**
     * The text is stored, but the view is set GONE whatever the value.
     */
    public final void setTerm(CharSequence term) {
        String obj;
        TextView textView = this.termView;
        if (term == null || (obj = term.toString()) == null) {
            obj = "";
        }
        textView.setText(obj);
        this.termView.setVisibility(8);
    }

    public final void setTagText(CharSequence tag) {
        if (tag == null || tag.length() == 0) {
            this.tagView.setVisibility(8);
            return;
        }
        this.tagView.setText(tag);
        this.tagView.setVisibility(0);
    }

    public final void bind(String title, String price, String term, String tag, String perMonth) {
        setTitle(title);
        setPrice(price);
        setTerm(term);
        setTagText(tag);
        setPerMonth(perMonth);
    }

    /**
     * Blank text sets the view INVISIBLE (4) rather than GONE, so it keeps its space, and the text
     * shown before is left in place.
     */
    public final void setPerMonth(CharSequence perMonth) {
        String obj;
        if (perMonth == null || (obj = perMonth.toString()) == null) {
            obj = "";
        }
        if (!StringSplitter.isBlank(obj)) {
            this.perMonthView.setText(obj);
            this.perMonthView.setVisibility(0);
            return;
        }
        this.perMonthView.setVisibility(4);
    }

    /**
     * Visibility follows the flag alone, before the text is checked. A blank price shows a single
     * space; otherwise the currency label and a space are prepended and only the price part is
     * struck through (flag 33, exclusive-exclusive). Example: with a one-character label the
     * prefix is 2 characters, so for "30" the span covers indices 2 to 4.
     */
    public final void setOriginalPrice(String originalPrice, boolean visible) {
        this.originalPriceView.setVisibility(visible ? 0 : 8);
        if (StringSplitter.isBlank(originalPrice)) {
            this.originalPriceView.setText(" ");
            return;
        }
        String str = getContext().getString(R.string.pay_currency) + " ";
        SpannableString spannableString = new SpannableString(str + originalPrice);
        spannableString.setSpan(new StrikethroughSpan(), str.length(), spannableString.length(), 33);
        this.originalPriceView.setText(spannableString);
    }
}
