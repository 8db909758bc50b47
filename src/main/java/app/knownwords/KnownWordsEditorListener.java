/*
 * Editor-action listener shared by the known-words screen and a practice fragment. actionId
 * decides how handler is cast. Id 0 submits and reloads the known-words search when the IME
 * reports search, done or unspecified, or on an Enter key-down, and then consumes the event. Any
 * other id calls submitText() for a set of IME actions but never reports the event as handled.
 */
package app.knownwords;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.dictation5.PracticeFragment;

import com.ou.zhika.root.knownword.KnownWordsActivity;

public final class KnownWordsEditorListener implements TextView.OnEditorActionListener {
    public final int actionId;
    /**
     * handler must be a KnownWordsActivity for id 0 and a PracticeFragment otherwise, or the cast
     * throws ClassCastException.
     */
    public final Object handler;

    public KnownWordsEditorListener(int actionId, Object handler) {
        this.actionId = actionId;
        this.handler = handler;
    }

    @Override
    public final boolean onEditorAction(TextView v, int editorAction, KeyEvent event) {
        switch (this.actionId) {
            case 0:
                KnownWordsActivity activity = (KnownWordsActivity) handler;
                // Enter key pressed down
                boolean enterPressed = event != null && event.getKeyCode() == 66 && event.getAction() == 0;
                // 0 is IME_ACTION_UNSPECIFIED. For example, IME_ACTION_NEXT with no Enter key
                // event returns false here without submitting.
                if (editorAction != EditorInfo.IME_ACTION_SEARCH && editorAction != EditorInfo.IME_ACTION_DONE && editorAction != 0) {
                    if (!enterPressed)
                        return false;
                }

                activity.submitWords();
                activity.reload();
                return true;
            default:
                PracticeFragment fragment = (PracticeFragment) handler;
                if (editorAction == EditorInfo.IME_ACTION_UNSPECIFIED)
                    fragment.submitText();
                else if (editorAction == EditorInfo.IME_ACTION_GO)
                    fragment.submitText();
                else if (editorAction == EditorInfo.IME_ACTION_SEARCH)
                    fragment.submitText();
                else if (editorAction == EditorInfo.IME_ACTION_SEND)
                    fragment.submitText();
                else if (editorAction == EditorInfo.IME_ACTION_NEXT)
                    fragment.submitText();
                else if (editorAction == EditorInfo.IME_ACTION_DONE)
                    fragment.submitText();
                // The result is false even after submitText(), so the editor still runs its
                // default handling for the action.
                return false;
        }
    }
}
