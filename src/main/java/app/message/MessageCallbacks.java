/*
 * Changes a material dialog's message view as the dialog is built; invoke gets the message
 * settings and returns Unit, and only one kind touches them.
 */
package app.message;

import android.view.Gravity;

import com.afollestad.materialdialogs.message.DialogMessageSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Settings of a dialog's message. Kind 19, the arithmetic question, is centred. */
public final class MessageCallbacks implements Function1<DialogMessageSettings, Unit> {
    public final int kind;

    public MessageCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(DialogMessageSettings settings) {
        // Any other kind leaves the settings alone, so the message keeps its default alignment.
        if (kind == 19) {
            settings.getMessageTextView().setGravity(Gravity.CENTER);
        }
        return Unit.INSTANCE;
    }
}
