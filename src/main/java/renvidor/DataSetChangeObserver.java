/*
 * Forwards data-set events to one of four targets chosen by kind: 0 a SuggestionsAdapter, 1 a
 * ListPopupWindow, 2 a TabLayout, and any other value a ViewPager. target must match the type for
 * its kind, or the cast throws ClassCastException. For kind 2 and above, both callbacks make the
 * same call, while kinds 0 and 1 react differently to a change and to an invalidation.
 */
package renvidor;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SuggestionsAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class DataSetChangeObserver extends DataSetObserver {
    // Selects which kind of target is notified
    public final int kind;
    public final Object target;

    public DataSetChangeObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        switch (kind) {
            case 0: {
                SuggestionsAdapter adapter = (SuggestionsAdapter) target;
                // dataValid is set before notifying, so anything that rebinds on the notification
                // already sees the new flag.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                ListPopupWindow popup = (ListPopupWindow) target;
                // The popup reacts to a change only while y reports it showing, but invalidation
                // dismisses it in every state.
                if (popup.y.isShowing()) {
                    popup.f();
                }
                break;
            }
            case 2: {
                ((TabLayout) target).h();
                break;
            }
            default: {
                ((ViewPager) target).f();
                break;
            }
        }
    }

    @Override
    public void onInvalidated() {
        switch (kind) {
            case 0: {
                SuggestionsAdapter adapter = (SuggestionsAdapter) target;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                break;
            }
            case 1: {
                ((ListPopupWindow) target).dismiss();
                break;
            }
            case 2: {
                ((TabLayout) target).h();
                break;
            }
            default: {
                ((ViewPager) target).f();
                break;
            }
        }
    }
}
