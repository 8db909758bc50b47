/*
 * Receives the path of an exported file and, when the path is non-null, offers it to other apps.
 * It turns the file into a Uri through AppUtils.getFileUri, builds an ACTION_SEND intent of type
 * text/plain with the Uri as EXTRA_STREAM, and starts a chooser titled from a string resource.
 * Both branches of the type switch run the same steps.
 */
package app.sharebook;

import kotlin.Unit;
import V6.l_2;

import app.core2.AppCompatUtils;
import app.util5.AppUtils;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.main.books.sharebook.ShareBookActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public final class ShareTextCallback implements l_2 {
    public final int type;
    public final ShareBookActivity activity;

    public ShareTextCallback(ShareBookActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object i(Object result) {
        // Always returns the same Unit.INSTANCE value whatever the outcome.
        kotlin.Unit unit;
        unit = Unit.INSTANCE;
        Intent intent;
        Context context;
        int value;
        switch(type) {
            case 0:
                value = ShareBookActivity.DEFAULT_VALUE;
                // A null result means no file path came back, so no chooser is shown.
                if(((String)result) != null) {
                    Uri uri = AppUtils.getFileUri(activity, new File(((String)result)));
                    intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    context = TEApplication.appContext;
                    context = AppCompatUtils.getAppContext();
                    // The title is read from the application context's resources, not the
                    // activity's.
                    String title = context.getString(2131887089);
                    activity.startActivity(Intent.createChooser(intent, title));
                }

                break;
            // Type 1, and any value other than 0, comes here and behaves exactly like case 0.
            default:
                value = ShareBookActivity.DEFAULT_VALUE;
                if(((String)result) != null) {
                    Uri uri = AppUtils.getFileUri(activity, new File(((String)result)));
                    intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    context = TEApplication.appContext;
                    context = AppCompatUtils.getAppContext();
                    String title = context.getString(2131887089);
                    activity.startActivity(Intent.createChooser(intent, title));
                }

                break;
        }

        return unit;
    }
}
