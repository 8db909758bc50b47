/*
 * Optionally shows a toast and then always calls onComplete with (showToast, updateTag). When
 * showToast is false nothing is displayed. When it is true, hasBookName chooses between a string
 * resource prefixed with the book name and the same resource shown alone.
 */
package book.update;

import kotlin.Unit;

import functions.ChoiceCallback;
import functions.Task;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.core2.AppCompatUtils;
import app.helper.AppHelper;

import android.content.Context;

import com.ou.zhika.app.ate.TEApplication;

import util.Helpers;

public final class UpdateToastCallback implements Task {

    public final boolean showToast;
    public final boolean hasBookName;
    public final String bookName;
    public final String updateTag;
    public final Function2 onComplete;

    public UpdateToastCallback(
            boolean showToast,
            boolean hasBookName,
            String bookName,
            String updateTag,
            Function2 onComplete
    ) {
        super();
        this.showToast = showToast;
        this.hasBookName = hasBookName;
        this.bookName = bookName;
        this.updateTag = updateTag;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        if (this.showToast) {
            if (this.hasBookName) {
                String bookName;
                // A null bookName becomes "", so the toast then starts with a lone space.
                if (this.bookName == null) {
                    bookName = "";
                } else {
                    bookName = this.bookName;
                }
                Context context = TEApplication.appContext;
                // Example: bookName "Algebra" shows "Algebra " followed by the resource text; the
                // toast call passes false in both branches.
                AppHelper.showToastText(bookName + " " + com.umeng.commonsdk.a_2.d(2131886572), false);
            } else {
                Context context2 = TEApplication.appContext;
                Context appContext = AppCompatUtils.getAppContext();
                app.helper.AppHelper.showToastText(appContext.getString(2131886572), false);
            }
        }
        // Runs after the toast on every path and receives showToast boxed as a Boolean, so the
        // caller gets the same flag that controlled the toast.
        this.onComplete.invoke(this.showToast, this.updateTag);
        return Unit.INSTANCE;
    }
}
