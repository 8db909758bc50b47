/*
 * Describes one immutable action-sheet row: a title, a style that ActionAdapter turns into a text
 * color, and a Function0 action. The style is resolved once at construction, and equals and
 * hashCode cover the title, style and action.
 */
package app.actionsheet;

import kotlin.jvm.internal.Intrinsics;

import app.function.Task;
import kotlin.jvm.functions.Function0;

public final class ActionItem {
    public final String title;
    public final ActionStyle style;
    public final Function0 action;

    // When bit 2 of the mask is set the style falls back to DEFAULT.
    public ActionItem(String title, ActionStyle style, Function0 action, int mask) {
        // Example: the three-argument constructor passes 2 for a null style, so (2 & 2) != 0 gives
        // DEFAULT; a non-null style passes 0 and is kept.
        ActionStyle resolvedStyle = (mask & 2) != 0 ? ActionStyle.DEFAULT : style;
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.style = resolvedStyle;
        this.action = action;
    }

    /** A null style falls back to DEFAULT. */
    public ActionItem(String title, ActionStyle style, Function0 action) {
        this(title, style, action, style == null ? 2 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ActionItem) {
                // Style and action are compared with their own equals, so a null style or action
                // on this item throws here.
                if(Intrinsics.areEqual(this.title, ((ActionItem)other).title) && this.style.equals(((ActionItem)other).style) && this.action.equals(((ActionItem)other).action)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int result = (title != null ? title.hashCode() : 0) * 31;
        // For title hash h, style hash s and action hash a, the result is ((31h + s) * 31 + 1) *
        // 961 + a, with int overflow wrapping.
        result = ((this.style.hashCode() + result) * 31 + 1) * 961;
        return this.action.hashCode() + result;
    }

    @Override
    public final String toString() {
        // isEnabled and tag are fixed text here, not fields of the item.
        return "ActionItem(title=" + this.title + ", style=" + this.style + ", isEnabled=true, tag=0, action=" + this.action + ")";
    }
}
