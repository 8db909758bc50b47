/*
 * Runs one favorites-screen action, chosen by type, each time c() is called, and returns Unit from
 * every branch. Types 0, 3 and 4 end by reloading the activity's favorites: type 0 first flips the
 * list-type setting, type 3 first deletes every UFavorite row, and type 4 only reloads. Type 2
 * shows a confirm dialog whose action is a new FavoritesAction of type 3, so the delete is chained
 * behind that dialog. Type 1 builds a plan from the filtered lessons, and any other type starts
 * the PDF activity. FavoriteClickListener creates type 5 as a preview callback.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.db.DatabaseProvider;
import app.db.favorite.UserDatabase;
import app.dictionary.LessonItem;
import app.pdf.config.PdfPreviewManager;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;
import app.util5.AppUtils;

import com.google.android.material.internal.p_2;
import com.ou.zhika.root.setting.favorite.FavoritesActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FavoritesAction implements V6.a_2 {
    // Selects which action c() performs
    public final int type;

    public final FavoritesActivity activity;

    public FavoritesAction(FavoritesActivity favoritesActivity, int type) {
        this.type = type;
        this.activity = favoritesActivity;
    }

    @Override
    public final Object c() {
        FavoritesActivity favoritesActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                int i = FavoritesActivity.DEFAULT_INDEX;
                Object obj = SettingsStore.lazyInstance;
                SettingsStore settingsStore = AppUtilsKt.getConfigHolder();
                // z is the negation of the stored flag, so each call toggles favListType and saves
                // it; the inequality check skips the save when nothing would change.
                boolean z = !AppUtilsKt.getConfigHolder().favListType;
                if (settingsStore.favListType != z) {
                    settingsStore.favListType = z;
                    settingsStore.save();
                }
                favoritesActivity.reloadFavorites();
                return unit;
            case 1:
                int i2 = FavoritesActivity.DEFAULT_INDEX;
                String string = favoritesActivity.getString(2131886389);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Texts are gathered from filteredLessons in order, skipping lessons whose text is
                // null. Each text is then split with AppUtils.splitChars, and all pieces are
                // flattened into one list: for example, texts "ab" and "c" give the pieces of "ab"
                // followed by the pieces of "c".
                ArrayList arrayList = favoritesActivity.filteredLessons;
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    LessonItem lessonItem = (LessonItem) it.next();
                    String lessonText = lessonItem.getTexts();
                    if (lessonText != null) {
                        arrayList2.add(lessonText);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    arrayList3.addAll((Collection) AppUtils.splitChars((String) it2.next()));
                }
                // An empty filtered list still opens the plan screen, with an empty list.
                app.ui.text.AppUtils.openCreatePlanWithTexts(favoritesActivity, arrayList3, string, null);
                return unit;
            case 2:
                int i3 = FavoritesActivity.DEFAULT_INDEX;
                String string2 = favoritesActivity.getString(2131886235);
                String string3 = favoritesActivity.getString(2131886234);
                String string4 = favoritesActivity.getString(2131886388);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // Confirming the dialog runs type 3 below.
                AppCompatUtils.showDefaultDialog(string2, string3, string4, favoritesActivity, new FavoritesAction(favoritesActivity, 3), 8);
                return unit;
            case 3:
                int i4 = FavoritesActivity.DEFAULT_INDEX;
                Object obj2 = UserDatabase.lazyHolder;
                UserDatabase lessonDao = DatabaseProvider.getLessonDao();
                lessonDao.getClass();
                // The statement has no WHERE clause, so it empties the whole UFavorite table
                // before the list is reloaded.
                PlanViewHelper.executeUpdate(lessonDao, "DELETE FROM UFavorite ", new Object[0]);
                favoritesActivity.reloadFavorites();
                return unit;
            case 4:
                int i5 = FavoritesActivity.DEFAULT_INDEX;
                favoritesActivity.reloadFavorites();
                return unit;
            default:
                int i6 = FavoritesActivity.DEFAULT_INDEX;
                // Reached for type 5 and for any other unmatched value.
                AppUtils.startPdfActivity(favoritesActivity);
                p_2.getInstance().cancelTasks();
                return unit;
        }
    }
}
