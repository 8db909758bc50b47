package com.ou.zhika.root.books;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.actionsheet.ActionSheetDialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.ou.zhika.root.RootActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The app's start for the tests of this area (splash, privacy agreement, home) and sheet clicks. */
final class BooksStart {
    private BooksStart() {
    }

    static RootActivity root() {
        return com.ou.zhika.root.StartTest.root();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds (work on a worker thread posts back), at most 30 s. */
    static void idleUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Clicks the row titled title of the action sheet that activity shows (waiting for it a while). */
    static void clickSheetItem(FragmentActivity activity, String title) {
        View[] row = new View[1];
        idleUntil(() -> (row[0] = findSheetItem(activity, title)) != null);
        if (row[0] == null) throw new AssertionError("no sheet item " + title);
        row[0].performClick();
        idle();
    }

    private static View findSheetItem(FragmentActivity activity, String title) {
        java.util.List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int k = fragments.size() - 1; k >= 0; k--) {
            Fragment f = fragments.get(k);
            if (f instanceof ActionSheetDialogFragment && ((ActionSheetDialogFragment) f).getDialog() != null) {
                RecyclerView rv = findRecycler(((ActionSheetDialogFragment) f).getDialog().getWindow().getDecorView());
                rv.measure(0, 0);
                rv.layout(0, 0, 1000, 4000);
                for (int i = 0; i < rv.getChildCount(); i++) {
                    if (com.ou.zhika.root.StartTest.hasText(rv.getChildAt(i), title)) return rv.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** Types text (when not null) into the latest input dialog and presses its positive button. */
    static void typeAndConfirm(String text) {
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog();
        if (text != null) app.util5.AppUtils.getInputField(dialog).setText(text);
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        idle();
    }

    /** Creates an own e-book named name from the book list's my-books sheet. */
    static void createOwnBook(com.ou.zhika.root.main.books.BookListActivity list, String name) {
        list.findViewById(com.ou.zhika.R.id.bookListButton5).performClick();
        clickSheetItem(list, list.getString(com.ou.zhika.R.string.book_list_create_book));
        typeAndConfirm(name);
    }

    /** From the start, a new own e-book "My words" made on the book list and opened on its lessons. */
    static org.robolectric.android.controller.ActivityController<com.ou.zhika.root.main.books.wordlist.TabedWordListActivity> openOwnBook() {
        root();
        com.ou.zhika.root.main.books.BookListActivity list = Robolectric.buildActivity(com.ou.zhika.root.main.books.BookListActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.ou.zhika.root.main.books.BookListActivity.class)).setup().get();
        idle();
        createOwnBook(list, "My words");
        android.widget.ListView lv = list.findViewById(com.ou.zhika.R.id.listView);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        idle();
        org.robolectric.android.controller.ActivityController<com.ou.zhika.root.main.books.wordlist.TabedWordListActivity> controller =
                Robolectric.buildActivity(com.ou.zhika.root.main.books.wordlist.TabedWordListActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        idle();
        return controller;
    }

    /**
     * Taps the row of list that shows text, as a finger does: the innermost view with a click
     * listener whose subtree shows the text gets the click.
     */
    static void tapRow(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 4000);
        View target = null;
        for (int i = 0; i < list.getChildCount() && target == null; i++) {
            target = innermostClickable(list.getChildAt(i), text);
        }
        if (target == null) throw new AssertionError("no row " + text);
        // Taps in a screen's first half second are taken for double taps (the emulated clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        target.performClick();
        idle();
    }

    private static View innermostClickable(View v, String text) {
        if (!com.ou.zhika.root.StartTest.hasText(v, text)) return null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View inner = innermostClickable(((ViewGroup) v).getChildAt(i), text);
                if (inner != null) return inner;
            }
        }
        return v.hasOnClickListeners() ? v : null;
    }

    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
