/*
 * Static helpers with no state of their own that wrap Kotlin intrinsics, Context calls and string
 * concatenation. Many are copies that share one body under different names, so callers may use any
 * of them with the same result. Resource formatting and directory lookups go through a Context:
 * the one passed in, or the app context from AppCompatUtils. The membership checks all forward to
 * LimitGuard.isPremium.
 */
package app.model;

import android.content.Context;

import androidx.work.WorkInfo;

import java.util.Arrays;
import java.util.List;

import app.core2.AppCompatUtils;
import app.quota.LimitGuard;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers under the invented name that the code calls: request parameters, equality,
 * string concatenation, formatted resource strings, the app's directories and the premium check.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Adds name=value to a request's parameter list; a null value adds nothing.
     */
    public static void addParam(String name, Object value, List params) {
        // Only non-null values become pairs, so addParam("page", null, list) leaves list unchanged
        // and the request omits that parameter.
        if (value != null) {
            params.add(new Pair(name, value));
        }
    }

    public static void putParam(String name, Object value, List params) {
        addParam(name, value, params);
    }

    public static void checkParameter(int value, String name) {
        // Zero is turned into null, so checkParameter(0, "id") throws from Intrinsics naming "id",
        // while any nonzero value passes.
        Intrinsics.checkNotNullParameter(value == 0 ? null : Integer.valueOf(value), name);
    }

    public static boolean isEqual(Object first, Object second) {
        // Intrinsics.areEqual is null-safe: two nulls are equal, otherwise first.equals(second)
        // decides.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A work state as WorkManager's code stores it (its ordinal plus one) that has ended. */
    public static boolean isFinishedState(int state) {
        // The minus one undoes the stored offset, so 3 maps to SUCCEEDED (finished) and 2 to
        // RUNNING (not finished); 0 or a value past the enum's size throws
        // ArrayIndexOutOfBoundsException.
        return WorkInfo.State.values()[state - 1].isFinished();
    }

    public static String nameOf(int value) {
        return String.valueOf(value);
    }

    // The string resource resId formatted with the first count of args.

    public static String format(Object[] args, int count, Context context, int resId) {
        // Arrays.copyOf cuts args to count, or pads with nulls when count is larger, so args {5,
        // "x"} with count 1 passes only 5 to the format string.
        return context.getString(resId, Arrays.copyOf(args, count));
    }

    public static String formatString(Object[] args, int count, Context context, int resId) {
        // Same body as format above, as are formatResString, formatResource and
        // getFormattedString.
        return context.getString(resId, Arrays.copyOf(args, count));
    }

    public static String formatResString(Object[] args, int count, Context context, int resId) {
        return context.getString(resId, Arrays.copyOf(args, count));
    }

    public static String formatResource(Object[] args, int count, Context context, int resId) {
        return context.getString(resId, Arrays.copyOf(args, count));
    }

    public static String getFormattedString(Object[] args, int count, Context context, int resId) {
        return context.getString(resId, Arrays.copyOf(args, count));
    }

    // The path of the app's private directory name, made with mode if missing.

    public static String format(int mode, String name) {
        // Context.getDir creates the directory if needed and returns it under the app's data
        // directory with an "app_" prefix; mode is usually Context.MODE_PRIVATE.
        return AppCompatUtils.getAppContext().getDir(name, mode).getPath();
    }

    public static String getDirectory(int mode, String name) {
        return AppCompatUtils.getAppContext().getDir(name, mode).getPath();
    }

    public static String resolvePath(int mode, String name) {
        return AppCompatUtils.getAppContext().getDir(name, mode).getPath();
    }

    public static String getStoragePath(int mode, String name) {
        return AppCompatUtils.getAppContext().getDir(name, mode).getPath();
    }

    public static String buildPath(int mode, String name) {
        return AppCompatUtils.getAppContext().getDir(name, mode).getPath();
    }

    public static String filesDir(int mode, String name) {
        return AppCompatUtils.getAppContext().getDir(name, mode).getPath();
    }

    // Concatenation.

    public static String format(String head, Object value, String tail) {
        // A null value becomes "null": format("id=", 7, ";") gives "id=7;".
        return head + value + tail;
    }

    public static String concat(String head, Object value, String tail) {
        return head + value + tail;
    }

    public static String formatLabel(String head, Object value, String tail) {
        return head + value + tail;
    }

    public static String join(int value, String head, String tail) {
        return head + value + tail;
    }

    public static String formatRange(int first, String head, int second, String middle) {
        // The arguments are not in output order: formatRange(1, "p", 5, "-") gives "p1-5".
        return head + first + middle + second;
    }

    public static StringBuilder newBuilder(String head, Object value, String tail) {
        // Returns the builder rather than a String, so the caller can keep appending.
        return new StringBuilder(head).append(value).append(tail);
    }

    public static StringBuilder startBuilder(String head, Object value, String tail) {
        return new StringBuilder(head).append(value).append(tail);
    }

    public static StringBuilder builderOf(String head, Object value, String tail) {
        return new StringBuilder(head).append(value).append(tail);
    }

    // Whether the user has a running membership.

    public static boolean isVip() {
        // This check and the six after it all return LimitGuard.isPremium() unchanged, whatever
        // their names.
        return LimitGuard.isPremium();
    }

    public static boolean isSubscribed() {
        return LimitGuard.isPremium();
    }

    public static boolean isLoggedIn() {
        return LimitGuard.isPremium();
    }

    public static boolean isSubscriptionExpired() {
        return LimitGuard.isPremium();
    }

    public static boolean isExpired() {
        return LimitGuard.isPremium();
    }

    public static boolean isMember() {
        return LimitGuard.isPremium();
    }

    public static boolean isAvailable() {
        return LimitGuard.isPremium();
    }
}
