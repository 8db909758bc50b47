package upload;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import app.plan.PlanViewHelper;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Prepares one picked image for an upload (the advice screen's attachment; the pickers are
 * media.MediaPicker's, which hand the picked Uri to onPicked). The picked image is copied into the
 * cache folder and compressed there to a JPEG (PlanViewHelper.compressImage: at most 1280 px on
 * the shorter side, EXIF rotation applied), and callback gets that file's path (String) on the UI
 * thread. A cancelled pick or a failed copy calls nothing.
 */
public final class UploadHelper {
    public final Activity activity;
    /** Gets the local path of the prepared JPEG. */
    public Function1 callback;

    public UploadHelper(ComponentActivity activity) {
        this.activity = activity;
    }

    public void onPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        // Reading and compressing can take a while for camera photos, so it runs off the UI
        // thread; the callback is posted back.
        new Thread(() -> {
            String path = prepare(uri);
            if (path != null) {
                activity.runOnUiThread(() -> {
                    Function1 cb = callback;
                    if (cb != null) {
                        cb.invoke(path);
                    }
                });
            }
        }, "UploadHelper").start();
    }

    /** Copies the picked content to the cache and compresses it; null when it can't be read. */
    private String prepare(Uri uri) {
        File dir = new File(activity.getCacheDir(), "upload");
        dir.mkdirs();
        String name = "picked-" + UUID.randomUUID();
        File raw = new File(dir, name + ".tmp");
        File jpeg = new File(dir, name + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(raw)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
        jpeg.delete();
        PlanViewHelper.compressImage(raw.getPath(), jpeg.getPath());
        raw.delete();
        // compressImage only logs its failures; an image it could not decode leaves no file.
        return jpeg.length() > 0 ? jpeg.getPath() : null;
    }
}
