package androidx.appcompat.app;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.bravivo.BraviVo;
import app.core2.AppCompatUtils;
import app.dictionary.Entry;
import app.helper.AppHelper;
import app.ui.util.AppUtils;

import java.util.ArrayList;

/**
 * The app's PDF page set: a text (a, null for a blank sheet) laid out on pages with the settings
 * b. Subclasses build the page views (h) and react to a change (c). The cell helpers i and f give
 * the two parts of one character cell: the pinyin strip on top and the character square below.
 * Rects are in page units; they are scaled the way the page builders scale theirs (by the screen
 * density whenever scale is not 1, untouched for the PDF itself).
 */
public abstract class y_2 {
    /** The text of the sheet; null for a blank one. */
    public final String a;

    /** The page settings handed in by the caller. */
    public final BraviVo b;

    public y_2(String title, BraviVo config) {
        this.a = title;
        this.b = config;
    }

    /** Called when the sheet's settings changed. */
    public abstract void c();

    /** One view per page, laid out at the given scale. */
    public abstract ArrayList h(float scale);

    /** The settings the pages are laid out with. */
    public BraviVo k() {
        return this.b;
    }

    /**
     * The pinyin strip above a character: the character's first reading (the user's choice of
     * reading wins, see AppHelper.findCharacterEntry), centred in rect. A blank character gets an
     * empty strip. The character's own cell (primary) writes the pinyin in the text colour; the
     * practice copies beside it write it in the box colour, as a guide to trace. charIndex is the
     * position of the character among the non-blank characters of the text.
     */
    public AppCompatTextView i(Rect rect, String ch, int charIndex, boolean primary, float scale) {
        BraviVo config = k();
        AppCompatTextView view = new AppCompatTextView(AppCompatUtils.getAppContext());
        AppUtils.setViewBounds(app.util5.AppUtils.scaleRect(rect, scale), view);
        view.setGravity(Gravity.CENTER);
        view.setIncludeFontPadding(false);
        view.setMaxLines(1);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.util5.AppUtils.dpToPx(rect.height() * 0.6f, scale));
        view.setTextColor(primary ? config.textColor : config.boxColor);
        String pinyin = null;
        if (ch != null && ch.trim().length() > 0 && charIndex >= 0) {
            Entry entry = AppHelper.findCharacterEntry(ch);
            if (entry != null) {
                pinyin = entry.pinyin1;
            }
        }
        view.setText(pinyin == null ? "" : pinyin.trim());
        return view;
    }

    /**
     * The character square: ch centred in rect in the sheet's font and text colour, sized to fill
     * about three quarters of the square.
     */
    public TextView f(Rect rect, String ch, float scale) {
        BraviVo config = k();
        TextView view = new TextView(AppCompatUtils.getAppContext());
        AppUtils.setViewBounds(app.util5.AppUtils.scaleRect(rect, scale), view);
        view.setGravity(Gravity.CENTER);
        view.setIncludeFontPadding(false);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.util5.AppUtils.dpToPx(Math.min(rect.width(), rect.height()) * 0.75f, scale));
        view.setTextColor(config.textColor);
        if (config.textFont != null) {
            Typeface typeface = config.textFont.getTypeSpace();
            if (typeface != null) {
                view.setTypeface(typeface);
            }
        }
        view.setText(ch == null ? "" : ch);
        return view;
    }
}
