/*
 * Keeps one book's lessons together with their grouping into units and parts. setCurrentBook
 * reloads every Lesson row from the book's text database and deletes the book file when no rows
 * come back. It then walks the rows in query order, opening a new unit on each change of part or
 * unit id and a new part on each change of part id. After each reload it clears three cached lists
 * held by the word store. The lists are cleared and refilled rather than replaced, so callers
 * holding them see each reload.
 */
package app.lesson;

import kotlin.jvm.internal.Intrinsics;

import app.aws.DictationCallbacks;
import app.handler.ResourceHandler;
import app.db.stats.EBookRepository;
import app.helper.AppHelper;
import app.dictionary.Book;
import app.dictionary.LessonItem;
import app.plan.PlanViewHelper;
import app.startup2.ObjectFactory;
import app.util3.AppUtils2;

import book.update.BookDataManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class LessonRepository {

    public static final Object initialState;
    static {
        initialState = AppHelper.wrapLazy(new ObjectFactory(1));
    }

    public static Object getInitialState() {
        return initialState;
    }

    public ArrayList parts = new ArrayList();
    public ArrayList units = new ArrayList();
    public ArrayList lessons = new ArrayList();
    public Book currentBook;

    // Loads the lessons of the given book and groups them into units and parts
    public final void setCurrentBook(Book book) {
        // A book equal to the current one leaves all lists as they are; switching to null still
        // clears them and queries with a null database path.
        if (!Intrinsics.areEqual(book, currentBook)) {
            currentBook = book;
            parts.clear();
            units.clear();
            lessons.clear();
            lessons.clear();
            ResourceHandler db = new ResourceHandler(currentBook != null ? currentBook.textDb : null);
            DictationCallbacks mapper = new DictationCallbacks(db, 19);
            ArrayList list = PlanViewHelper.queryList(db, "SELECT * FROM  Lesson ", new String[0], mapper);
            if (list != null) {
                lessons.addAll(list);
            }
            // A book whose database yields no lesson rows has its file removed; the lazy meta info
            // is read before the delete.
            if (lessons.isEmpty() && currentBook != null) {
                String str = currentBook.textDb;
                if (str != null) {
                    Object metaInfo = BookDataManager.lazyMetaInfo;
                    ((kotlin.Lazy) metaInfo).getValue().getClass();
                    BookDataManager.deleteBookFile(str);
                }
            }
            // Both trackers start at -1, so the first row opens a new unit and part unless its ids
            // are -1 too.
            Integer num = -1;
            Iterator it = lessons.iterator();
            Integer unitId = num;
            UnitItem unit = null;
            PartItem part = null;
            while (it.hasNext()) {
                LessonItem lessonItem = (LessonItem) it.next();
                int i3 = 1;
                // Example: rows with part/unit ids 1/1, 1/1, 1/2, 2/1 give units 1/1 (two
                // lessons), 1/2 and 2/1, and parts 1 and 2, with units 1/1 and 1/2 under part 1.
                if (!Intrinsics.areEqual(num, lessonItem.getPartId()) || !Intrinsics.areEqual(unitId, lessonItem.getUnitId())) {
                    i3 = 0;
                }
                if (i3 == 0) {
                    unit = new UnitItem(lessonItem.getUnitId(), lessonItem.getUnitName(), lessonItem.getPartId());
                    // Units compare by part and unit id, so a pair that comes back after other
                    // rows is not listed twice.
                    if (!units.contains(unit)) {
                        units.add(unit);
                    }
                }
                if (unit != null && unit.lessons != null) {
                    unit.lessons.add(lessonItem);
                }
                if (!Intrinsics.areEqual(num, lessonItem.getPartId())) {
                    part = new PartItem(lessonItem.getPartId(), lessonItem.getPartName());
                    if (!parts.contains(part)) {
                        parts.add(part);
                    }
                }
                if (part != null && unit != null) {
                    ArrayList arrayList = part.units;
                    if (!arrayList.contains(unit)) {
                        arrayList.add(unit);
                    }
                }
                unitId = unit != null ? unit.unitId : null;
                num = part != null ? part.partId : null;
            }
            Object repositoryRef = EBookRepository.placeholder;
            EBookRepository wordStore = AppUtils2.getWordStore();
            wordStore.lessons = null;
            wordStore.parts = null;
            wordStore.books = null;
        }
    }

    /**
     * The parts of book, read by making it the shared repository's current book; the caller puts
     * the previous current book back.
     */
    public static ArrayList getParts(Book book) {
        LessonRepository repository = app.provider.RepositoryProvider.getLessonRepository();
        repository.setCurrentBook(book);
        return repository.parts;
    }

    /** A part is usable when its rows carry a part id. */
    public static boolean isValid(PartItem part) {
        return part.partId != null;
    }

    public static LessonRepository getInstance() {
        return (LessonRepository) ((kotlin.Lazy) initialState).getValue();
    }
}
