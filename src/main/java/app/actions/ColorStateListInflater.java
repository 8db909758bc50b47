/*
 * Builds a ColorStateList from an XML color resource by delegating to AndroidX's
 * ColorStateListInflaterCompat, resolving theme attributes against the given theme.
 */
package app.actions;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import androidx.core.content.res.ColorStateListInflaterCompat;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** AndroidX's ColorStateListInflaterCompat under the name that AppCompatUtils calls. */
public final class ColorStateListInflater {
    private ColorStateListInflater() {
    }

    /**
     * Malformed XML or read errors reach the caller as the declared exceptions.
     */
    public static ColorStateList inflate(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
    }
}
