package G7;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * The phone maker's advertising-identifier (OAID) client: a(context) sets it up once and tells
 * whether the maker's identifier provider is installed (b); b(type) reads the identifier into h.
 * The observer c, once registered, reads it again whenever the provider's value changes.
 */
public final class a_2 {
    static final String AUTHORITY = "com.vivo.vms.IdProvider";
    static final Uri OAID_URI = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");

    public static Context a;
    public static boolean b;
    public static b_2 c;
    public static String h;
    public static a_2 i;

    public static synchronized void a(Context context) {
        if (i == null) {
            a = context.getApplicationContext();
            b = a.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
            i = new a_2();
        }
    }

    /** Reads the identifier of the type (0, the OAID, is the only one asked for) into h. */
    public static void b(int type) {
        if (type != 0) {
            return;
        }
        Cursor cursor = null;
        try {
            cursor = a.getContentResolver().query(OAID_URI, null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                int column = cursor.getColumnIndex("value");
                if (column >= 0) {
                    h = cursor.getString(column);
                }
            }
        } catch (RuntimeException e) {
            // No identifier: h keeps what it had.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Reads the identifier of the type again, for the observer. */
    public void d(int type) {
        b(type);
    }
}
