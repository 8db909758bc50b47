/*
 * Routes several unrelated UI and sign-in callbacks through one object. Each method casts target
 * to the type it needs, and the methods that switch on kind use it to choose a branch. Item
 * changes and clicks go to dictation, picker and book screens, and book picks are gated by quota
 * checks. Failed text fills an input, committed IME content is repackaged for an edit text, and
 * window insets are pushed to slide controllers or turned into padding and protector sizes. A
 * successful account result is passed to AccountLoginManager.
 */
package app.login;

import app.adapter2.GroupedAdapter;
import app.binding.StyledFieldBinding;
import app.dictionary.Book;
import app.edge.ContentResizeMode;
import app.edge.EdgeToEdgeManager;
import app.edge.ResolvedInsets;
import app.edge.SlideInsetsHandler;
import app.helper.AppHelper;
import app.lesson.LessonRepository;
import app.lesson.PartItem;
import app.adapter2.OnItemClickListener;
import app.picker.ItemPicker;
import app.quota.LimitGuard;
import ocr.FailureCallback;
import app.select.OnItemChangedListener;
import app.util4.AppUtils;

import P.M_2;
import P.d_2;

import R.g_2;

import V6.l_2;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.internal.p_2;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.support.account.result.AuthAccount;
import com.ou.zhika.managers.onlinebook.OnlineBook;
import com.ou.zhika.root.main.books.savetobook.SaveBooksActivity;
import com.ou.zhika.root.make.MakeMoreActivity;
import com.ou.zhika.root.mydictation.MyDictationActivity;
import com.ou.zhika.root.online.onlinebooks.SharedBooksActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind and target must match: each branch casts target to one class, so a mismatched pair throws
 * ClassCastException when that callback fires.
 */
public final class DispatchListener implements OnSuccessListener, OnItemChangedListener, OnItemClickListener, androidx.core.view.OnApplyWindowInsetsListener, FailureCallback {
    public final int kind;
    public final Object target;

    public DispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemChanged(int i) {
        // Kind 1 switches a MyDictationActivity tab; every other kind forwards the index to an
        // ItemPicker.
        switch (kind) {
            case 1:
                ((MyDictationActivity) target).selectTab(i);
                return;
            default:
                ((ItemPicker) target).select(i);
                return;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (kind) {
            case 2: {
                SharedBooksActivity activity = (SharedBooksActivity) target;
                // Rapid repeat clicks are dropped so the book opens once; a null entry at the
                // position is ignored.
                if (!activity.isFastDoubleClick()) {
                    OnlineBook item = (OnlineBook) activity.books.get(position);
                    if (item != null) {
                        AppHelper.openOnlineBook(activity, item);
                    }
                }
                return;
            }
            // Every kind except 2 lands here and treats target as a SaveBooksActivity.
            default: {
                SaveBooksActivity activity = (SaveBooksActivity) target;
                if (!activity.isFastDoubleClick()) {
                    GroupedAdapter adapter = activity.adapter;
                    // Without an adapter, or with a null item, the click does nothing.
                    if (adapter != null) {
                        Book book = (Book) adapter.getItem(position);
                        if (book != null) {
                            // A book with no bookId is new, so only the book-count limit is
                            // checked; an existing book is checked against the unit limit instead.
                            if (book.bookId == null) {
                                Q.i_2.x();
                                if (!LimitGuard.canAddBook()) {
                                    return;
                                }
                            } else {
                                // Count the usable parts of the book, then restore the current book.
                                Book currentBook = AppUtils.getInstance().currentBook;
                                ArrayList parts = LessonRepository.getParts(book);
                                ArrayList validParts = new ArrayList<>();
                                for (Object part : parts) {
                                    if (LessonRepository.isValid((PartItem) part)) {
                                        validParts.add(part);
                                    }
                                }
                                // Only parts passing isValid count: a book with 5 parts of which 3
                                // are valid calls canAddUnits(3).
                                int count = validParts.size();
                                AppUtils.getInstance().setCurrentBook(currentBook);
                                Q.i_2.x();
                                // A refused limit returns before the callback and finish, so the
                                // screen stays open.
                                if (!LimitGuard.canAddUnits(count)) {
                                    return;
                                }
                            }
                            // The callback gets the existing book itself, or null for a new book;
                            // in both cases the activity then finishes.
                            if (book.bookId != null) {
                                Function1 callback = activity.callback;
                                if (callback != null) {
                                    callback.invoke(book);
                                }
                            } else {
                                Function1 callback2 = activity.callback;
                                if (callback2 != null) {
                                    callback2.invoke(null);
                                }
                            }
                            activity.finishWithTransition();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(String s) {
        // Null or empty text leaves the input alone, but postInitTask runs either way.
        if (s != null && s.length() > 0) {
            StyledFieldBinding binding = ((MakeMoreActivity) target).binding;
            // An unset binding throws UninitializedPropertyAccessException before any text is
            // written.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) binding.input).setText(s);
        }
        AppHelper.postInitTask();
    }

    /**
     * Ignores kind and always treats target as an AppCompatEditText. Returns true only when M_2.m
     * returns null for the built payload, and returns false early if the guarded call throws.
     */
    public boolean onCommitContent(w1.c_2 inputContentInfo, int flags, Bundle opts) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Only on API 25 and above with bit 1 of flags set is d() called and the content info
        // stored under the androidx extra key.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((g_2) inputContentInfo.b).d();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable contentInfo = (Parcelable) ((g_2) inputContentInfo.b).b();
            // The incoming Bundle is copied so the caller's extras are not changed; a null one
            // becomes an empty Bundle.
            opts = opts != null ? new Bundle(opts) : new Bundle();
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }

        g_2 contentImpl = (g_2) inputContentInfo.b;
        // The clip has a single item, built from two values of the wrapped content.
        ClipData clipData = new ClipData(contentImpl.a(), new ClipData.Item(contentImpl.c()));
        d_2 builder;
        // From API 31 a w1.c_2 is the builder; below that a P.e_2 gets the same clip and the value
        // 2 through its fields.
        if (sdkInt >= 31) {
            builder = new w1.c_2(clipData, 2);
        } else {
            P.e_2 compatBuilder = new P.e_2();
            builder = compatBuilder;
            compatBuilder.b = clipData;
            compatBuilder.c = 2;
        }

        builder.l(contentImpl.e());
        builder.setExtras(opts);
        P.g_2 payload = builder.e();

        return M_2.m((AppCompatEditText) target, payload) == null;
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View v, androidx.core.view.WindowInsetsCompat windowInsets) {
        switch (kind) {
            case 4: {
                app.slide.SlideCoordinator monitor = (app.slide.SlideCoordinator) target;
                // Each side takes the larger of types 519 and 64. For example, bottoms of 48 and
                // 60 give 60. The pair is computed once for the current visibility and once
                // ignoring visibility.
                androidx.core.graphics.Insets insets = androidx.core.graphics.Insets.max(windowInsets.getInsets(519), windowInsets.getInsets(64));
                androidx.core.graphics.Insets insetsIgnoringVisibility = androidx.core.graphics.Insets.max(windowInsets.getInsetsIgnoringVisibility(519), windowInsets.getInsetsIgnoringVisibility(64));
                // Stored values and controllers are updated only when either pair changed, so
                // repeated identical dispatches do nothing.
                if (!insets.equals(monitor.startInsets) || !insetsIgnoringVisibility.equals(monitor.endInsets)) {
                    monitor.startInsets = insets;
                    monitor.endInsets = insetsIgnoringVisibility;
                    ArrayList callbacks = monitor.edges;
                    // Controllers run from last to first, and each receives both insets before
                    // applyInsets is called.
                    for (int i = callbacks.size() - 1; i >= 0; i--) {
                        app.slide.SlideGroupController callback = (app.slide.SlideGroupController) callbacks.get(i);
                        callback.startInsets = insets;
                        callback.endInsets = insetsIgnoringVisibility;
                        callback.applyInsets();
                    }
                }
                // Insets are returned unconsumed, so views after this one still see them.
                return windowInsets;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(v, "view");
                EdgeToEdgeManager manager = (EdgeToEdgeManager) target;
                // Only RESIZE_SAFE_CONTENT lets the keyboard push the bottom padding.
                boolean resizeSafeContent = manager.imeLayoutMode == ContentResizeMode.RESIZE_SAFE_CONTENT;

                androidx.core.graphics.Insets systemBarInsets = windowInsets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBarInsets, "getInsets(...)");
                androidx.core.graphics.Insets cutoutInsets = windowInsets.getInsets(128);
                Intrinsics.checkNotNullExpressionValue(cutoutInsets, "getInsets(...)");
                androidx.core.graphics.Insets imeInsets = windowInsets.getInsets(8);
                Intrinsics.checkNotNullExpressionValue(imeInsets, "getInsets(...)");

                ResolvedInsets safeInsets = p_2.p(systemBarInsets, cutoutInsets);
                int safeBottom = safeInsets.bottom;
                // With a safe bottom of 48 and an IME bottom of 300, the bottom is 300 in
                // RESIZE_SAFE_CONTENT and 48 otherwise.
                int bottomInset = resizeSafeContent ? Math.max(safeBottom, imeInsets.bottom) : safeBottom;

                // Each padding side is the manager's own business padding plus the matching inset.
                // For example, a business top of 16 plus a safe top of 24 gives 40.
                int paddingLeft = manager.businessPaddingLeft + safeInsets.left;
                int paddingTop = manager.businessPaddingTop + safeInsets.top;
                int paddingRight = manager.businessPaddingRight + safeInsets.right;
                int paddingBottom = manager.businessPaddingBottom + bottomInset;

                Activity activity = manager.activity;
                // The two window calls run only on API 29 and above, and only when an activity
                // with a window is attached.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null && Build.VERSION.SDK_INT >= 29) {
                        com.huawei.hms.framework.common.a_2.q(window);
                        com.huawei.hms.framework.common.a_2.x(window);
                    }
                }

                androidx.core.graphics.Insets protectorBarInsets = windowInsets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(protectorBarInsets, "getInsets(...)");
                androidx.core.graphics.Insets protectorCutoutInsets = windowInsets.getInsets(128);
                Intrinsics.checkNotNullExpressionValue(protectorCutoutInsets, "getInsets(...)");
                // The protector sizes come from the bar and cutout insets alone, so the keyboard
                // never changes them.
                ResolvedInsets protectorInsets = p_2.p(protectorBarInsets, protectorCutoutInsets);

                // The side protectors take the left and right insets as their first size argument;
                // the bottom one takes the bottom inset as its second.
                EdgeToEdgeManager.setViewSizeAndGravity(protectorInsets.left, -1, 3, manager.leftProtector);
                EdgeToEdgeManager.setViewSizeAndGravity(protectorInsets.right, -1, 5, manager.rightProtector);
                EdgeToEdgeManager.setViewSizeAndGravity(-1, protectorInsets.bottom, 80, manager.bottomProtector);

                // A repeat dispatch that yields the same padding leaves the view untouched.
                if (v.getPaddingLeft() != paddingLeft || v.getPaddingTop() != paddingTop || v.getPaddingRight() != paddingRight
                        || v.getPaddingBottom() != paddingBottom) {
                    v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                }

                // The consumed insets are handed on as zero.
                int sdkInt = Build.VERSION.SDK_INT;
                androidx.core.view.WindowInsetsCompat.Builder builder = new androidx.core.view.WindowInsetsCompat.Builder(windowInsets);

                androidx.core.graphics.Insets zero = androidx.core.graphics.Insets.NONE;
                // The three types used above are zeroed in a copy, so views receiving the result
                // do not apply them again; all other types pass through as given.
                builder.setInsets(519, zero);
                builder.setInsets(128, zero);
                builder.setInsets(8, zero);

                androidx.core.view.WindowInsetsCompat s02 = builder.build();
                Intrinsics.checkNotNullExpressionValue(s02, "build(...)");
                return s02;
            }
            default:
                // All remaining kinds hand the view and insets to a SlideInsetsHandler and return
                // the insets unchanged.
                Intrinsics.checkNotNullParameter(v, "view");
                ((SlideInsetsHandler) target).applyInsets(v, windowInsets);
                return windowInsets;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Ignores kind; the task result must be a non-null AuthAccount, or checkNotNull throws.
        AuthAccount account = (AuthAccount) result;
        Intrinsics.checkNotNull(account);
        ((AccountLoginManager) target).handleLoginSuccess(account);
    }

    /**
     * Kind 7 (a NumberPickerView's horizontal picker): the value shown by the row centred when
     * scrolling stops becomes the picker's selected value, and its onSelectedHandler gets it. The
     * blank rows around the values pick nothing.
     */
    @Override
    public void selectedView(View view) {
        // Every kind except 7 is ignored.
        if (kind != 7) {
            return;
        }
        com.ou.android.customui.picker.NumberPickerView picker = (com.ou.android.customui.picker.NumberPickerView) target;
        // Without a recycler view the position is -1, which the range check rejects.
        int position = picker.recyclerView == null ? -1 : picker.recyclerView.getChildAdapterPosition(view);
        if (picker.adapter == null || position < 0 || position >= picker.adapter.items.size()) {
            return;
        }
        // Items are read through String.valueOf and trimmed, so an item " 12 " selects 12.
        String text = String.valueOf(picker.adapter.items.get(position)).trim();
        if (text.isEmpty()) {
            return;
        }
        // Non-blank items must hold integer text, since anything else makes parseInt throw
        // NumberFormatException.
        int value = Integer.parseInt(text);
        picker.selectedValue = value;
        Function1 handler = picker.getOnSelectedHandler();
        if (handler != null) {
            handler.invoke(value);
        }
    }
}
