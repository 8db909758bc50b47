/*
 * Exposes a Chip to accessibility services as two virtual views: id 0 for the chip itself, and id
 * 1, which is labelled with the close icon content description. Hit testing and the visible-id
 * list only offer id 1 while chip.d() is true. Clicks on id 0 go through performClick. Clicks on
 * id 1 call the listener in chip.h directly and then send an event for virtual view 1 through
 * chip.q.
 */
package app.chip;

import app.chip.d_2;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import app.util2.ActionCompat;
import app.util2.NodeInfoCompat;
import ui.accessibility.ExploreByTouchView;

public final class ChipAccessibilityHelper extends ExploreByTouchView {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip view) {
        super(view);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        Rect rect = Chip.u;
        Chip chip = this.chip;
        // Returns 1 only when chip.d() is true and the point lies inside the rectangle from
        // Chip.a(chip). A touch outside that rectangle, or any touch while chip.d() is false,
        // gives 0.
        return (chip.d() && Chip.a(chip).contains(x, y)) ? 1 : 0;
    }

    @Override
    public final void getVisibleVirtualViewIds(ArrayList list) {
        // Id 0 is always listed. Id 1 is added after it only when chip.d() is true, chip.e is
        // non-null with K set, and chip.h holds a listener.
        list.add(Integer.valueOf(0));
        Rect rect = Chip.u;
        Chip chip = this.chip;
        if (chip.d()) {
            d_2 settings = chip.e;
            if (settings != null && settings.K && chip.h != null) {
                list.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final boolean performActionForVirtualView(int i, int i2, Bundle _ignored) {
        boolean z = false;
        // Only action 16 is handled. Any other action on any id returns false without touching the
        // chip.
        if (i2 != 16) {
            return false;
        }
        Chip chip = this.chip;
        // Id 0 delegates to performClick and returns its result.
        if (i == 0) {
            return chip.performClick();
        }
        // For id 1 the sound effect and the event on virtual view 1 are sent even when chip.h is
        // null, but the result is true only if a listener ran. Ids other than 0 and 1 return
        // false.
        if (i == 1) {
            chip.playSoundEffect(0);
            View.OnClickListener listener = chip.h;
            if ((listener != null ? 1 : 0) != 0) {
                listener.onClick(chip);
                z = true;
            }
            chip.q.sendEventForVirtualView(1, 1);
        }
        return z;
    }

    @Override
    public final void onInitializeNodeInfo(NodeInfoCompat nodeInfo) {
        Chip chip = this.chip;
        boolean checkable = chip.e();
        AccessibilityNodeInfo info = nodeInfo.info;
        info.setCheckable(checkable);
        info.setClickable(chip.isClickable());
        // The reported class follows chip.e(): CompoundButton when it is true, Button when the
        // chip is only clickable, and plain View otherwise.
        if (chip.e() || chip.isClickable()) {
            nodeInfo.setClassName(chip.e() ? "android.widget.CompoundButton" : "android.widget.Button");
        } else {
            nodeInfo.setClassName("android.view.View");
        }
        CharSequence text = chip.getText();
        // From API 23 the chip text goes into the node's text. On older levels it is put in the
        // content description instead.
        if (Build.VERSION.SDK_INT >= 23) {
            nodeInfo.setText(text);
        } else {
            nodeInfo.setContentDescription(text);
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, NodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        if (i == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                nodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                // Without a close icon description, the string resource is formatted with the chip
                // text, or with an empty string when the text is empty, and the result is trimmed
                // of surrounding whitespace.
                nodeInfo.setContentDescription(chip.getContext().getString(2131886728, true ^ TextUtils.isEmpty(text) ? text : "").trim());
            }
            info.setBoundsInParent(Chip.b(chip));
            nodeInfo.addAction(ActionCompat.CLICK);
            info.setEnabled(chip.isEnabled());
        } else {
            // Any id other than 1 gets an empty description and the Chip.u bounds.
            nodeInfo.setContentDescription("");
            info.setBoundsInParent(Chip.u);
        }
    }

    @Override
    public final void setVirtualViewChecked(int i, boolean z) {
        // Only id 1 stores the checked flag, in chip.m, and then refreshes the drawable state so
        // drawables pick up the change. Other ids are ignored.
        if (i == 1) {
            Chip chip = this.chip;
            chip.m = z;
            chip.refreshDrawableState();
        }
    }
}
