/*
 * Shows a swipeable list of books that is rebuilt every time the activity starts. onCreate reads
 * an optional title from the intent and an optional callback from DataStash. It then creates the
 * ReviewAdapter over dataList, attaches the swipe-menu, menu-click and item-click handlers to the
 * list, and puts a ClickDispatcher on the action button. onStart refills dataList in a fixed
 * order: a built-in first entry, then the stored EBooks, then the in-app books when a config value
 * is 1. After that it refreshes the adapter and the title. createContentView must have set binding
 * before onCreate uses it.
 */
package com.ou.zhika.root.main.books.savetobook;

import app.task.ReviewAdapter;

import app.collections.ArrayUtilsKt;

import app.base.BaseActivity;

import app.binding.SwipeButtonBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import W6.t_2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.N0;
import androidx.recyclerview.widget.b0_2;
import app.adapter2.GroupedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.prefs.AppSettings;
import app.prefs.ConfigKey;
import app.settings.AppUtilsKt;
import app.edge.DataStash;
import app.db.stats.EBook;
import app.db.stats.EBookRepository;
import app.dictionary.Book;
import app.dictionary.BookDao;
import app.books.BookDaoProvider;
import app.core2.AppCompatUtils;
import app.listener.CallbackHandler;
import app.listener.click.ClickDispatcher;
import app.login.DispatchListener;

public final class SaveBooksActivity extends BaseActivity {
    public ReviewAdapter adapter;
    public String title;
    /**
     * Assigned in onCreate only when the stash yields a value that passes the t_2.c check under
     * KEY_SELECTED_CALLBACK. Otherwise it keeps its previous value.
     */
    public Function1 callback;
    public SwipeButtonBinding binding;
    public final N0 dataList = new N0(3);
    public final CallbackHandler swipeMenuCreator = new CallbackHandler(13);
    public final CallbackHandler menuClickListener = new CallbackHandler(14);
    /**
     * Built with this activity. The list forwards item clicks to its onItemClick through a method
     * reference.
     */
    public final DispatchListener itemClickListener = new DispatchListener(11, this);

    @Override
    public final int getLayoutResId() {
        return 2131493124;
    }

    @Override
    public final String getActionBarTitle() {
        // A KEY_TITLE extra takes priority. Without one, a fixed string resource becomes the
        // title.
        String actionBarTitle = this.title;
        if (actionBarTitle == null) {
            actionBarTitle = this.getString(2131887021);
            Intrinsics.checkNotNullExpressionValue(actionBarTitle, "getString(...)");
        }

        return actionBarTitle;
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131493124, null, false);
        // missingId always holds the ID being looked up, so a null lookup ends in an exception
        // naming that view. The two RelativeLayouts and the TextView are only checked for
        // presence, not stored.
        int missingId = 2131296421;
        Button actionButton = (Button) ViewBindings.findChildViewById(view, 2131296421);
        if (actionButton != null) {
            missingId = 2131296621;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131296621) != null) {
                missingId = 2131297120;
                SwipeRecyclerView list = (SwipeRecyclerView) ViewBindings.findChildViewById(view, 2131297120);
                if (list != null) {
                    missingId = 2131297328;
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131297328) != null) {
                        missingId = 2131297400;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131297400) != null) {
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new SwipeButtonBinding(root, actionButton, list, 0);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int[] getTransitionAnimations() {
        return new int[]{2130772000, 2130772006};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle extras = getIntent().getExtras();
        this.title = extras != null ? extras.getString("KEY_TITLE") : null;
        Object stash = DataStash.instance;
        // The stashed object is used as a Function1 only when t_2.c(1, selected) returns true. Any
        // other stored value is ignored, not cast.
        Object selected = DataStash.take(AppUtilsKt.getNetworkManager(), "KEY_SELECTED_CALLBACK");
        Function1 selectedCallback;
        if (t_2.c(1, selected)) {
            selectedCallback = (Function1) selected;
        } else {
            selectedCallback = null;
        }

        if (selectedCallback != null) {
            this.callback = selectedCallback;
        }

        N0 datas = this.dataList;
        Intrinsics.checkNotNullParameter(datas, "datas");
        // The adapter is given dataList, the same instance that onStart later refills.
        this.adapter = new ReviewAdapter(this, 2131493126, 2131493125, datas, 4);
        SwipeButtonBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SwipeRecyclerView list = currentBinding.list;
        list.setSwipeMenuCreator(this.swipeMenuCreator);
        list.setOnItemMenuClickListener(this.menuClickListener);
        list.setOnItemClickListener(this.itemClickListener::onItemClick);
        // Vertical orientation (1), not reversed.
        list.setLayoutManager(new LinearLayoutManager(this, 1, false));
        list.setAdapter(this.adapter);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.actionButton.setOnClickListener(new ClickDispatcher(22, this));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. It is consumed and the activity closes through
        // finishWithTransition instead of the default back handling.
        if (keyCode == 4) {
            this.finishWithTransition();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onStart() {
        super.onStart();
        N0 datas = this.dataList;
        // Runs on every start: B() is called on dataList before anything is added, and then books
        // are collected in the order described below.
        datas.B();
        ArrayList books = new ArrayList<>();
        String myBooksTitle = this.getString(2131887023);
        // A first entry with a null bookId and category 10, named from a string resource. Its
        // categoryName is a fixed non-null string, so the loop below always passes it on.
        Book myBooks = new Book();
        myBooks.bookId = null;
        myBooks.bookName = myBooksTitle;
        myBooks.categoryId = 10;
        myBooks.categoryName = "\u6211\u7684\u8bfe\u672c";
        myBooks.bookIcon = null;
        books.add(myBooks);
        Object repository = EBookRepository.placeholder;
        // Each stored EBook is converted with toBook and appended after the first entry. A null
        // result from getAll adds nothing.
        List storedBooks = AppCompatUtils.getWordStore().getAll();
        if (storedBooks != null) {
            Iterable iterable = (Iterable) storedBooks;
            ArrayList converted = new ArrayList<>(ArrayUtilsKt.collectionSizeOrDefault(iterable));
            for (EBook eBook : (Iterable<EBook>) iterable) {
                converted.add(eBook.toBook());
            }
            books.addAll(converted);
        }

        // The repository value wins when present; otherwise the ConfigKey default decides. Only
        // exactly 1 adds the in-app books, so 0 or 2 leaves them out.
        Integer showInAppBooks = (Integer) AppUtilsKt.getRepository().values.get("InAppBooks_Show_In_SaveToBooks");
        if ((showInAppBooks != null ? showInAppBooks.intValue()
                : ConfigKey.InAppBooks_Show_In_SaveToBooks.getDefaultValue()) == 1) {
            Object dao = BookDao.cachedHolder;
            ArrayList inAppBooks = BookDaoProvider.getBookDao().getInAppBooks();
            if (inAppBooks != null) {
                books.addAll(inAppBooks);
            }
        }

        // Books whose categoryName is null are skipped. Every other book is passed to j together
        // with its category.
        for (Book book : (ArrayList<Book>) books) {
            String category = book.categoryName;
            if (category != null) {
                datas.j(category, book);
            }
        }

        b0_2 currentAdapter = this.adapter;
        // f() runs only once onCreate has created the adapter.
        if (currentAdapter != null) {
            currentAdapter.f();
        }

        // applyTitle runs last, after the list has been rebuilt.
        this.applyTitle();
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
