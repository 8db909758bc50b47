/*
 * Callbacks that decide whether a tag in a SelectableTextView can be selected and report tag
 * clicks and changes of a tag's int state.
 */
package app.listener2;

import com.ou.android.customui.SelectableTextView;

public interface SelectableTextListener {
    public boolean isTagSelectable(SelectableTextView textView, String tag);

    public void onTagClicked(SelectableTextView textView, String tag);

    public void onTagStateChanged(SelectableTextView textView, String tag, int value);
}
