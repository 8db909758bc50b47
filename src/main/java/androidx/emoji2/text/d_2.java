package androidx.emoji2.text;

import android.text.TextPaint;

import androidx.core.graphics.PaintCompat;

/**
 * emoji2's default glyph checker under the obfuscated name: a is the paint that measures, b holds
 * each thread's StringBuilder.
 */
public class d_2 implements EmojiCompat.GlyphChecker {
    public static final ThreadLocal b = new ThreadLocal();
    public final TextPaint a = new TextPaint();

    @Override
    public boolean hasGlyph(CharSequence text, int start, int end, int sdkAdded) {
        return PaintCompat.hasGlyph(a, text.subSequence(start, end).toString());
    }
}
