/*
 * Connects a custom view's virtual children to Android accessibility. Node info is copied from the
 * view's per-index nodes, and focus lookups read the view's focused or hovered id. Actions on a
 * virtual id update that shared focus state, redraw the host and send events, while id -1 goes to
 * the host view itself. Integer.MIN_VALUE marks "no id" throughout.
 */
package ui.accessibility;

import app.util2.NodeInfoCompat;
import app.work.DayOfHolder;

import viewsupport.PageCacheHolder;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.WeakHashMap;

public final class AccessibilityHelper extends DayOfHolder {
    public final ExploreByTouchView view;

    public AccessibilityHelper(ExploreByTouchView view) {
        super(20);
        this.view = view;
    }

    @Override // app.work.DayOfHolder
    public final NodeInfoCompat createNodeInfo(int index) {
        // AccessibilityNodeInfo.obtain returns a copy, so the wrapper does not share the view's
        // stored instance.
        AccessibilityNodeInfo nativeInfo = AccessibilityNodeInfo.obtain(this.view.getNode(index).nodeInfo);
        return new NodeInfoCompat(nativeInfo);
    }

    @Override // app.work.DayOfHolder
    public final NodeInfoCompat findFocus(int type) {
        int focusedId;
        int focusedId2;
        // Type 2 is AccessibilityNodeInfo.FOCUS_ACCESSIBILITY and reads the focused id; any other
        // type reads the hovered id.
        if (type == 2) {
            focusedId = this.view.focusedId;
            focusedId2 = focusedId;
        } else {
            focusedId = this.view.hoveredId;
            focusedId2 = focusedId;
        }
        // Nothing is focused or hovered, so no node is built.
        if (focusedId2 == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(focusedId2);
    }

    @Override // app.work.DayOfHolder
    public final boolean performAction(int virtualViewId, int action, Bundle bundle) {
        boolean result;
        View host = this.view.hostView;
        int i = Integer.MIN_VALUE;
        // -1 stands for the host view, whose actions go to the real View rather than to a virtual
        // child.
        if (virtualViewId != -1) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 64) {
                        // Actions other than 1, 2, 64 and 128 are left to the view's custom
                        // handler.
                        if (action != 128) {
                            return this.view.handleCustomAction(virtualViewId, action, bundle);
                        }
                        // 128 is ACTION_CLEAR_ACCESSIBILITY_FOCUS. It only applies when this id
                        // holds focus; it then clears focus, redraws and sends 65536
                        // (TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED).
                        if (this.view.focusedId != virtualViewId) {
                            return false;
                        }
                        this.view.focusedId = Integer.MIN_VALUE;
                        host.invalidate();
                        this.view.sendEvent(virtualViewId, 65536);
                        return true;
                    }
                    AccessibilityManager manager = this.view.accessibilityManager;
                    // 64 is ACTION_ACCESSIBILITY_FOCUS, and it is refused unless accessibility and
                    // touch exploration are both enabled.
                    if (!manager.isEnabled() || !manager.isTouchExplorationEnabled()) {
                        return false;
                    }
                    int previousId = this.view.focusedId;
                    // Focusing the id that already holds focus changes nothing and returns false.
                    if (previousId == virtualViewId) {
                        return false;
                    }
                    // The previous holder is cleared first and gets its own cleared event, so at
                    // most one id holds focus. For example, moving from 3 to 5 sends 65536 for 3
                    // and then 32768 (TYPE_VIEW_ACCESSIBILITY_FOCUSED) for 5.
                    if (previousId != i) {
                        this.view.focusedId = i;
                        this.view.hostView.invalidate();
                        this.view.sendEvent(previousId, 65536);
                    }
                    this.view.focusedId = virtualViewId;
                    host.invalidate();
                    this.view.sendEvent(virtualViewId, 32768);
                    return true;
                }
                // 2 is ACTION_CLEAR_FOCUS and 1 below is ACTION_FOCUS; both pass to the view's own
                // methods, and their result is returned.
                result = this.view.clearFocus(virtualViewId);
                return result;
            } else {
                result = this.view.setFocus(virtualViewId);
                return result;
            }
        } else {
            WeakHashMap cache = PageCacheHolder.cache;
            return host.performAccessibilityAction(action, bundle);
        }
    }
}
