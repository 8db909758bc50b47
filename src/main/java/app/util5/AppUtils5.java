package app.util5;

import android.view.ViewGroup;

import app.db.book.UserDatabase;

import com.ou.android.customui.SelectableTextView;

/** The book database and known-word marks of app.util4.AppUtils under the name that the import and mark code calls. */
public final class AppUtils5 {
    private AppUtils5() {
    }

    public static UserDatabase getBookDao() {
        return app.util4.AppUtils.getBookDao();
    }

    public static void addKnownWordMark(ViewGroup group, float size, float margin, float stroke, float corner, int mask) {
        app.util4.AppUtils.addKnownWordMark(group, size, margin, stroke, corner, mask);
    }

    public static void updateKnownMark(SelectableTextView view, String text) {
        app.util4.AppUtils.updateKnownMark(view, text);
    }
}
