/*
 * Stateless static helpers, each independent of the others: one float formula, the system display
 * metrics, an app string resource, several ways to concatenate values or append them to a
 * StringBuilder, an Activity type check, and a file existence check.
 */
package com.umeng.commonsdk;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.io.File;

/** Small string, resource and display helpers under the obfuscated name that the code calls. */
public final class a_2 {
    private a_2() {
    }

    public static float b(float upper, float lower, float fraction, float offset) {
        // Example: upper 10, lower 2, fraction 0.5, offset 2 gives 8 × 0.5 + 2 = 6; with offset
        // equal to lower this interpolates between the bounds.
        return (upper - lower) * fraction + offset;
    }

    public static DisplayMetrics c() {
        // Resources.getSystem gives the system's metrics, not those of an activity's own
        // configuration.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static String d(int resId) {
        return app.util4.AppUtils.getString(resId);
    }

    public static String e(Object value, String prefix) {
        // The prefix comes first: e(3, "x") returns "x3".
        return prefix + value;
    }

    public static String f(Object first, Object second) {
        // A null argument becomes the text "null" rather than throwing.
        return String.valueOf(first) + second;
    }

    public static String g(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String h(Object first, Object second, Object third, Object fourth, Object fifth) {
        return String.valueOf(first) + second + third + fourth + fifth;
    }

    public static String j(StringBuilder builder, Object value, String tail) {
        // Appends to the caller's builder and returns its whole content, not just the new part.
        return builder.append(value).append(tail).toString();
    }

    public static String k(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static StringBuilder l(String head, Object first, String middle, Object second, String tail) {
        // Returns the builder, not a string, so the caller can keep appending.
        return new StringBuilder(head).append(first).append(middle).append(second).append(tail);
    }

    public static void q(StringBuilder builder, Object first, String middle, Object second, String tail) {
        // Changes the caller's builder in place and returns nothing.
        builder.append(first).append(middle).append(second).append(tail);
    }

    public static boolean r(Object target) {
        return target instanceof Activity;
    }

    public static boolean s(String path) {
        // A relative path is resolved against the process's working directory; a missing file
        // gives false.
        return new File(path).exists();
    }

    public static String t(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
