package lesson;

import app.core2.AppCompatUtils;
import app.lesson.PartItem;
import app.lesson2.PartEditAction;
import app.lesson2.PartLessonFragment;

import com.ou.zhika.R;
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Part entries of the word list's action sheet, for the part on page index. Kind 0 edits the part
 * name, kind 1 asks to delete the part, kind 2 adds a new part. As a Function1 it is the result
 * callback of those dialogs: true reloads the book and rebuilds the pages.
 */
public final class PartAction implements Function0<Unit>, Function1<Object, Unit> {
    public final TabedWordListActivity activity;
    public final int index;
    public final int kind;

    public PartAction(TabedWordListActivity activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        PartLessonFragment fragment = activity.getCurrentFragment();
        if (fragment == null || activity.hasPendingResult()) {
            return Unit.INSTANCE;
        }
        PartItem part = index >= 0 && index < activity.parts.size() ? (PartItem) activity.parts.get(index) : null;
        switch (kind) {
            case 0:
                fragment.showPartEditDialog(this, part);
                break;
            case 1:
                if (part != null) {
                    AppCompatUtils.showDefaultDialog(activity.getString(R.string.f2), part.partName,
                            activity.getString(R.string.delete_btn), activity,
                            () -> {
                                // Confirmed delete: runs the part delete (its entered text is not used).
                                new PartEditAction(part, this).invoke("");
                                return Unit.INSTANCE;
                            }, 8);
                }
                break;
            default:
                fragment.showPartEditDialog(this, null);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object changed) {
        if (Boolean.TRUE.equals(changed)) {
            app.util5.AppUtils.getDefaultInstance().setCurrentBook(null);
            app.util5.AppUtils.getDefaultInstance().setCurrentBook(activity.book);
            activity.setupPager();
        }
        return Unit.INSTANCE;
    }
}
