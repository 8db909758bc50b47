/*
 * Runs one of many small callbacks behind a single Kotlin `Function1`. The `int` given at
 * construction picks the branch in `invoke`, and `target` supplies whatever that branch needs: an
 * activity, a data source, a column name or a collection. Some branches turn a `Cursor` row into a
 * model object and return it. Others react to a value from the UI, such as a colour, a limit, an
 * image path or a file name, and return `Unit`. Branches 17 to 20 lay characters out as pages of
 * rows of positioned `FrameLayout` cells at a given scale, and return those pages or null. Each
 * branch casts both `target` and the argument, so the caller must pair each type with matching
 * objects.
 */
package app.callback3;

import kotlin.collections.CollectionsKt;

import app.book.paths.RunCallbackTask;

import app.binding.BoardBinding;

import app.binding.FavIconHolder;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.y_2;
import androidx.appcompat.widget.AppCompatTextView;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.instruction.Instruction;
import com.ou.zhika.root.board.BoardActivity;
import com.ou.zhika.root.dictation.running.DictationRunningActivity;
import com.ou.zhika.root.plan.CreatePlanActivity;
import com.ou.zhika.root.setting.advice.AdviceActivity;
import com.ou.zhika.root.setting.offline.OfflineDownloadsActivity;
import com.ou.zhika.root.usercard.UserLessonListActivity;

import app.base.BaseActivity;

import app.core2.AppCompatUtils;

import app.dictation.DictationDetailUpdateAction;

import app.db.book.CursorMapper;
import app.db.book.UserDatabase;

import app.db.stats.EBook;
import app.db.stats.EBookRepository;
import app.db.stats.Lesson;
import app.db.stats.Part;

import app.db.vocab.UserDataStore;

import app.db.favorite.FavoriteItem;
import app.db.favorite.FavoriteMigration;
import app.db.favorite.LessonEntity;

import app.db.history.HistoryDataSource;
import app.db.history.HistoryRecord;

import app.db.DbTable;
import app.db.PlanSummary;

import app.dictionary.Book;
import app.dictionary.LessonItem;

import book.update.BookDataManager;

import app.handler.ResourceHandler;

import app.helper.AnalyticsEvents;
import app.helper.AppHelper;

import app.model.Size2;

import app.bravivo.BraviVo;

import app.pdf.enums.BorderStyle;

import app.plan.PlanViewHelper;

import app.reader.ReaderPage;

import app.settings.AppUtilsKt;

import app.ui.toolbar.KnownWord;

import app.ui.util.AppUtils;

import app.lesson.UnitItem;

import app.config2.SettingsStore;

import app.util3.AppUtils2;

import dictation.model.Dictation;
import dictation.model.DictationDataSource;


import text.TextUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A mismatched type and target is not caught when the object is built. It only fails with a
 * `ClassCastException` the first time `invoke` runs the branch that casts `target`.
 */
public final class ActionDispatcher implements Function1 {
    /**
     * Selects the `switch` branch in `invoke`. Values 0 through 22 have their own branch, and any
     * other value runs the default branch, which deletes a book file.
     */
    public final int type;
    /**
     * Receiver for the chosen branch. It is cast afresh on every call, and for type 21 it is the
     * column name to read.
     */
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every branch that acts only by side effect, so Kotlin callers see a
        // `Function1` that returns `Unit`.
        Unit unit = Unit.INSTANCE;
        // Stays null unless branch 14 saves a book or a layout branch builds pages, so null tells
        // the caller nothing was produced.
        Object result = null;
        switch (this.type) {
            case 0: {
                Integer counter = (Integer) obj;
                // Calling `getClass` on a null `Integer` throws `NullPointerException` here,
                // before the value is forwarded to the wrapped callback.
                counter.getClass();
                ((ActionDispatcher) this.target).invoke(counter);
                return unit;
            }
            case 1: {
                Instruction info = (Instruction) obj;
                // A null `Instruction` is handled exactly like one without a link.
                String link = info != null ? info.getLink() : null;
                BaseActivity baseActivity = (BaseActivity) this.target;
                // Fails fast when the activity is null, before any resource or intent work starts.
                Intrinsics.checkNotNullParameter(baseActivity, "context");
                // With a link, the link and a localized string go to a helper. Without one, the
                // bundled image is shared as a file instead.
                if (link != null) {
                    Context appContext = TEApplication.appContext;
                    String string = AppCompatUtils.getAppContext().getString(2131886170);
                    Intrinsics.checkNotNull(string);
                    android.support.v4.media.session.a_2.Z(baseActivity, link, string);
                } else {
                    // The drawable is decoded and written to the cache directory because a share
                    // intent carries a file URI, not a `Bitmap`.
                    Bitmap decodeResource = BitmapFactory.decodeResource(baseActivity.getResources(), 2131165577);
                    Context appContext = TEApplication.appContext;
                    // The name is fixed, so every share writes to the same path in the cache
                    // directory.
                    String imagePath = com.umeng.commonsdk.a_2.f(AppCompatUtils.getAppContext().getCacheDir().getPath(), File.separator) + "汉字卡App.jpg";
                    AppCompatUtils.saveBitmap(decodeResource, imagePath);
                    Intrinsics.checkNotNullParameter(imagePath, "imagePath");
                    Uri fileUri = app.util5.AppUtils.getFileUri(baseActivity, new File(imagePath));
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", fileUri);
                    String string2 = AppCompatUtils.getAppContext().getString(2131887089);
                    Intrinsics.checkNotNull(string2);
                    baseActivity.startActivity(Intent.createChooser(intent, string2));
                }
                return unit;
            }
            case 2:
                // Renders elements for a collection's string form. The element is compared by
                // identity with the collection itself, so a collection that contains itself prints
                // a marker instead of recursing without end.
                return obj == (AbstractCollection) this.target ? "(this Collection)" : String.valueOf(obj);
            case 3: {
                int intValue = (Integer) obj;
                CreatePlanActivity createPlanActivity = (CreatePlanActivity) this.target;
                // The field is set before the preview is rebuilt, so the refresh reads the new
                // limit.
                createPlanActivity.pieceLimit = intValue;
                createPlanActivity.refreshPreview(null);
                return unit;
            }
            case 4: {
                Integer num = (Integer) obj;
                // Same null guard as branch 0, then the number goes to the `CursorMapper`.
                num.getClass();
                ((CursorMapper) this.target).invoke(num);
                return unit;
            }
            case 5: {
                Double d = (Double) obj;
                // Same guard for a `Double`. A null argument throws before reaching the mapper.
                d.getClass();
                ((CursorMapper) this.target).invoke(d);
                return unit;
            }
            case 6: {
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "it");
                ((ResourceHandler) this.target).getClass();
                // `readRow` is static, so `target` is only null-checked by the `getClass` call
                // above it.
                return ResourceHandler.readRow(cursor);
            }
            case 7: {
                String value = (String) obj;
                int i = AdviceActivity.defaultValue;
                Intrinsics.checkNotNullParameter(value, "path");
                AdviceActivity adviceActivity = (AdviceActivity) this.target;
                Bitmap bitmap = null;
                Object decoded = null;
                try {
                    // `decodeFile` returns null for a missing or undecodable file. An
                    // `OutOfMemoryError` is caught, so a huge image also leaves `decoded` null and
                    // the preview untouched.
                    bitmap = BitmapFactory.decodeFile(value);
                    decoded = bitmap;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                // Only a successfully decoded bitmap is scaled and shown.
                if (decoded != null) {
                    Context appContext = TEApplication.appContext;
                    // The preview box is 66 dp converted to pixels with the display density. For
                    // example, at density 2.0 both sides start at 132 px.
                    int c = (int) (((float) 66) * com.umeng.commonsdk.a_2.c().density);
                    int c2 = (int) (((float) 66) * com.umeng.commonsdk.a_2.c().density);
                    // Fits the image inside the square and keeps its aspect ratio. For 800×400 at
                    // density 2, the width stays 132 and the height becomes 400·132/800 = 66. For
                    // 300×600 the width becomes 66. A square image keeps 132×132, and integer
                    // division truncates.
                    if (bitmap.getWidth() > bitmap.getHeight()) {
                        c2 = (bitmap.getHeight() * c) / bitmap.getWidth();
                    } else if (bitmap.getWidth() < bitmap.getHeight()) {
                        c = (bitmap.getWidth() * c2) / bitmap.getHeight();
                    }
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, c, c2, true);
                    Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
                    ((ImageView) adviceActivity.getBinding().previewImage).setImageBitmap(createScaledBitmap);
                }
                // The path is stored even when decoding failed, so the selection is kept without a
                // preview.
                adviceActivity.filePath = value;
                return unit;
            }
            case 8: {
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "it");
                ((DictationDataSource) this.target).getClass();
                Dictation model = new Dictation();
                model.index = null;
                model.title = null;
                model.refWord = null;
                // Columns `item0` to `item2` map in order. Only `item2` is read with the
                // null-tolerant getter, so `refWord` may stay null while `index` and `title` are
                // read as required values.
                model.index = AppUtilsKt.getInt(cursor, "item0");
                model.title = AppUtilsKt.getString(cursor, "item1");
                model.refWord = AppUtilsKt.getStringOrNull(cursor, "item2");
                return model;
            }
            case 9: {
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "it");
                ((UserDataStore) this.target).getClass();
                // The word comes from the `text` column and its date from the `date` column.
                KnownWord knownWord = new KnownWord();
                knownWord.text = null;
                knownWord.date = null;
                knownWord.text = AppUtilsKt.getString(cursor, "text");
                knownWord.date = AppUtilsKt.getStringColumn(cursor, "date");
                return knownWord;
            }
            case 10: {
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "it");
                ((app.db.favorite.UserDatabase) this.target).getClass();
                // Name from `text` and ordering from the `level` column.
                FavoriteItem favoriteItem = new FavoriteItem();
                favoriteItem.name = AppUtilsKt.getString(cursor, "text");
                favoriteItem.orderIndex = AppUtilsKt.getInt(cursor, "level");
                return favoriteItem;
            }
            case 11: {
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "it");
                ((FavoriteMigration) this.target).getClass();
                // Unlike branch 10, only the name is read, so `orderIndex` keeps the
                // `FavoriteItem` default.
                FavoriteItem favoriteItem = new FavoriteItem();
                favoriteItem.name = AppUtilsKt.getString(cursor, "text");
                return favoriteItem;
            }
            case 12: {
                int intValue = (Integer) obj;
                int initialValue = OfflineDownloadsActivity.INITIAL_VALUE;
                io.github.rupinderjeet.kprogresshud.d_2 progressHud = (io.github.rupinderjeet.kprogresshud.d_2) this.target;
                // The progress value and the HUD are wrapped in an action that `runOnMainThread`
                // hands to `RunCallbackTask`, so the HUD is touched from the main thread.
                DictationDetailUpdateAction dictationDetailUpdateAction = new DictationDetailUpdateAction(intValue, 4, progressHud);
                AppCompatUtils.runOnMainThread(new RunCallbackTask(dictationDetailUpdateAction, 3));
                return unit;
            }
            case 13: {
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "it");
                ((DbTable) this.target).getClass();
                // Every field is reset to a default first, then overwritten from the row.
                PlanSummary planSummary = new PlanSummary();
                planSummary.planId = null;
                planSummary.planName = null;
                planSummary.textCount = 0;
                planSummary.dayCount = 0;
                planSummary.isSingleCharacter = true;
                planSummary.planId = AppUtilsKt.getInt(cursor, "planId");
                // `planName` is read with a decoding getter, unlike the plain integer columns.
                planSummary.planName = AppUtilsKt.getDecodedString(cursor, "planName");
                planSummary.textCount = AppUtilsKt.getInt(cursor, "textCount");
                planSummary.dayCount = AppUtilsKt.getInt(cursor, "dayCount");
                // Any non-zero stored value counts as true. For example, 1 or 2 both give
                // `isSingleCharacter = true`.
                planSummary.isSingleCharacter = AppUtilsKt.getInt(cursor, "isSingleCharacter") != 0;
                return planSummary;
            }
            case 14: {
                Book book = (Book) obj;
                EBook eBook;
                // A non-null `Book` is copied into a new `EBook` that keeps its id, name and
                // description. A null `Book` means a new book must be created.
                if (book != null) {
                    int mode = UserLessonListActivity.DEFAULT_MODE;
                    eBook = new EBook();
                    eBook.bookId = book.bookId;
                    eBook.bookName = book.bookName;
                    eBook.description = book.description;
                } else {
                    eBook = null;
                }
                UserLessonListActivity userLessonListActivity = (UserLessonListActivity) this.target;
                UnitItem unitItem = userLessonListActivity.unitInfo;
                if (unitItem != null) {
                    // The filtered word groups are flattened into one list of lessons. Nothing is
                    // saved, and no toast appears, when `unitInfo` is null or this list is empty.
                    ArrayList lessons = new ArrayList(CollectionsKt.flatten((ArrayList) userLessonListActivity.filteredWords.items));
                    if (!lessons.isEmpty()) {
                        Object userDatabase = UserDatabase.instance;
                        // Both ids are fetched once before the loop. Lessons then take consecutive
                        // ids: if `nextLessonId` returns 40, three lessons get 40, 41 and 42.
                        int partId = app.util4.AppUtils.getBookDao().nextPartId();
                        int lessonId = app.util4.AppUtils.getBookDao().nextLessonId();
                        ArrayList parts = new ArrayList<>();
                        ArrayList lessonList = new ArrayList<>();
                        EBook targetBook;
                        if (eBook == null) {
                            targetBook = new EBook();
                        } else {
                            targetBook = eBook;
                        }
                        // no source book: create a new one named after the unit
                        if (eBook == null) {
                            targetBook.bookId = app.util4.AppUtils.getBookDao().newBookId();
                            targetBook.bookName = unitItem.unitName;
                        }
                        // All lessons go into this single part, which is named after the unit.
                        Part part = new Part();
                        part.partId = partId;
                        part.partName = unitItem.unitName;
                        parts.add(part);
                        Iterator iterator = lessons.iterator();
                        while (iterator.hasNext()) {
                            LessonItem lessonInfo = (LessonEntity) iterator.next();
                            Lesson lesson = new Lesson(null, null, 63);
                            lesson.partId = part.partId;
                            // Every copied lesson gets the same fixed unit id and points at the
                            // new part.
                            lesson.unitId = 1001;
                            lesson.lessonId = lessonId;
                            lesson.lessonName = lessonInfo.getLessonName();
                            lesson.texts = lessonInfo.getTexts();
                            lessonList.add(lesson);
                            lessonId++;
                        }
                        Object repository = EBookRepository.placeholder;
                        AppUtils2.getWordStore().getClass();
                        // The book, its one part and all of its lessons are saved in one call, and
                        // the saved book becomes `result`.
                        EBookRepository.saveBook(targetBook, parts, lessonList);
                        result = targetBook;
                    }
                }
                // The toast shows only when a book was actually saved.
                if (result != null) {
                    AppHelper.showResToast(2131887019);
                }
                return unit;
            }
            case 15: {
                int intValue = (Integer) obj;
                BoardActivity boardActivity = (BoardActivity) this.target;
                BoardBinding boardBinding = boardActivity.binding;
                // An unset `lateinit` binding throws `UninitializedPropertyAccessException`. The
                // `throw null` after it is never reached.
                if (boardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The chosen colour sets both the background indicator and the drawing paint, so
                // they stay in step.
                boardBinding.viewBg.setBackgroundColor(intValue);
                BoardBinding boardBinding2 = boardActivity.binding;
                if (boardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boardBinding2.drawView.setPaintColor(intValue);
                Object settingsInstance = SettingsStore.instance;
                SettingsStore settings = AppUtilsKt.getSettings();
                // Settings are written only when the colour changes, so picking the same colour
                // again causes no save.
                if (settings.boardLineColor != intValue) {
                    settings.boardLineColor = intValue;
                    settings.save();
                }
                // The analytics event is logged on every pick, even when the colour did not
                // change.
                AnalyticsEvents.logEvent("boardChangColor");
                return unit;
            }
            case 16: {
                int intValue = (Integer) obj;
                DictationRunningActivity dictationRunningActivity = (DictationRunningActivity) this.target;
                // Same steps as branch 15 but on the dictation screen, and without analytics. Both
                // branches write the shared `boardLineColor` setting, so each screen picks up the
                // other's colour.
                FavIconHolder favIconHolder = dictationRunningActivity.binding;
                if (favIconHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                favIconHolder.colorIndicator.setBackgroundColor(intValue);
                FavIconHolder favIconHolder2 = dictationRunningActivity.binding;
                if (favIconHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                favIconHolder2.drawingBoard.setPaintColor(intValue);
                Object settingsInstance = SettingsStore.instance;
                SettingsStore settings = AppUtilsKt.getSettings();
                if (settings.boardLineColor != intValue) {
                    settings.boardLineColor = intValue;
                    settings.save();
                }
                return unit;
            }
            case 17: {
                // Scale factor applied to every size, spacing and rectangle below.
                float floatValue = (Float) obj;
                y_2 readerPage = (ReaderPage) this.target;
                // A null text skips the layout, and the branch returns null.
                String text = (String) readerPage.a;
                if (text != null) {
                    BraviVo braviVo = (BraviVo) readerPage.b;
                    // A null padded text also makes this branch return null.
                    String paddingStr = PlanViewHelper.padText(braviVo.columns, text);
                    if (paddingStr != null) {
                        // The piece size is scaled as floats, then converted to an integer `Size`
                        // used for every cell.
                        Size scaledThumbSize = AppUtils.toSize(AppUtilsKt.scaleSizeF(PlanViewHelper.getPieceSize(readerPage), floatValue));
                        Size2 scaledTextPadding = AppUtils.toIntInsets(AppUtilsKt.scaleBounds(braviVo.textPadding, floatValue));
                        // Spacing is scaled and then truncated to whole pixels.
                        int rowSpacing = (int) (PlanViewHelper.getRowSpacing(readerPage) * floatValue);
                        int rowCount = PlanViewHelper.getRowCount(readerPage);
                        // The column count comes from braviVo.fontSize.
                        int columnCount = braviVo.fontSize;
                        float pageWidth = braviVo.pageSize.getWidth();
                        float pageHeight = braviVo.pageSize.getHeight();
                        // The content area is the page inset first by its margins and then by the
                        // text padding, and the result is scaled.
                        RectF scaledContentRect = AppUtilsKt.scaleRectF(floatValue, AppUtils.insetRect(AppUtils.insetRect(new RectF(0.0f, 0.0f, pageWidth, pageHeight), braviVo.pageMargins), braviVo.textPadding));
                        // center the grid inside the content area
                        int left = scaledTextPadding.width + (int) ((scaledContentRect.width() - scaledThumbSize.getWidth() * columnCount) / 2f);
                        // The grid height is `rowCount` cell heights plus `rowCount - 1` spacings.
                        // For cells 100 tall, spacing 10 and 3 rows, that is 320, so a 400-tall
                        // content area gives `top` = padding + 40. `left` is centred the same way
                        // from `columnCount` cell widths.
                        int top = scaledTextPadding.height + (int) ((scaledContentRect.height() - ((scaledThumbSize.getHeight() + rowSpacing) * rowCount - rowSpacing)) / 2f);
                        // Each `char` becomes its own one-letter string cell.
                        ArrayList chars = new ArrayList<>(paddingStr.length());
                        for (int i = 0; i < paddingStr.length(); i++) {
                            chars.add(String.valueOf(paddingStr.charAt(i)));
                        }
                        ArrayList pages = new ArrayList<>();
                        ArrayList pageRows = new ArrayList<>();
                        int charCount = chars.size();
                        // Counts only non-blank characters, starting at -1 so the first visible
                        // one gets 0. A blank keeps the previous index: for "a b" the cells get 0,
                        // 0 and 1.
                        int charIndex = -1;
                        int row = 0;
                        for (int index = 0; index < charCount; index++) {
                            String ch = (String) chars.get(index);
                            if (TextUtils2.trim(ch).length() != 0) {
                                charIndex++;
                            }
                            // A new row list starts for each character, so every character begins
                            // at column 0 of a fresh row.
                            ArrayList rowCells = new ArrayList<>();
                            scaledThumbSize.getWidth();
                            // The row number advances the cell by one cell height plus one spacing
                            // per row.
                            int cellTop = (scaledThumbSize.getHeight() + rowSpacing) * row + top;
                            Rect rect = new Rect(left, cellTop, scaledThumbSize.getWidth() + left, scaledThumbSize.getHeight() + cellTop);
                            Context appContext = TEApplication.appContext;
                            ViewGroup frameLayout = new FrameLayout(AppCompatUtils.getAppContext());
                            AppUtils.setViewBounds(app.util5.AppUtils.scaleRect(rect, floatValue), frameLayout);
                            // The box is drawn only when both `showBox` and `showBorder` are set.
                            if (braviVo.showBox && braviVo.showBorder) {
                                // The box area is the strip above a bottom square. For a cell 100
                                // wide and 140 tall, the box is 100×40 at the top.
                                AppCompatTextView boxView = readerPage.i(new Rect(0, 0, rect.width(), rect.height() - rect.width()), ch, charIndex, true, floatValue);
                                if (boxView != null) {
                                    frameLayout.addView(boxView);
                                }
                            }
                            if (braviVo.showTitle) {
                                // The title occupies the bottom square, width by width, under the
                                // box strip.
                                Rect rect2 = new Rect(0, rect.height() - rect.width(), rect.width(), rect.height());
                                TextView titleView = readerPage.f(rect2, ch, floatValue);
                                if (titleView != null) {
                                    View background = new View(AppCompatUtils.getAppContext());
                                    AppUtils.setViewBounds(app.util5.AppUtils.scaleRect(rect2, floatValue), background);
                                    // A visible character gets `boxColor` behind it, and a blank
                                    // one gets a fixed resource colour. Both are drawn at 30%
                                    // opacity.
                                    background.setBackgroundColor(TextUtils2.trim(ch).length() > 0 ? braviVo.boxColor
                                            : AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034332));
                                    background.setAlpha(0.3f);
                                    frameLayout.addView(background);
                                    frameLayout.addView(titleView);
                                }
                            }
                            rowCells.add(frameLayout);
                            // With `offset` 0 this gives 5 × scale, and with 15 it gives (5 − 8) ×
                            // scale = −3 × scale. The value is truncated to int when passed on.
                            double offset = (5.0 - braviVo.offset / 15 * 8.0) * floatValue;
                            Rect rect3 = new Rect(0, rect.height() - rect.width(), rect.width(), rect.height());
                            // The stroke views are sized to the bottom square. The last flag is
                            // true whenever the scale is not exactly 1.
                            ArrayList convertStrokesToCard = AppHelper.convertStrokesToCard(ch, new Size(rect3.width(), rect3.height()), BorderStyle.None, (int) offset, false, braviVo.showLabel, !(floatValue == 1.0f));
                            if (convertStrokesToCard != null) {
                                int strokeCount = convertStrokesToCard.size();
                                // Strokes start at column 1 because column 0 of this row holds the
                                // character cell.
                                int column = 1;
                                for (int strokeIndex = 0; strokeIndex < strokeCount; strokeIndex++) {
                                    int cellLeft = scaledThumbSize.getWidth() * column + left;
                                    int strokeTop = (scaledThumbSize.getHeight() + rowSpacing) * row + top;
                                    Rect rect4 = new Rect(cellLeft, strokeTop, scaledThumbSize.getWidth() + cellLeft, scaledThumbSize.getHeight() + strokeTop);
                                    Context strokeAppContext = TEApplication.appContext;
                                    ViewGroup frameLayout3 = new FrameLayout(AppCompatUtils.getAppContext());
                                    AppUtils.setViewBounds(app.util5.AppUtils.scaleRect(rect4, floatValue), frameLayout3);
                                    if (braviVo.showTitle) {
                                        Rect rect5 = new Rect(0, rect4.height() - rect4.width(), rect4.width(), rect4.height());
                                        View strokeView = (View) convertStrokesToCard.get(strokeIndex);
                                        AppUtils.setViewBounds(app.util5.AppUtils.scaleRect(rect5, floatValue), strokeView);
                                        ((View) convertStrokesToCard.get(strokeIndex)).setAlpha(braviVo.scale);
                                        frameLayout3.addView((View) convertStrokesToCard.get(strokeIndex));
                                    }
                                    rowCells.add(frameLayout3);
                                    column++;
                                    // Once a row holds `columnCount` cells it is closed, and the
                                    // column resets to 0. If that also fills `rowCount` rows, the
                                    // page is closed and the row resets too. For example, with 4
                                    // columns, a character and 5 strokes fill one row and put 2
                                    // strokes on the next.
                                    if (rowCells.size() == columnCount) {
                                        pageRows.add(rowCells);
                                        row++;
                                        rowCells = new ArrayList<>();
                                        if (pageRows.size() == rowCount) {
                                            pages.add(pageRows);
                                            pageRows = new ArrayList<>();
                                            column = 0;
                                            row = 0;
                                        } else {
                                            column = 0;
                                        }
                                    }
                                }
                            }
                            // A partly filled row is closed after the character's strokes, so the
                            // next character starts on a new row.
                            if (rowCells.size() > 0) {
                                pageRows.add(rowCells);
                                row++;
                            }
                            // A page closes when it is full or at the last character. The size
                            // check avoids adding an empty page after the wrap logic above has
                            // already closed it.
                            if (pageRows.size() > 0 && (pageRows.size() == rowCount || index == chars.size() - 1)) {
                                pages.add(pageRows);
                                pageRows = new ArrayList<>();
                                row = 0;
                            }
                        }
                        // Pages are lists of rows, and rows are lists of positioned views.
                        result = pages;
                    }
                }
                return result;
            }
            case 18: {
                // Same geometry as branch 17, with one cell per character and no strokes or tinted
                // background.
                float floatValue = (Float) obj;
                y_2 readerPage = (ReaderPage) this.target;
                String text = (String) readerPage.a;
                if (text != null) {
                    BraviVo braviVo = (BraviVo) readerPage.b;
                    String paddingStr = PlanViewHelper.padText(braviVo.columns, text);
                    if (paddingStr != null) {
                        Size scaledThumbSize = AppUtils.toSize(AppUtilsKt.scaleSizeF(PlanViewHelper.getPieceSize(readerPage), floatValue));
                        Size2 scaledTextPadding = AppUtils.toIntInsets(AppUtilsKt.scaleBounds(braviVo.textPadding, floatValue));
                        int rowSpacing = (int) (PlanViewHelper.getRowSpacing(readerPage) * floatValue);
                        int rowCount = PlanViewHelper.getRowCount(readerPage);
                        int columnCount = braviVo.fontSize;
                        float pageWidth = braviVo.pageSize.getWidth();
                        float pageHeight = braviVo.pageSize.getHeight();
                        RectF scaledContentRect = AppUtilsKt.scaleRectF(floatValue, AppUtils.insetRect(AppUtils.insetRect(new RectF(0.0f, 0.0f, pageWidth, pageHeight), braviVo.pageMargins), braviVo.textPadding));
                        int left = scaledTextPadding.width + (int) ((scaledContentRect.width() - scaledThumbSize.getWidth() * columnCount) / 2f);
                        int top = scaledTextPadding.height + (int) ((scaledContentRect.height() - ((scaledThumbSize.getHeight() + rowSpacing) * rowCount - rowSpacing)) / 2f);
                        ArrayList chars = new ArrayList<>(paddingStr.length());
                        for (int i = 0; i < paddingStr.length(); i++) {
                            chars.add(String.valueOf(paddingStr.charAt(i)));
                        }
                        ArrayList pages = new ArrayList<>();
                        // `result` is set before the loop, so an empty padded text gives an empty
                        // page list rather than null.
                        result = pages;
                        ArrayList pageRows = new ArrayList<>();
                        int charCount = chars.size();
                        int charIndex = -1;
                        int row = 0;
                        for (int index = 0; index < charCount; index++) {
                            String ch = (String) chars.get(index);
                            if (TextUtils2.trim(ch).length() != 0) {
                                charIndex++;
                            }
                            ArrayList rowCells = new ArrayList<>();
                            scaledThumbSize.getWidth();
                            int cellTop = (scaledThumbSize.getHeight() + rowSpacing) * row + top;
                            Rect rect = new Rect(left, cellTop, scaledThumbSize.getWidth() + left, scaledThumbSize.getHeight() + cellTop);
                            Context appContext = TEApplication.appContext;
                            ViewGroup frameLayout = new FrameLayout(AppCompatUtils.getAppContext());
                            AppUtils.setViewBounds(app.util5.AppUtils.scaleRect(rect, floatValue), frameLayout);
                            if (braviVo.showBox && braviVo.showBorder) {
                                AppCompatTextView boxView = readerPage.i(new Rect(0, 0, rect.width(), rect.height() - rect.width()), ch, charIndex, true, floatValue);
                                if (boxView != null) {
                                    frameLayout.addView(boxView);
                                }
                            }
                            if (braviVo.showTitle) {
                                TextView titleView = readerPage.f(new Rect(0, rect.height() - rect.width(), rect.width(), rect.height()), ch, floatValue);
                                if (titleView != null) {
                                    frameLayout.addView(titleView);
                                }
                            }
                            rowCells.add(frameLayout);
                            // `rowCells` always holds the one cell just added, so each character
                            // takes a row of its own.
                            if (rowCells.size() > 0) {
                                pageRows.add(rowCells);
                                row++;
                            }
                            // The page closes after `rowCount` characters, or at the last
                            // character.
                            if (pageRows.size() > 0 && (pageRows.size() == rowCount || index == chars.size() - 1)) {
                                pages.add(pageRows);
                                pageRows = new ArrayList<>();
                                row = 0;
                            }
                        }
                    }
                }
                return result;
            }
            // Same grid as branch 17, but the character cell is followed by braviVo.cardCount
            // copies drawn at braviVo.opacity. The copies wrap to new rows and pages the same way
            // as strokes do.
            case 19: {
                float floatValue = (Float) obj;
                y_2 readerPage = (ReaderPage) this.target;
                String text = (String) readerPage.a;
                if (text != null) {
                    BraviVo braviVo = (BraviVo) readerPage.b;
                    String paddingStr = PlanViewHelper.padText(braviVo.columns, text);
                    if (paddingStr != null) {
                        Size scaledThumbSize = AppUtils.toSize(AppUtilsKt.scaleSizeF(PlanViewHelper.getPieceSize(readerPage), floatValue));
                        Size2 scaledTextPadding = AppUtils.toIntInsets(AppUtilsKt.scaleBounds(braviVo.textPadding, floatValue));
                        int rowSpacing = (int) (PlanViewHelper.getRowSpacing(readerPage) * floatValue);
                        int rowCount = PlanViewHelper.getRowCount(readerPage);
                        int columnCount = braviVo.fontSize;
                        float pageWidth = braviVo.pageSize.getWidth();
                        float pageHeight = braviVo.pageSize.getHeight();
                        RectF scaledContentRect = AppUtilsKt.scaleRectF(floatValue, AppUtils.insetRect(AppUtils.insetRect(new RectF(0.0f, 0.0f, pageWidth, pageHeight), braviVo.pageMargins), braviVo.textPadding));
                        int left = scaledTextPadding.width + (int) ((scaledContentRect.width() - scaledThumbSize.getWidth() * columnCount) / 2f);
                        int top = scaledTextPadding.height + (int) ((scaledContentRect.height() - ((scaledThumbSize.getHeight() + rowSpacing) * rowCount - rowSpacing)) / 2f);
                        ArrayList chars = new ArrayList<>(paddingStr.length());
                        for (int i = 0; i < paddingStr.length(); i++) {
                            chars.add(String.valueOf(paddingStr.charAt(i)));
                        }
                        ArrayList pages = new ArrayList<>();
                        ArrayList pageRows = new ArrayList<>();
                        int charCount = chars.size();
                        int charIndex = -1;
                        int row = 0;
                        for (int index = 0; index < charCount; index++) {
                            String ch = (String) chars.get(index);
                            if (TextUtils2.trim(ch).length() != 0) {
                                charIndex++;
                            }
                            ArrayList rowCells = new ArrayList<>();
                            scaledThumbSize.getWidth();
                            int cellTop = (scaledThumbSize.getHeight() + rowSpacing) * row + top;
                            Rect rect = new Rect(left, cellTop, scaledThumbSize.getWidth() + left, scaledThumbSize.getHeight() + cellTop);
                            Context appContext = TEApplication.appContext;
                            ViewGroup frameLayout = new FrameLayout(AppCompatUtils.getAppContext());
                            AppUtils.setViewBounds(app.util5.AppUtils.scaleRect(rect, floatValue), frameLayout);
                            if (braviVo.showBox && braviVo.showBorder) {
                                AppCompatTextView boxView = readerPage.i(new Rect(0, 0, rect.width(), rect.height() - rect.width()), ch, charIndex, true, floatValue);
                                if (boxView != null) {
                                    frameLayout.addView(boxView);
                                }
                            }
                            if (braviVo.showTitle) {
                                TextView titleView = readerPage.f(new Rect(0, rect.height() - rect.width(), rect.width(), rect.height()), ch, floatValue);
                                if (titleView != null) {
                                    frameLayout.addView(titleView);
                                }
                            }
                            rowCells.add(frameLayout);
                            // faded copies of the character for practice
                            if (TextUtils2.trim(ch).length() > 0) {
                                // The number of copies is read from `braviVo.gridCount`.
                                int cardCount = braviVo.gridCount;
                                // Copies start beside the character cell in column 1.
                                int column = 1;
                                for (int copyIndex = 0; copyIndex < cardCount; copyIndex++) {
                                    int cellLeft = scaledThumbSize.getWidth() * column + left;
                                    int copyTop = (scaledThumbSize.getHeight() + rowSpacing) * row + top;
                                    Rect rect8 = new Rect(cellLeft, copyTop, scaledThumbSize.getWidth() + cellLeft, scaledThumbSize.getHeight() + copyTop);
                                    Context copyAppContext = TEApplication.appContext;
                                    ViewGroup frameLayout6 = new FrameLayout(AppCompatUtils.getAppContext());
                                    AppUtils.setViewBounds(app.util5.AppUtils.scaleRect(rect8, floatValue), frameLayout6);
                                    if (braviVo.showBox && braviVo.showBorder) {
                                        // Copies reuse the same character index as their source
                                        // cell, so they share its numbering.
                                        View boxView = readerPage.i(new Rect(0, 0, rect8.width(), rect8.height() - rect8.width()), ch, charIndex, false, floatValue);
                                        if (boxView != null) {
                                            // Copies are drawn at `braviVo.opacity`, while the
                                            // first cell keeps full opacity.
                                            boxView.setAlpha(braviVo.opacity);
                                            frameLayout6.addView(boxView);
                                        }
                                    }
                                    if (braviVo.showTitle) {
                                        View titleView = readerPage.f(new Rect(0, rect8.height() - rect8.width(), rect8.width(), rect8.height()), ch, floatValue);
                                        if (titleView != null) {
                                            titleView.setAlpha(braviVo.opacity);
                                            frameLayout6.addView(titleView);
                                        }
                                    }
                                    rowCells.add(frameLayout6);
                                    column++;
                                    // Wraps to a new row and page exactly as the stroke loop in
                                    // branch 17 does.
                                    if (rowCells.size() == columnCount) {
                                        pageRows.add(rowCells);
                                        row++;
                                        rowCells = new ArrayList<>();
                                        if (pageRows.size() == rowCount) {
                                            pages.add(pageRows);
                                            pageRows = new ArrayList<>();
                                            column = 0;
                                            row = 0;
                                        } else {
                                            column = 0;
                                        }
                                    }
                                }
                            }
                            // A partial row is closed, so the next character starts on a new row.
                            if (rowCells.size() > 0) {
                                pageRows.add(rowCells);
                                row++;
                            }
                            if (pageRows.size() > 0 && (pageRows.size() == rowCount || index == chars.size() - 1)) {
                                pages.add(pageRows);
                                pageRows = new ArrayList<>();
                                row = 0;
                            }
                        }
                        result = pages;
                    }
                }
                return result;
            }
            // Lays text out line by line, one row per line and one cell per character, with no
            // wrapping. Each chunk of text is followed by braviVo.columns blank lines of the same
            // length.
            case 20: {
                float floatValue = (Float) obj;
                y_2 readerPage = (ReaderPage) this.target;
                BraviVo braviVo = (BraviVo) readerPage.b;
                String text = (String) readerPage.a;
                ArrayList lines;
                if (text != null) {
                    lines = new ArrayList<>();
                    // Each chunk is at most `fontSize` characters long.
                    int perLine = braviVo.fontSize;
                    ArrayList chunks = new ArrayList<>();
                    // For text "abcde", a chunk length of 2 and 1 blank line, the chunks are "ab",
                    // "cd" and "e". The lines become "ab", "  ", "cd", "  ", "e", " ".
                    int end = Math.min(perLine, text.length());
                    int start = 0;
                    // split the text into chunks of perLine characters, each followed by blank lines
                    while (true) {
                        String substring = text.substring(start, end);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        chunks.add(substring);
                        int next = end + perLine;
                        // The next end is clamped to the text length. The loop stops when the end
                        // can no longer advance, so the last chunk may be shorter.
                        if (next >= text.length()) {
                            next = text.length();
                        }
                        // This is reached once, after the final chunk, and emits every chunk
                        // followed by its blank lines. Empty text yields one empty chunk.
                        if (end == next) {
                            for (String chunk : (ArrayList<String>) chunks) {
                                lines.add(chunk);
                                int blankLines = braviVo.columns;
                                for (int blankIndex = 0; blankIndex < blankLines; blankIndex++) {
                                    // The blank line gets one space per character of its chunk, so
                                    // it has the same length.
                                    Iterator rangeIterator = app.util4.AppUtils.until(0, chunk.length()).iterator();
                                    String blank = "";
                                    while (rangeIterator.hasNext()) {
                                        rangeIterator.next();
                                        blank = blank + " ";
                                    }
                                    lines.add(blank);
                                }
                            }
                            break;
                        }
                        start = end;
                        end = next;
                    }
                } else {
                    lines = null;
                }
                if (lines != null) {
                    Size scaledThumbSize = AppUtils.toSize(AppUtilsKt.scaleSizeF(PlanViewHelper.getPieceSize(readerPage), floatValue));
                    Size2 scaledTextPadding = AppUtils.toIntInsets(AppUtilsKt.scaleBounds(braviVo.textPadding, floatValue));
                    int rowSpacing = (int) (PlanViewHelper.getRowSpacing(readerPage) * floatValue);
                    int rowCount = PlanViewHelper.getRowCount(readerPage);
                    // Chunks are braviVo.fontSize long and columnCount is the same value, so a
                    // line never needs more cells than a row holds.
                    int columnCount = braviVo.fontSize;
                    float pageWidth = braviVo.pageSize.getWidth();
                    float pageHeight = braviVo.pageSize.getHeight();
                    RectF scaledContentRect = AppUtilsKt.scaleRectF(floatValue, AppUtils.insetRect(AppUtils.insetRect(new RectF(0.0f, 0.0f, pageWidth, pageHeight), braviVo.pageMargins), braviVo.textPadding));
                    int left = scaledTextPadding.width + (int) ((scaledContentRect.width() - scaledThumbSize.getWidth() * columnCount) / 2f);
                    int top = scaledTextPadding.height + (int) ((scaledContentRect.height() - ((scaledThumbSize.getHeight() + rowSpacing) * rowCount - rowSpacing)) / 2f);
                    // The lines are copied into a new list presized to their count.
                    ArrayList lineStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
                    Iterator lineIterator = lines.iterator();
                    while (lineIterator.hasNext()) {
                        lineStrings.add(((String) lineIterator.next()).toString());
                    }
                    ArrayList pages = new ArrayList<>();
                    result = pages;
                    ArrayList pageRows = new ArrayList<>();
                    int lineCount = lineStrings.size();
                    int row = 0;
                    // The index runs across all lines and counts only non-blank characters, as in
                    // branch 17.
                    int charIndex = -1;
                    for (int index = 0; index < lineCount; index++) {
                        String line = (String) lineStrings.get(index);
                        ArrayList rowCells = new ArrayList<>();
                        int length = line.length();
                        // The column resets for each line, so a line fills one row from the left.
                        int column = 0;
                        for (int i = 0; i < length; i++) {
                            String ch = String.valueOf(line.charAt(i));
                            if (TextUtils2.trim(ch).length() != 0) {
                                charIndex++;
                            }
                            int cellLeft = scaledThumbSize.getWidth() * column + left;
                            int cellTop = (scaledThumbSize.getHeight() + rowSpacing) * row + top;
                            Rect rect = new Rect(cellLeft, cellTop, scaledThumbSize.getWidth() + cellLeft, scaledThumbSize.getHeight() + cellTop);
                            Context appContext = TEApplication.appContext;
                            ViewGroup frameLayout = new FrameLayout(AppCompatUtils.getAppContext());
                            AppUtils.setViewBounds(app.util5.AppUtils.scaleRect(rect, floatValue), frameLayout);
                            if (braviVo.showBox && braviVo.showBorder) {
                                AppCompatTextView boxView = readerPage.i(new Rect(0, 0, rect.width(), rect.height() - rect.width()), ch, charIndex, true, floatValue);
                                if (boxView != null) {
                                    frameLayout.addView(boxView);
                                }
                            }
                            if (braviVo.showTitle) {
                                TextView titleView = readerPage.f(new Rect(0, rect.height() - rect.width(), rect.width(), rect.height()), ch, floatValue);
                                if (titleView != null) {
                                    frameLayout.addView(titleView);
                                }
                            }
                            rowCells.add(frameLayout);
                            column++;
                        }
                        // An empty line adds no row, so empty text produces an empty page list.
                        if (rowCells.size() > 0) {
                            pageRows.add(rowCells);
                            row++;
                        }
                        // The page closes after `rowCount` rows, or at the last line.
                        if (pageRows.size() > 0 && (pageRows.size() == rowCount || index == lineStrings.size() - 1)) {
                            pages.add(pageRows);
                            pageRows = new ArrayList<>();
                            row = 0;
                        }
                    }
                }
                return result;
            }
            case 21: {
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "it");
                // Returns the integer stored in the column named by `target`.
                return AppUtilsKt.getInt(cursor, (String) this.target);
            }
            case 22: {
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "it");
                ((HistoryDataSource) this.target).getClass();
                // Fields are reset to null, then filled from `item0` to `item3`. `item3` is read
                // as a `long`.
                HistoryRecord historyRecord = new HistoryRecord();
                historyRecord.index = null;
                historyRecord.title = null;
                historyRecord.content = null;
                historyRecord.extra = null;
                historyRecord.index = AppUtilsKt.getInt(cursor, "item0");
                historyRecord.title = AppUtilsKt.getString(cursor, "item1");
                historyRecord.content = AppUtilsKt.getString(cursor, "item2");
                historyRecord.extra = AppUtilsKt.getLong(cursor, "item3");
                return historyRecord;
            }
            default: {
                String fileName = (String) obj;
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // strip the extension
                int indexOf = fileName.indexOf(46, 0);
                // A dot at position 0 is not treated as an extension, so ".cfg" is used unchanged.
                if (indexOf > 0) {
                    fileName = fileName.substring(0, indexOf);
                    Intrinsics.checkNotNullExpressionValue(fileName, "substring(...)");
                }
                ((BookDataManager) this.target).getClass();
                // `deleteBookFile` is static. The `getClass` call above only null-checks `target`.
                BookDataManager.deleteBookFile(fileName);
                return unit;
            }
        }
    }
}
