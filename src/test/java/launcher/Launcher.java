package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app the way Android does, under Robolectric (the app's host here). The
 * Application class of the manifest is created first, then the launcher activity (or the activity
 * named by -Dactivity=...) is started; after the splash's check, the dialog it shows (the privacy
 * agreement on a first start) or the screen it started is what the user sees. A screenshot is saved
 * to target/screenshot.png (the build folder) and the visible texts and clickable views are printed. The backend stand-in
 * (backend.BackendServer) runs on 127.0.0.1 meanwhile, with its data in target/backend-data, and
 * the app's requests go to it through the zhika.server property.
 *
 * mvn -q test -Dtest=Launcher [-Dactivity=com.ou.zhika.root.RootActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    @Test
    public void start() throws Exception {
        File buildDir = buildDir();
        backend.BackendServer server = backend.BackendServer.start(0, new File(buildDir, "backend-data"));
        System.setProperty("zhika.server", server.baseUrl());
        // The COS stand-in's folder, which the backend reads for the user's backup address.
        System.setProperty("zhika.cos.local", new File(buildDir, "cos-local").getPath());
        System.out.println("backend: " + server.baseUrl());
        try {
            run(buildDir);
        } finally {
            server.stop();
            System.clearProperty("zhika.server");
            System.clearProperty("zhika.cos.local");
        }
    }

    /** The build folder (-Dbuild.dir, target by default): the parent of test-classes. */
    private static File buildDir() throws java.net.URISyntaxException {
        java.net.URL self = Launcher.class.getClassLoader().getResource("launcher/Launcher.class");
        if (self != null && "file".equals(self.getProtocol())) {
            File classes = new File(self.toURI()).getParentFile().getParentFile();
            if (classes.getParentFile() != null) return classes.getParentFile();
        }
        return new File("target");
    }

    private void run(File buildDir) throws Exception {
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, 0);
            if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
            name = found.get(0).activityInfo.name;
            intent = main;
        } else {
            intent = new Intent();
        }
        intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // The splash's check runs on AsyncTask's own thread; its result comes back on the main looper.
        for (int i = 0; i < 400 && activity instanceof SplashActivity && !((SplashActivity) activity).loaded; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Intent next = shadowOf(activity).peekNextStartedActivity();
        System.out.println("activity: " + name + (next != null && next.getComponent() != null
                ? " (started " + next.getComponent().getClassName() + ")" : ""));
        if (activity instanceof SplashActivity && (dialog == null || !dialog.isShowing()) && next != null && next.getComponent() != null) {
            // A later start: the splash opened the next screen, which is what the user sees.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        print(root, "");
        if (dialog != null && dialog.isShowing()) {
            // The dialog's window on top, dimmed behind and centred, as Android shows it.
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            System.out.println("dialog:");
            print(window, "  ");
        }
        File png = new File(buildDir, "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() != View.NO_ID && view.getId() > 0
                ? safeName(view) : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text " + id + ": " + ((TextView) view).getText());
        } else if (view.isClickable()) {
            System.out.println(indent + "clickable " + view.getClass().getSimpleName() + " " + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }
}
