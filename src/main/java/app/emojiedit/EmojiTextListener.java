/*
 * Watches text changes in an EditText and sends each changed range to EmojiCompat, which swaps
 * emoji for spans. Until EmojiCompat is configured and its font has loaded, edits pass through
 * unchanged; the before and after hooks do nothing.
 */
package app.emojiedit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/** Replaces the emoji typed into an EditText with emoji spans, through emoji2's EmojiCompat. */
public final class EmojiTextListener implements TextWatcher {
    public final EditText editText;

    public EmojiTextListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Checking isConfigured first matters because EmojiCompat.get() throws when no
        // configuration has been installed.
        if (EmojiCompat.isConfigured()
                && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // Only the inserted characters are processed: typing 2 characters at offset 5 covers
            // positions 5 to 7.
            EmojiCompat.get().process(text, start, start + count);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
