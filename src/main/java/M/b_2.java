package M;

import android.database.Cursor;
import android.net.Uri;

/**
 * A content provider client as the font loader queries it: f(uri, projection, args) asks with the
 * selection "query = ?", close() releases the client.
 */
public interface b_2 {
    Cursor f(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
