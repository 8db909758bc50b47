/*
 * Watches content changes for a SuggestionsAdapter. When the adapter's autoRequery flag is set, it
 * requeries the open cursor and stores the result in dataValid.
 */
package renvidor;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import androidx.appcompat.widget.SuggestionsAdapter;

public final class RequeryObserver extends ContentObserver {
    public final SuggestionsAdapter owner;

    public RequeryObserver(SuggestionsAdapter owner) {
        // new Handler() binds to the constructing thread's Looper, so construction needs a thread
        // with a Looper, and onChange is delivered there.
        super(new Handler());
        this.owner = owner;
    }

    @Override
    public boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (owner.autoRequery) {
            Cursor cursor = owner.cursor;
            if (cursor == null) return;
            if (cursor.isClosed()) return;
            owner.dataValid = owner.cursor.requery();
        }
    }
}
