package style;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import app.plan.PlanViewHelper;

/**
 * Material's TextAppearance under the name that the text helpers use; the font callbacks are the
 * app's PlanViewHelper (setTypefaceStyle when the font arrives, setMode when it fails).
 */
public class TextStyle extends TextAppearance {
    public TextStyle(Context context, int id) {
        super(context, id);
    }

    public void applyMeasureState(Context context, TextPaint textPaint, PlanViewHelper callback) {
        updateMeasureState(context, textPaint, adapt(callback));
    }

    public void applyDrawState(Context context, TextPaint textPaint, PlanViewHelper callback) {
        updateDrawState(context, textPaint, adapt(callback));
    }

    private static TextAppearanceFontCallback adapt(PlanViewHelper callback) {
        return new TextAppearanceFontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
                callback.setTypefaceStyle(typeface, fontResolvedSynchronously);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                callback.setMode(reason);
            }
        };
    }
}
