/*
 * Lets the user publish a book to the online book service, or a unit when no book was handed over.
 * onCreate takes the Book and UnitEntity left in DataStash and fills the name field from whichever
 * is present, plus the description from a book. It enables the button only when that source has a
 * positive count. shareBook turns the book and its lessons into request parameters and posts them.
 * The answer comes back through a chain of callback wrappers built around this activity.
 */
package com.ou.zhika.root.online;

import app.aws.CallbackDispatcher;

import app.support.MultiPurposeHolder;

import app.helper.AppHelper;

import kotlin.Pair;

import collections.IterableUtils;
import collections.ListUtils;
import collections.MapUtils;

import app.base.BaseActivity;

import app.binding.AppBarBinding;

import kotlin.jvm.internal.Intrinsics;

import app.db.favorite.UnitEntity;

import books.BookCounter;

import app.util3.AppUtils2;

import app.dictionary.Book;

import app.settings.AppUtilsKt;

import app.listener.click.ClickDispatcher;

import viewlookup.ViewLookup;
import androidx.viewbinding.ViewBindings;

import app.edge.DataStash;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;
import com.ou.zhika.managers.onlinebook.OnlineBook;
import com.ou.zhika.managers.onlinebook.OnlineBookApi;
import com.ou.zhika.managers.onlinebook.OnlineLesson;
import com.fenrilia.materialtextfield.MaterialTextField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ShareOnlineActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public Book book;
    public MultiPurposeHolder binding;
    public UnitEntity userUnit;

    @Override
    public View createContentView() {
        View view = this.getLayoutInflater()
                .inflate(2131493141, null, false);
        // id always holds the ID being looked up, so when a lookup returns null the nested checks
        // fall through and the exception below names exactly that view.
        int id = 2131296539;
        Button button = (Button) ViewLookup.findChildViewById(view, id);
        if (button != null) {
            id = 2131296558;
            RelativeLayout relativeLayout = (RelativeLayout) ViewLookup.findChildViewById(view, id);
            if (relativeLayout != null) {
                id = 2131296621;
                LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = 2131296810;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewLookup.findChildViewById(view, id);
                    if (relativeLayout2 != null) {
                        id = 2131296979;
                        View topView = ViewLookup.findChildViewById(view, id);
                        if (topView != null) {
                            // The included app bar is checked and bound, but its binding is not
                            // kept.
                            AppBarBinding.bind(topView);
                            id = 2131297375;
                            TextView textView = (TextView) ViewLookup.findChildViewById(view, id);
                            if (textView != null) {
                                id = 2131297471;
                                MaterialTextField textField = (MaterialTextField) ViewLookup.findChildViewById(view, id);
                                if (textField != null) {
                                    id = 2131297473;
                                    MaterialTextField descriptionField = (MaterialTextField) ViewLookup.findChildViewById(view, id);
                                    if (descriptionField != null) {
                                        id = 2131297475;
                                        MaterialTextField nameField = (MaterialTextField) ViewLookup.findChildViewById(view, id);
                                        if (nameField != null) {
                                            LinearLayout linearLayout1 = ((LinearLayout) view);
                                            // Reached only when all nine lookups succeeded. The
                                            // root, the button and the three MaterialTextFields
                                            // are kept; the other views found above are only
                                            // checked to exist.
                                            this.binding = new MultiPurposeHolder(linearLayout1, button, textField, descriptionField, nameField, 4);
                                            Intrinsics.checkNotNullExpressionValue(linearLayout1, "getRoot(...)");
                                            return linearLayout1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resource name of the first view that was not found, so the message points at the layout
        // entry that is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public int getLayoutResId() {
        // Must name the same layout that createContentView inflates.
        return 2131493141;
    }

    @Override
    public String getActionBarTitle() {
        String string = this.getString(2131887123);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public void shareBook(OnlineBook onlineBook, ArrayList list) {
        AppHelper.showMessage(this, this.getString(2131887122));
        // Reading the static field makes sure OnlineBookApi is initialized before its manager is
        // used.
        Object lock = OnlineBookApi.lock;
        OnlineBookApi onlineBookManager = AppUtils2.getOnlineBookManager();
        CallbackDispatcher callback = new CallbackDispatcher(1, this);
        // Throws NullPointerException at once if no manager was returned.
        onlineBookManager.getClass();
        // Nothing is sent without a book type and a book name
        if (onlineBook.getBookType() == null || onlineBook.getBookName() == null) {
            return;
        }
        // The book's own parameter map becomes a mutable list of key/value pairs, so the lesson
        // list and the device type can be appended to it.
        ArrayList params = ListUtils.toMutableList((Collection) MapUtils.toPairList(onlineBook.asParamsDict()));
        // Presized to the lesson count. Each element must be an OnlineLesson or the cast below
        // fails, and lessons are converted to parameter maps in the order given.
        ArrayList lessons = new ArrayList<>(IterableUtils.collectionSize(list));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            lessons.add(((OnlineLesson) iterator.next()).asParamsDict());
        }
        params.add(new Pair("lessons", lessons));
        params.add(new Pair("device_type", "Android"));
        HttpVerb verb = HttpVerb.Post;
        // The activity-bound dispatcher is wrapped once more and then in an HttpCallback, so the
        // server's answer reaches this activity only through these layers.
        CallbackDispatcher requestCallback = new CallbackDispatcher(14, callback);
        // Sends the collected pairs, with the lessons nested as one list of maps, as a POST
        // request.
        AppUtils2.sendRequest("https://www.studyhub.example/zhika/book", verb, params, new HttpCallback(0, requestCallback));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object stashHolder = DataStash.placeholder;
        // Either key may be absent, and a value of any other type counts as absent through the
        // instanceof checks below.
        Object storedBook = DataStash.take(AppUtilsKt.getNetworkManager(), "KEY_BOOK");
        // 将 storedBook 转换为 Book 类型，如果类型不匹配则设置为 null
        this.book = storedBook instanceof Book ? (Book)storedBook : null;
        Object storedUnit = DataStash.take(AppUtilsKt.getNetworkManager(), "KEY_USERUNIT");
        // 将 storedUnit 转换为 UnitEntity 类型，如果类型不匹配则设置为 null
        this.userUnit = storedUnit instanceof UnitEntity ? (UnitEntity)storedUnit : null;
        MultiPurposeHolder multiPurposeHolder = this.binding;
        // binding is expected to be set by createContentView during super.onCreate. The Intrinsics
        // call throws, and throw null only ends the path for the compiler.
        if (multiPurposeHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Book book = this.book;
        TextView materialTextField = (MaterialTextField)multiPurposeHolder.drawable;
        // A book wins over a unit: with a book both name and description are filled. Without one,
        // only the name field gets the unit's name, or null when there is no unit either.
        if (book != null) {
            materialTextField.setText(book.bookName);
            Book book2 = this.book;
            String description = book2 != null ? book2.description : null;
            ((MaterialTextField)multiPurposeHolder.bounds).setText(description);
        } else {
            UnitEntity userUnit = this.userUnit;
            materialTextField.setText(userUnit != null ? userUnit.unitName : null);
        }
        ((Button)multiPurposeHolder.anchor)
                .setOnClickListener(new ClickDispatcher(1, this));
        Button button = (Button)multiPurposeHolder.anchor;
        Book book3 = this.book;
        // Enabled only for a positive count. A book holding 3 items gives 3 and enables it; with
        // no book the unit's computeTotal is used, and with neither the value 0 leaves it
        // disabled.
        button.setEnabled(!((book3 != null ? BookCounter.countItems(book3) : (userUnit != null ? userUnit.computeTotal() : 0)) <= 0));
    }

    /** The book was published: the screen, whose submit button is now disabled, closes. */
    public void onShareSucceeded() {
        finishWithTransition();
    }
}
