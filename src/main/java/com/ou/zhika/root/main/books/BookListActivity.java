/*
 * Shows books in an activity, grouped under a row of category buttons. createContentView inflates
 * the layout, checks that every required child view exists and stores the kept ones in binding.
 * onCreate hides the two status panels, registers a handler with BookDataManager, fills the
 * buttons from the cached categories plus three appended entries, then clicks the button that
 * matches the current book. loadBooks refills bookItems for one category id and decides whether
 * the list or one of the panels is visible. selectedCategoryIndex holds a category tag that is
 * saved to and restored from the instance state bundle and checked again in onStart.
 */
package com.ou.zhika.root.main.books;

import lazy.LazyHolder;
import androidx.viewbinding.ViewBindings;

import collections.IterableUtils;
import collections.ListUtils;
import kotlin.Lazy;

import kotlin.collections.EmptyList;

import app.base.BaseActivity;

import app.binding.AppBarBinding;
import app.binding.ProductPanelBinding;

import app.dictionary.Book;
import app.dictionary.BookDao;
import app.dictionary.BookRowMapper;
import app.dictionary.Category;
import app.dictionary.CategoryList;
import app.dictionary.LessonItem;

import functions.ActivityCallback;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import actions.BookItemActionListener;
import app.actionsheet.ActionItem;
import app.click.ItemClickDispatcher;
import app.click.OnlineBookAdapter;
import app.booklist.BookDialogCallback;
import app.booklist.BookListClickListener;
import app.booklist.BookListAction;
import app.callback3.SuspendTask;
import app.callback3.UiCallbackHandler;
import compat.SortComparator;
import app.core2.AppCompatUtils;
import constants.AppConstants;
import app.db.stats.EBook;
import app.model.StringFormatter;
import app.plan.PlanViewHelper;
import app.lesson.PartItem;
import app.lesson.UnitItem;
import lessontext.LessonTextUtils;
import app.menu.ActionModeWrapper;
import app.db.PlanSummary;
import app.db.stats.EBookRepository;
import app.settings.AppUtilsKt;
import text.TextUtils2;
import book.update.BookDataManager;
import util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class BookListActivity extends BaseActivity {
    /**
     * Built on first access. Every button lookup in this class goes through getCategoryButtons, so
     * the same array instance is shared by setup, selection and restore.
     */
    public final Lazy lazyButtons = kotlin.LazyKt.lazy(new BookListAction(this, 0));
    /**
     * Shared by loadBooks, which clears and refills it before handing it to the adapter, and by
     * showBookActionSheet, which reads from it by index. The index passed in must therefore be
     * valid for the most recent load.
     */
    public final ArrayList bookItems = new ArrayList();
    /**
     * Id of the synthetic category that setupCategoryButtons appends with a string resource as its
     * name. When loadBooks gets this id it lists plan summaries instead of rows from the Book
     * table.
     */
    public final int allCategoryId = 91;
    /**
     * Id of the last synthetic category appended. setupCategoryButtons uses it only to attach
     * myTextbookClickListener to that button.
     */
    public final int myTextbookCategoryId = 92;
    /**
     * Assigned in createContentView. Each method that reads it throws an uninitialized-property
     * exception if it is still null.
     */
    public ProductPanelBinding binding;

    /**
     * All three listeners are the same class, told apart by the mode argument.
     * setupCategoryButtons gives each visible button exactly one of them, chosen by its category
     * id.
     */
    public final BookListClickListener categoryClickListener = new BookListClickListener(this, 0);
    public final BookListClickListener allCategoryClickListener = new BookListClickListener(this, 1);
    public final BookListClickListener myTextbookClickListener = new BookListClickListener(this, 2);
    /**
     * Set on the list view again on every loadBooks call, together with the new adapter.
     */
    public final ItemClickDispatcher itemClickListener = new ItemClickDispatcher(5, this);
    /**
     * Holds a category id taken from a button tag, not a button position. It is compared with
     * getTag() in onRestoreInstanceState and onStart, and it is saved as 0 when null.
     */
    public Integer selectedCategoryIndex;
    /**
     * Handed to each new adapter through its keyword field in loadBooks.
     */
    public final BookItemActionListener itemActionListener = new BookItemActionListener(this);

    public BookListActivity() {
    }

    public static final int INITIAL_INDEX = 0;

    @Override
    public final View createContentView() {
        // The view is inflated with no parent. Required children are then looked up one by one,
        // and id is updated before each lookup so that the failure path below can report the first
        // view that is missing.
        View rootView = getLayoutInflater().inflate(2131492902, null, false);
        int id = 2131296422;
        // Eight buttons are looked up first. Then come four relative layouts that are only
        // checked, two relative layouts that are kept, a linear layout that is only checked, the
        // list view, another relative layout that is only checked, and finally the app bar view.
        Button frameB3 = (Button) AppUtils.findChildViewById(rootView, 2131296422);
        if (frameB3 != null) {
            id = 2131296423;
            Button frameC2 = (Button) AppUtils.findChildViewById(rootView, 2131296423);
            if (frameC2 != null) {
                id = 2131296424;
                Button frameD = (Button) AppUtils.findChildViewById(rootView, 2131296424);
                if (frameD != null) {
                    id = 2131296425;
                    Button frameE = (Button) AppUtils.findChildViewById(rootView, 2131296425);
                    if (frameE != null) {
                        id = 2131296426;
                        Button frameF2 = (Button) AppUtils.findChildViewById(rootView, 2131296426);
                        if (frameF2 != null) {
                            id = 2131296427;
                            Button frameG = (Button) AppUtils.findChildViewById(rootView, 2131296427);
                            if (frameG != null) {
                                id = 2131296428;
                                Button frameH = (Button) AppUtils.findChildViewById(rootView, 2131296428);
                                if (frameH != null) {
                                    id = 2131296429;
                                    Button frameI = (Button) AppUtils.findChildViewById(rootView, 2131296429);
                                    if (frameI != null) {
                                        id = 2131296488;
                                        if ((RelativeLayout) AppUtils.findChildViewById(rootView, 2131296488) != null) {
                                            id = 2131296489;
                                            if ((RelativeLayout) AppUtils.findChildViewById(rootView, 2131296489) != null) {
                                                id = 2131296490;
                                                if ((RelativeLayout) AppUtils.findChildViewById(rootView, 2131296490) != null) {
                                                    id = 2131296491;
                                                    if ((RelativeLayout) AppUtils.findChildViewById(rootView, 2131296491) != null) {
                                                        id = 2131296706;
                                                        RelativeLayout frameJ2 = (RelativeLayout) AppUtils.findChildViewById(rootView,
                                                                2131296706);
                                                        if (frameJ2 != null) {
                                                            id = 2131296707;
                                                            RelativeLayout frameK2 = (RelativeLayout) AppUtils.findChildViewById(rootView,
                                                                    2131296707);
                                                            if (frameK2 != null) {
                                                                id = 2131296761;
                                                                if ((LinearLayout) AppUtils.findChildViewById(rootView, 2131296761) != null) {
                                                                    id = 2131296873;
                                                                    ListView frameS2 = (ListView) AppUtils.findChildViewById(rootView,
                                                                            2131296873);
                                                                    if (frameS2 != null) {
                                                                        id = 2131296929;
                                                                        if ((RelativeLayout) AppUtils.findChildViewById(rootView, 2131296929)
                                                                                != null) {
                                                                            id = 2131296979;
                                                                            View frameZ2 = AppUtils.findChildViewById(rootView, 2131296979);
                                                                            if (frameZ2 != null) {
                                                                                // The app bar binding is created only to validate
                                                                                // that included view. Its result is discarded.
                                                                                AppBarBinding.bind(frameZ2);
                                                                                LinearLayout root;
                                                                                // The order of the constructor arguments decides
                                                                                // which field each view ends up in. loadBooks casts
                                                                                // sizeB and sizeC to RelativeLayout and sizeD to
                                                                                // ListView, and selectInitialCategory casts stateB
                                                                                // to Button, so reordering these arguments breaks
                                                                                // those casts.
                                                                                binding = new ProductPanelBinding(
                                                                                        root = (LinearLayout) rootView, frameB3, frameC2, frameD,
                                                                                        frameE, frameF2, frameG, frameH, frameI, frameJ2,
                                                                                        frameK2, frameS2);
                                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                return root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached as soon as any lookup returns null. For example, if the third button is
        // absent, id still holds the third button's id, and the resulting exception names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public final int getLayoutResId() {
        // Must stay the same layout id that createContentView inflates.
        return 2131492902;
    }

    @Override
    public final String getActionBarTitle() {
        String string = getString(2131886520);
        return string;
    }

    /**
     * Builds one action-sheet entry per part. It sets the selected book as current on one default
     * instance, then iterates the parts list held by util.AppUtils' default instance. If that list
     * is empty, the sheet is still shown, with no items.
     */
    public final void showBookActionSheet(int selectedBookIndex) {
        // Throws IndexOutOfBoundsException if selectedBookIndex is outside bookItems.
        Object obj = bookItems.get(selectedBookIndex);
        Book book = (Book) obj;
        ArrayList sheetItems = ListUtils.toMutableList(EmptyList.INSTANCE);
        app.util5.AppUtils.getDefaultInstance().setCurrentBook(book);
        ArrayList newLists = AppUtils.getDefaultInstance().parts;
        Collection collection = newLists;
        for (PartItem part : (ArrayList<PartItem>) collection) {
            ArrayList unitList;
            // A null book name or part name becomes an empty string, so the key passed to the task
            // is always built.
            String str2 = book.bookName;
            if (str2 == null) {
                str2 = "";
            }
            String title = part.partName;
            if (title == null) {
                title = "";
            }
            String key = com.umeng.commonsdk.a_2.g(str2, " ", title);
            // All lessons of all units in this part are flattened into one list, in unit order.
            ArrayList units = part.units;
            unitList = new ArrayList();
            for (UnitItem unit : (ArrayList<UnitItem>) units) {
                unitList.addAll(unit.lessons);
            }
            ArrayList strings = new ArrayList();
            Iterator iterator = unitList.iterator();
            while (iterator.hasNext()) {
                // Each lesson's text is normalized for whitespace and trimmed. Lessons whose text
                // is null are skipped rather than added as null.
                String lessonTexts = LessonTextUtils.getLessonTexts((LessonItem) iterator.next());
                Object obj2 = null;
                if (lessonTexts != null) {
                    String normalizeWhitespace = TextUtils2.normalizeWhitespace(lessonTexts);
                    obj2 = TextUtils2.trim(normalizeWhitespace);
                }
                if (obj2 != null) {
                    strings.add(obj2);
                }
            }
            ArrayList charList = new ArrayList();
            Iterator stringIterator = strings.iterator();
            while (stringIterator.hasNext()) {
                String str = (String) stringIterator.next();
                // The pieces returned for every string are appended in lesson order. Because this
                // is a plain ArrayList, repeated pieces are kept.
                charList.addAll((Collection) AppUtils.splitChars(str));
            }
            // The label prefers the part name, falls back to the book name, and then to an empty
            // string. For example, a part named "Unit 1" gives the label "⚡Unit 1".
            String str4 = part.partName;
            if (str4 != null) {
            } else {
                str4 = book.bookName;
                if (str4 == null) {
                    str4 = "";
                }
            }
            final String newTitle = "⚡".concat(str4);
            // The SuspendTask receives this activity, the collected pieces and the key, and is
            // attached to the item as its action.
            ActionItem item = new ActionItem(newTitle, null, new SuspendTask(this, charList, key, 7), 14);
            sheetItems.add(item);
        }
        // The header text is built from the arrow and a string resource, the book name is set as
        // menus, and the collected items are attached before the sheet is shown through the
        // support fragment manager.
        ActionModeWrapper fragment = new ActionModeWrapper(4);
        fragment.wrappers = StringFormatter.concat("⇒", getString(2131886941), " ");
        fragment.menus = book.bookName;
        fragment.items = sheetItems;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        AppCompatUtils.showActionSheet(fragment, supportFragmentManager);
    }

    /**
     * One of two titles is picked: the first when book is null or its bookId is null, the second
     * otherwise. The book name, or null, is passed for two of the dialog fields.
     */
    public final void showBookDialog(Book book, ActivityCallback callback) {
        String title;
        if ((book != null ? book.bookId : null) == null) {
            title = getString(2131886490);
        } else {
            title = getString(2131886497);
        }
        // BookDialogCallback is given the caller's callback and the book, so the dialog's result
        // is routed back through callback.
        AppCompatUtils.showDialog(title, book != null ? book.bookName : null, book != null ? book.bookName : null,
                getString(2131886505), null, null, null, null, 12, false, this,
                new BookDialogCallback(callback, this, book), 240);
    }


    /**
     * The cached category list is copied into a new ArrayList, so the three appended entries do
     * not change the cache. The entries appended are the all-category id, id 10 with a literal
     * name, and myTextbookCategoryId.
     */
    public final void setupCategoryButtons() {
        ArrayList list = new ArrayList(((CategoryList) ((Lazy) CategoryList.cachedHolder).getValue()).categories);
        Integer valueOf = allCategoryId;
        String string = getString(2131886507);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Category category = new Category(null, null);
        category.categoryId = valueOf;
        category.categoryName = string;
        list.add(category);
        Integer valueOf2 = 10;
        Category category2 = new Category(null, null);
        category2.categoryId = valueOf2;
        category2.categoryName = "我的课本";
        list.add(category2);
        Integer valueOf3 = myTextbookCategoryId;
        String string2 = getString(2131886506);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        Category category3 = new Category(null, null);
        category3.categoryId = valueOf3;
        category3.categoryName = string2;
        list.add(category3);
        Button[] categoryButtons = getCategoryButtons();
        int length = categoryButtons.length;
        // Every button is hidden first (8 is View.GONE), so buttons beyond the list size stay
        // hidden when the list is shorter than the button array.
        for (int i = 0; i < length; i++) {
            View it = categoryButtons[i];
            Intrinsics.checkNotNull(it);
            it.setVisibility(8);
        }
        Button[] categoryButtons2 = getCategoryButtons();
        int index = 0;
        // Buttons are filled in list order until either the buttons or the list run out. For
        // example, with 6 buttons and 5 cached categories, the list has 8 entries: the buttons
        // show the 5 cached ones plus the all-category entry, while id 10 and myTextbookCategoryId
        // get no button.
        for (Button button : categoryButtons2) {
            int i2 = index + 1;
            if (index < list.size()) {
                Category category4 = (Category) list.get(index);
                String str = category4.categoryName;
                if (str == null) {
                    str = "";
                }
                button.setText(str);
                // The tag is the category id, or 0 when the id is null. Every other method that
                // finds a button does so by comparing this tag.
                Integer tag = category4.categoryId;
                if (tag == null) {
                    tag = 0;
                }
                button.setTag(tag);
                button.setVisibility(0);
                // Any previous listener is cleared before exactly one of the three shared
                // listeners is attached, chosen by the category id.
                button.setOnClickListener(null);
                Integer num = category4.categoryId;
                if (num != null && num.intValue() == allCategoryId) {
                    button.setOnClickListener(allCategoryClickListener);
                } else if (num != null && num.intValue() == myTextbookCategoryId) {
                    button.setOnClickListener(myTextbookClickListener);
                } else {
                    button.setOnClickListener(categoryClickListener);
                }
            }
            index = i2;
        }
    }

    public final Button[] getCategoryButtons() {
        return (Button[]) lazyButtons.getValue();
    }

    /**
     * Returns the first button tagged 10, the id given to the literal-named entry. It throws
     * NoSuchElementException when no button has that tag, for example when that entry did not fit
     * into the available buttons.
     */
    public final Button getMyTextbookButton() {
        for (Button button : getCategoryButtons()) {
            if (Intrinsics.areEqual(button.getTag(), 10)) {
                return button;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Same search, for the button tagged allCategoryId. It throws NoSuchElementException if none
     * exists.
     */
    public final Button getAllCategoryButton() {
        for (Button button : getCategoryButtons()) {
            if (Intrinsics.areEqual(button.getTag(), allCategoryId)) {
                return button;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Three cases are handled. num equal to allCategoryId lists sorted plan summaries as books.
     * Any other non-null num lists that category's Book rows followed by the matching e-books. A
     * null num, or any step above yielding null, falls back to all books plus all e-books.
     */
    public final void loadBooks(Integer num) {
        ArrayList arrayList = this.bookItems;
        arrayList.clear();
        int allId = allCategoryId;
        // Leaving the block with break skips the fallback. The break is taken only when added is
        // non-null, which means a source list was actually returned.
        loaded:
        {
            if (num != null) {
                Boolean added;
                if (allId == num.intValue()) {
                    ArrayList planList = PlanViewHelper.loadPlanSummaries();
                    List bookList;
                    if (planList != null) {
                        bookList = ListUtils.sortedWith(planList, new SortComparator(14));
                    } else {
                        bookList = null;
                    }
                    if (bookList != null) {
                        Iterable planSummaries = (Iterable) bookList;
                        ArrayList planBooks = new ArrayList(IterableUtils.collectionSizeOrDefault(planSummaries));
                        for (PlanSummary summary : (Iterable<PlanSummary>) planSummaries) {
                            // Plans are listed as books whose ids start after the regular book ids
                            Book book = new Book();
                            Integer num1 = summary.planId;
                            // A plan's book id is its planId (0 when null) plus planBookIdBase.
                            // For example, planId 3 gives planBookIdBase + 3, and
                            // selectInitialCategory treats any id at or above that base as a plan.
                            book.bookId = (num1 != null ? num1.intValue() : 0) + AppConstants.planBookIdBase;
                            book.bookName = summary.planName;
                            book.categoryId = num;
                            book.categoryName = getString(2131886507);
                            // The description is formatted from a string resource with the text
                            // count and day count as arguments.
                            book.description = getString(2131886508, Integer.valueOf(summary.textCount), Integer.valueOf(summary.dayCount));
                            planBooks.add(book);
                        }
                        added = arrayList.addAll(planBooks);
                    } else {
                        added = null;
                    }
                } else {
                    BookDao bookDao = AppCompatUtils.getBookDao();
                    String[] args = new String[1];
                    int categoryId = num;
                    args[0] = String.valueOf(categoryId);
                    // The category id is passed as a bound argument and rows are ordered by
                    // bookId. The mapper turns each row into a Book.
                    ArrayList books = PlanViewHelper.queryList(bookDao, "SELECT * FROM  Book  WHERE  categoryId = ?  ORDER BY bookId", args,
                            new BookRowMapper(bookDao, 2));
                    if (books != null) {
                        arrayList.addAll(books);
                        List eBookList = EBookRepository.getWordStore().getAll();
                        if (eBookList != null) {
                            Iterable iterable = (Iterable) eBookList;
                            ArrayList newList = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable));
                            for (EBook eBook : (Iterable<EBook>) iterable) {
                                newList.add(eBook.toEntity());
                            }
                            ArrayList filteredList = new ArrayList();
                            for (Object item : newList) {
                                // areEqual compares the boxed ids, so e-books whose categoryId is
                                // null never match a non-null num.
                                if (Intrinsics.areEqual(((Book) item).categoryId, num)) {
                                    filteredList.add(item);
                                }
                            }
                            added = arrayList.addAll(filteredList);
                        } else {
                            added = null;
                        }
                    } else {
                        added = null;
                    }
                }
                if (added != null) {
                    break loaded;
                }
            }
            // Reached for a null num or when a source returned null. A null result from queryAll
            // leaves the list as it is.
            ArrayList newArrayList = AppCompatUtils.getBookDao().queryAll();
            if (newArrayList != null) {
                arrayList.addAll(newArrayList);
                List eBookList = EBookRepository.getWordStore().getAll();
                if (eBookList != null) {
                    Iterable iterable = (Iterable) eBookList;
                    ArrayList eBooks = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable));
                    for (EBook eBook : (Iterable<EBook>) iterable) {
                        eBooks.add(eBook.toEntity());
                    }
                    arrayList.addAll(eBooks);
                }
            }
        }
        // The adapter is built over the same list object as bookItems, along with a layout id and
        // a mode value.
        OnlineBookAdapter customAdapter = new OnlineBookAdapter(2131492903, 2, this, arrayList);
        customAdapter.keyword = this.itemActionListener;
        ProductPanelBinding newBinding = this.binding;
        if (newBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ListView listView = (ListView) newBinding.sizeD;
        listView.setAdapter(customAdapter);
        listView.setOnItemClickListener(this.itemClickListener);
        // Chooses what is visible. Category 10 with no books shows only sizeB, the all-category id
        // with no plans shows only sizeC, and every other case shows only the list. For example,
        // num = 91 with an empty list hides the list and shows sizeC.
        if (num == null || num.intValue() != 10 || arrayList.size() != 0) {
            if (num == null || num.intValue() != allId || arrayList.size() != 0) {
                ProductPanelBinding panelBinding = this.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PlanViewHelper.setGone((ListView) panelBinding.sizeD, false);
                PlanViewHelper.setGone((RelativeLayout) panelBinding.sizeC, true);
                PlanViewHelper.setGone((RelativeLayout) panelBinding.sizeB, true);
                return;
            }
            ProductPanelBinding lastBinding = this.binding;
            if (lastBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PlanViewHelper.setGone((ListView) lastBinding.sizeD, true);
            PlanViewHelper.setGone((RelativeLayout) lastBinding.sizeC, false);
            PlanViewHelper.setGone((RelativeLayout) lastBinding.sizeB, true);
            return;
        }
        ProductPanelBinding combinedBinding = this.binding;
        if (combinedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PlanViewHelper.setGone((ListView) combinedBinding.sizeD, true);
        PlanViewHelper.setGone((RelativeLayout) combinedBinding.sizeC, true);
        PlanViewHelper.setGone((RelativeLayout) combinedBinding.sizeB, false);
    }

    /**
     * A current book id below planBookIdBase is looked up first in the Book table and then among
     * the e-books. If a book is found, the buttons tagged with its category are clicked; if not,
     * the stateB button is clicked. An id at or above the base is a plan, so the all-category
     * button is clicked instead.
     */
    public final void selectInitialCategory() {
        Book book;
        Object obj2;
        if (AppUtilsKt.getConfigHolder().currentBookId < AppConstants.planBookIdBase) {
            Book book2 = AppCompatUtils.getBookDao().findById(AppUtilsKt.getConfigHolder().currentBookId);
            if (book2 == null) {
                List eBookList = EBookRepository.getWordStore().getAll();
                if (eBookList != null) {
                    Iterator it2 = ((Iterable) eBookList).iterator();
                    while (true) {
                        // Linear search that stops at the first e-book whose non-null bookId
                        // equals the current id. obj2 stays null when none match.
                        if (!it2.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it2.next();
                        EBook ebook = (EBook) obj2;
                        Integer num = ebook.bookId;
                        int i = AppUtilsKt.getConfigHolder().currentBookId;
                        if (num != null) {
                            if (num.intValue() == i) {
                                break;
                            }
                        }
                    }
                    EBook ebook2 = (EBook) obj2;
                    if (ebook2 != null) {
                        book = ebook2.toEntity();
                    } else {
                        book = null;
                    }
                } else {
                    book = null;
                }
            } else {
                book = book2;
            }
            if (book != null) {
                Button[] categoryButtons = getCategoryButtons();
                int length = categoryButtons.length;
                for (int i = 0; i < length; i++) {
                    Button button = categoryButtons[i];
                    // The loop does not stop at the first match, so every button carrying that tag
                    // is clicked. The buttons must already be tagged, which onCreate ensures by
                    // calling setupCategoryButtons first.
                    if (Intrinsics.areEqual(button.getTag(), book.categoryId)) {
                        button.performClick();
                    }
                }
                return;
            }
            ProductPanelBinding productPanelBinding = this.binding;
            // Fallback when the current book exists in neither store.
            if (productPanelBinding != null) {
                ((Button) productPanelBinding.stateB).performClick();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        getAllCategoryButton().performClick();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // binding must already be set once super.onCreate returns; otherwise the check below
        // throws.
        super.onCreate(bundle);
        ProductPanelBinding productPanelBinding = this.binding;
        if (productPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both status panels start hidden. loadBooks later decides which view is visible.
        PlanViewHelper.setGone((RelativeLayout) productPanelBinding.sizeC, true);
        PlanViewHelper.setGone((RelativeLayout) productPanelBinding.sizeB, true);
        // Registers a handler with BookDataManager under the name "Book" for both arguments.
        BookDataManager.getInstance().register("Book", "Book", new UiCallbackHandler(18, this));
        // Order matters here. selectInitialCategory finds buttons by the tags that
        // setupCategoryButtons assigns, and clicks only reach the listeners attached there.
        setupCategoryButtons();
        selectInitialCategory();
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        // Only a bundle that contains the key changes anything. Because onSaveInstanceState writes
        // 0 for a null selection, a restored 0 matches only a button whose category id was 0 or
        // null.
        Intrinsics.checkNotNullParameter(bundle, "savedInstanceState");
        super.onRestoreInstanceState(bundle);
        if (bundle.containsKey("CateSelectedIndex")) {
            this.selectedCategoryIndex = Integer.valueOf(bundle.getInt("CateSelectedIndex"));
            for (Button button : getCategoryButtons()) {
                if (Intrinsics.areEqual(button.getTag(), this.selectedCategoryIndex)) {
                    button.performClick();
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // A null selection is stored as 0, since Bundle.putInt needs a primitive value.
        Intrinsics.checkNotNullParameter(bundle, "outState");
        String str = "CateSelectedIndex";
        Integer num = this.selectedCategoryIndex;
        bundle.putInt(str, num != null ? num.intValue() : 0);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ProductPanelBinding productPanelBinding = this.binding;
        if (productPanelBinding != null) {
            if (Intrinsics.areEqual(this.selectedCategoryIndex, getAllCategoryButton().getTag())) {
                getAllCategoryButton().performClick();
            }
            if (Intrinsics.areEqual(this.selectedCategoryIndex, getMyTextbookButton().getTag())) {
                getMyTextbookButton().performClick();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public static final int INITIAL_VALUE = 0;

    /** The own-textbook dialog for book (a new one when book is null); callback gets the result. */
    public final void showAddOrEditDialog(Book book, ActivityCallback callback) {
        showBookDialog(book, callback);
    }
}
