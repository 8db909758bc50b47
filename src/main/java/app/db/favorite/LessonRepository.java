/*
 * Stores user-made units and lessons in the shared UserData.sqlite file: ULesson rows, with
 * optional order values in ULessonOrder and UUnitOrder. Reads go through PlanViewHelper query
 * helpers and mappers that turn each cursor row into a LessonEntity or UnitEntity. loadLessons
 * groups lesson rows into units in one pass, gives each unit its UUnitOrder value or else its id,
 * and returns them sorted. saveLessons writes a batch of REPLACE statements, and nextUnitId and
 * nextLessonId return one more than the largest id in ULesson. The static helpers get their
 * repository from app.util3.AppUtils.getAppConfig, while getInstance reads the lazy holder.
 */
package app.db.favorite;

import app.core2.AppCompatUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.collect.EmptyList;
import app.collect.ListUtils;
import app.db.util.LessonUtilsKt;
import app.database.DatabaseHolder;
import app.settings.AppUtilsKt;
import app.dictation4.ObjectFactory;
import app.dictionary.LessonItem;
import app.helper.AppHelper;
import kotlin.Pair;
import app.model.StringFormatter;
import app.plan.PlanViewHelper;
import app.ui.util.AppUtils;

import com.ou.zhika.app.ate.TEApplication;

import compat.SortComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class LessonRepository implements DatabaseHolder {
    /**
     * Built by ObjectFactory(6) on the first getValue().
     */
    public static final Object instance = AppHelper.wrapLazy(new ObjectFactory(6));
    /** The lazy holder under the name the callers use. */
    public static final Object lock = instance;

    /**
     * Ids are read as ints, while names and texts go through the decoder that pairs with
     * encodeString in saveLessons. The cursor needs a lessonOrder column, which both lesson
     * queries supply through the LEFT JOIN; a lesson with id 7 and no ULessonOrder row gets order
     * 7.
     */
    public static LessonEntity fromCursor(Cursor cursor) {
        LessonEntity lesson = new LessonEntity();
        lesson.setUnitId(LessonUtilsKt.getIntColumn(cursor, "unitId"));
        lesson.setUnitName(LessonUtilsKt.getDecodedString(cursor, "unitName"));
        lesson.setLessonId(LessonUtilsKt.getIntColumn(cursor, "lessonId"));
        lesson.setLessonName(LessonUtilsKt.getDecodedString(cursor, "lessonName"));
        lesson.setTexts(LessonUtilsKt.getDecodedString(cursor, "texts"));
        // Without an explicit order the lesson id is used.
        lesson.lessonOrder = cursor.isNull(cursor.getColumnIndex("lessonOrder"))
                ? Integer.valueOf(LessonUtilsKt.getIntColumn(cursor, "lessonId"))
                : Integer.valueOf(LessonUtilsKt.getIntColumn(cursor, "lessonOrder"));
        return lesson;
    }

    /**
     * The query sorts by unitId and then lessonId, so all lessons of one unit are adjacent and a
     * single pass can group them.
     */
    public static List loadLessons() {
        ArrayList units = ListUtils.toMutableList(EmptyList.INSTANCE);
        LessonRepository lessonRepository = app.util3.AppUtils.getAppConfig();
        CursorMapper lessonMapper = new CursorMapper(lessonRepository, 0);
        ArrayList lessons = PlanViewHelper.queryList(lessonRepository,
                "SELECT a.*  , b.lessonOrder  FROM  ULesson a LEFT JOIN  ULessonOrder b ON a.lessonId = b.lessonId ORDER BY a.unitId , a.lessonId",
                new String[0], lessonMapper);
        LessonRepository orderRepository = app.util3.AppUtils.getAppConfig();
        app.db.book.CursorMapper orderMapper = new app.db.book.CursorMapper(9, orderRepository);
        // UUnitOrder rows come back as UnitEntity objects, of which only unitId and unitOrder are
        // read below.
        ArrayList unitOrders = PlanViewHelper.queryList(orderRepository, "SELECT * FROM  UUnitOrder ", new String[0], orderMapper);
        if (lessons != null) {
            // Starts at -1 so the first row with a unit opens a new unit, unless that unit's id is
            // itself -1.
            Integer currentUnitId = -1;
            Iterator iterator = lessons.iterator();
            UnitEntity unit = null;
            while (iterator.hasNext()) {
                LessonItem lesson = (LessonEntity) iterator.next();
                // A row missing its unit id or name opens no unit; it is still added to the
                // current unit, if one is open.
                if (lesson.getUnitId() != null && lesson.getUnitName() != null) {
                    Integer unitId = lesson.getUnitId();
                    int unitIdValue = unitId;
                    String unitName = lesson.getUnitName();
                    // A new unit starts whenever the unit id changes.
                    if (currentUnitId == null || currentUnitId.intValue() != unitIdValue) {
                        // Flags 12 set neither the 1 bit nor the 2 bit, so both the id and the
                        // name are kept.
                        unit = new UnitEntity(unitId, unitName, 12);
                        if (!units.contains(unit)) {
                            units.add(unit);
                        }
                        Integer unitOrder;
                        // Linear search for the first UUnitOrder row with the same unitId; no
                        // match, or no order rows at all, leaves unitOrder null.
                        if (unitOrders != null) {
                            Iterator orderIterator = unitOrders.iterator();
                            Object found;
                            UnitEntity candidate;
                            do {
                                if (!orderIterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = orderIterator.next();
                                candidate = (UnitEntity) found;
                            } while (!Objects.equals(unit.unitId, candidate.unitId));
                            UnitEntity orderUnit = (UnitEntity) found;
                            if (orderUnit != null) {
                                unitOrder = orderUnit.unitOrder;
                            } else {
                                unitOrder = null;
                            }
                        } else {
                            unitOrder = null;
                        }
                        // Example: unit 3 with no UUnitOrder row gets order 3, while a matching
                        // row with order 1 gives it 1.
                        if (unitOrder == null) {
                            unitOrder = unit.unitId;
                        }
                        unit.unitOrder = unitOrder;
                    }
                }
                // Each lesson joins the current unit's list, and a lesson read before any unit has
                // opened is left out.
                if (unit != null) {
                    ArrayList unitLessons = unit.lessons;
                    if (unitLessons != null) {
                        unitLessons.add(lesson);
                    }
                }
                if (unit != null) {
                    currentUnitId = unit.unitId;
                    continue;
                }
                // Reached only while no unit has opened, so the next row with a unit id and name
                // starts one.
                currentUnitId = null;
            }
        }
        // The returned order comes from SortComparator(10), not from the query's unitId order.
        return ListUtils.sortedWith(units, new SortComparator(10));
    }

    /**
     * Rebuilds the whole unit list from the database on each call and returns the first unit with
     * this id, or null.
     */
    public static UnitEntity findUnit(int unitId) {
        Iterator iterator = ((Iterable) loadLessons()).iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Integer id = ((UnitEntity) item).unitId;
            if (id != null && id.intValue() == unitId) {
                return (UnitEntity) item;
            }
        }
        return null;
    }

    @Override
    public final boolean isWritable() {
        return true;
    }

    @Override
    public final boolean isCreateNeeded() {
        return true;
    }

    /**
     * Lessons missing a lesson id, lesson name, unit id or unit name are skipped, while null texts
     * is written as NULL. Names and texts are encoded before writing so fromCursor can decode
     * them, and REPLACE INTO replaces any row that clashes on a unique key.
     */
    public final void saveLessons(ArrayList lessons) {
        ArrayList statements = new ArrayList<>();
        ArrayList arguments = new ArrayList<>();
        Iterator iterator = lessons.iterator();
        while (iterator.hasNext()) {
            LessonItem lesson = (LessonEntity) iterator.next();
            Integer lessonId = lesson.getLessonId();
            Pair statement = null;
            if (lessonId != null) {
                String lessonName = lesson.getLessonName();
                if (lessonName != null) {
                    Integer unitId = lesson.getUnitId();
                    if (unitId != null) {
                        String unitName = lesson.getUnitName();
                        if (unitName != null) {
                            ArrayList params = new ArrayList<>();
                            params.add(unitId);
                            params.add(LessonUtilsKt.encodeString(unitName));
                            params.add(lessonId);
                            params.add(LessonUtilsKt.encodeString(lessonName));
                            Object encodedTexts = null;
                            String texts = lesson.getTexts();
                            if (texts != null) {
                                encodedTexts = LessonUtilsKt.encodeString(texts);
                            }
                            params.add(encodedTexts);
                            statement = new Pair("REPLACE INTO ULesson (unitId, unitName, lessonId, lessonName, texts ) VALUES(?, ?, ?, ?, ?)",
                                    params);
                        }
                    }
                }
            }
            // statements and arguments stay aligned by index: each kept lesson adds one SQL string
            // and its five-value array.
            if (statement != null) {
                statements.add(statement.getFirst());
                arguments.add(((Collection) statement.getSecond()).toArray(new Object[0]));
            }
        }
        // All writes go in one call; an empty list sends two empty arrays.
        PlanViewHelper.executeBatch(this, (String[]) statements.toArray(new String[0]), (Object[][]) arguments.toArray(new Object[0][]));
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return AppUtils.openDatabase(this);
    }

    @Override
    public final String[] getAttachedPaths() {
        return null;
    }

    /**
     * Example: a largest lessonId of 41 gives 42, and when the query gives no value the result is
     * 1.
     */
    public final int nextLessonId() {
        app.db.book.CursorMapper mapper = new app.db.book.CursorMapper(10);
        Number maxId = (Integer) PlanViewHelper.queryOne(this, "SELECT MAX(lessonId) lessonId FROM  ULesson ", new String[0], mapper);
        if (maxId != null) {
            return maxId.intValue() + 1;
        }
        return 1;
    }

    @Override
    public final String getDatabasePath() {
        Context context = TEApplication.appContext;
        String directory = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StringFormatter.getDirectory(0, "Document"), "/"), "MyDatas/");
        // Creates the folder on every lookup, before the file under it is opened.
        new File(directory).mkdirs();
        return directory + "UserData.sqlite";
    }

    /**
     * Reads the largest unitId from ULesson, not from UUnitOrder; 5 gives 6, and no value gives 1.
     */
    public final int nextUnitId() {
        app.db.book.CursorMapper mapper = new app.db.book.CursorMapper(8);
        Number maxId = (Integer) PlanViewHelper.queryOne(this, "SELECT MAX(unitId) unitId FROM  ULesson ", new String[0], mapper);
        if (maxId != null) {
            return maxId.intValue() + 1;
        }
        return 1;
    }

    /**
     * The unit id is bound as a string parameter. The SQL orders by lessonOrder and then lessonId,
     * but the list is sorted again by SortComparator(11), and a null result from the query is
     * returned as null.
     */
    public final List getLessonsForUnit(int unitId) {
        ArrayList lessons = PlanViewHelper.queryList(this,
                "SELECT a.*  , b.lessonOrder  FROM  ULesson a LEFT JOIN  ULessonOrder b ON a.lessonId = b.lessonId WHERE a.unitId = ?  ORDER BY b.lessonOrder, a.lessonId",
                new String[]{String.valueOf(unitId)}, new CursorMapper(this, 2));
        if (lessons != null) {
            return ListUtils.sortedWith(lessons, new SortComparator(11));
        }
        return null;
    }

    /** The lazy holder under the name the callers use. */
    public static final Object lazyInstance = instance;

    /** The shared repository (made on first use). */
    public static LessonRepository getInstance() {
        return (LessonRepository) ((kotlin.Lazy) instance).getValue();
    }
}
