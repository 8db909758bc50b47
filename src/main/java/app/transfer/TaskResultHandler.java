/*
 * Reacts to the result of an import, reading the result according to kind. Kind 0 expects an EBook
 * and kind 2 a UnitEntity; both report success only when the result is not null. Kind 1 and every
 * other kind expect an Integer and always report success. Each path first calls
 * AppHelper.postInitTask, then sends the activity to its root if it is a BaseActivity, then shows
 * the success toast for that import type.
 */
package app.transfer;

import app.db.favorite.UnitEntity;

import app.db.stats.EBook;

import app.base.BaseActivity;

import app.helper.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.i_2;

import com.ou.zhika.R;

public final class TaskResultHandler implements Function1 {

    public final int kind;

    public final i_2 activity;

    public TaskResultHandler(i_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** For callers that hold the activity as an AppCompatActivity; the app's activities are all i_2. */
    public TaskResultHandler(AppCompatActivity activity, int kind) {
        // The cast throws ClassCastException for any AppCompatActivity that is not an i_2.
        this((i_2) activity, kind);
    }

    private final Object onResult(EBook bookEntity) {
        // postInitTask runs before the null check, so a failed book import triggers it as well.
        AppHelper.postInitTask();
        if (bookEntity != null) {
            BaseActivity baseActivity = null;
            // An activity that is not a BaseActivity gets the toast but no navigation.
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            }

            if (baseActivity != null) {
                baseActivity.goToRoot();
            }

            AppHelper.showResToast(R.string.import_book_succeed);
        }

        return Unit.INSTANCE;
    }

    /**
     * The count is never read, so any value, zero included, gives the same csv success toast.
     */
    private final Object onResult2(int unit) {
        AppHelper.postInitTask();
        BaseActivity baseActivity = null;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }

        if (baseActivity != null) {
            baseActivity.goToRoot();
        }

        AppHelper.showResToast(R.string.import_csv_manager_succeed);
        return Unit.INSTANCE;
    }

    private final Object onResult3(UnitEntity unit) {
        AppHelper.postInitTask();
        // Null means the unit import produced nothing; no navigation and no toast follow.
        if (unit != null) {
            BaseActivity baseActivity = null;
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            }

            if (baseActivity != null) {
                baseActivity.goToRoot();
            }

            AppHelper.showResToast(R.string.import_unit_succeed);
        }

        return Unit.INSTANCE;
    }

    /**
     * Does the same work as onResult2; it serves kinds 3 and above.
     */
    private final Object onResult4(int unit) {
        AppHelper.postInitTask();
        BaseActivity baseActivity = null;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }

        if (baseActivity != null) {
            baseActivity.goToRoot();
        }

        AppHelper.showResToast(R.string.import_csv_manager_succeed);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return onResult((EBook) obj);
            case 1:
                // The Integer is unboxed to int, so a null result fails here with a
                // NullPointerException.
                return onResult2((Integer) obj);
            case 2:
                return onResult3((UnitEntity) obj);
            // Any kind other than 0, 1 or 2 is read as an Integer count, the same way as kind 1.
            default:
                return onResult4((Integer) obj);
        }
    }

    /** Reports a result of any kind; the kind picks how it is read, as in invoke. */
    public final Object onResult(Object result) {
        return invoke(result);
    }
}
