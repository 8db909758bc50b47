/*
 * Binds the Mine section rows, giving each its SettingItem icon tinted with card_unify_color and
 * its title, then adjusting the icon or summary by row type. The Member row reads membership state
 * from the LimitGuard supplied by ServiceLocator. The favorites, cards, dictations and known-words
 * rows query their stores and pick an active or inactive icon by whether any entry exists. Known
 * words are cached on the KnownWordRepository after the first query.
 */
package app.settings2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.BaseViewHolder;
import app.callback3.ActionDispatcher;
import app.core2.AppCompatUtils;
import app.db.favorite.CursorMapper;
import app.db.favorite.LessonRepository;
import app.db.favorite.UserDatabase;
import app.db.vocab.UserDataStore;
import app.helper.AppHelper;
import app.plan.PlanViewHelper;
import app.ui.toolbar.KnownWordRepository;
import app.util2.ServiceLocator;
import app.util3.RepositoryProvider;
import app.util4.DaoProvider;

import com.ou.zhika.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class MineAdapter extends SettingsBaseAdapter {
    public MineAdapter(Context context, int resId, ArrayList<SettingItem> items) {
        super(context, resId, items);
    }

    @Override
    public void bindView(BaseViewHolder holder, int viewType, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MineViewHolder vh = (MineViewHolder) holder;

        SettingsSections host = getOutAdapter3();
        if (host == null) return;

        SettingRow2 row = host.getItem2(SettingSection.Mine, viewType);
        if (row == null) return;

        String title = ((SettingItem) items.get(viewType)).title;
        int iconRes = ((SettingItem) items.get(viewType)).iconRes;

        vh.icon.setImageResource(iconRes);
        // The tint is reset on every bind because the Member row replaces it, and a recycled view
        // would otherwise carry that colour to another row.
        vh.icon.setImageTintList(ColorStateList.valueOf(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.card_unify_color)));

        vh.title.setText(title);

        if (row == SettingRow.Member) {
            // A non-null effective start date leads to a membership summary. With none, the
            // summary is hidden and the row keeps its default icon.
            if (ServiceLocator.getLimitGuard().getEffectiveStartDate() != null) {
                vh.icon.setImageResource(R.drawable.ic_set_membership_active);
                vh.summary.setVisibility(View.VISIBLE);

                // isPremium decides between the subscribed text and the trial text. Both insert
                // getEffectiveStartDateText() into their string.
                boolean isActivePaid = ServiceLocator.getLimitGuard().isPremium();

                if (isActivePaid) {
                    String memberText = AppCompatUtils.getAppContext().getString(R.string.set_subscribed_to, ServiceLocator.getLimitGuard().getEffectiveStartDateText());

                    vh.summary.setText(memberText);
                    vh.summary.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.card_bd));

                    vh.icon.setImageTintList(ColorStateList.valueOf(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034215)));
                    // The premium case ends here, so the trial styling below applies only when
                    // isPremium is false.
                    return;
                }

                String memberText = AppCompatUtils.getAppContext().getString(R.string.set_in_trial_until, ServiceLocator.getLimitGuard().getEffectiveStartDateText());

                vh.summary.setText(memberText);
                vh.summary.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034162));


                vh.icon.setImageTintList(ColorStateList.valueOf(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034162)));


            } else vh.summary.setVisibility(View.GONE);


        } else if (row == SettingRow.MyFavorites) {
            UserDatabase favoriteDao = DaoProvider.getLessonDao();
            ActionDispatcher mapper = new ActionDispatcher(10, favoriteDao);
            // All UFavorite rows are loaded but only their number is used. A null result counts as
            // 0 and gives the inactive icon.
            ArrayList all = PlanViewHelper.query(favoriteDao, "SELECT * FROM  UFavorite ", new String[0], mapper);
            int count;


            if (all != null) {
                count = all.size();

            } else {
                count = 0;
            }

            if (count > 0) {
                vh.icon.setImageResource(R.drawable.ic_set_fav_unselect);

            } else vh.icon.setImageResource(R.drawable.ic_set_fav_inactive);


        } else if (row == SettingRow.MyCards) {
            LessonRepository lessonRepository = RepositoryProvider.getAppConfig();
            CursorMapper mapper = new CursorMapper(lessonRepository, 0);
            // Lessons are loaded joined with their order, and only emptiness matters: for example,
            // 3 lessons give ic_set_unit_active and none gives ic_set_unit_inactive.
            ArrayList all = PlanViewHelper.query(lessonRepository,
                    "SELECT a.*  , b.lessonOrder  FROM  ULesson a LEFT JOIN  ULessonOrder b ON a.lessonId = b.lessonId ORDER BY a.unitId , a.lessonId",
                    new String[0], mapper);
            int count;


            if (all != null) {
                count = all.size();

            } else {
                count = 0;
            }

            if (count > 0) {
                vh.icon.setImageResource(R.drawable.ic_set_unit_active);

            } else vh.icon.setImageResource(R.drawable.ic_set_unit_inactive);


        } else if (row == SettingRow.MyDictations) {
            // The dictation history is loaded on every bind of this row. A null or empty list
            // gives the inactive icon.
            ArrayList all = RepositoryProvider.getDictationHistory().loadHistory();
            int count;


            if (all != null) {
                count = all.size();

            } else {
                count = 0;
            }

            if (count > 0) {
                vh.icon.setImageResource(R.drawable.ic_set_dictation_active);

            } else vh.icon.setImageResource(R.drawable.ic_set_dictation_inactive);

        } else if (row == SettingRow.MyKnownWords) {
            KnownWordRepository repo = ServiceLocator.getKnownWordRepository();

            // The KnownWord table is queried only while the repository cache is null. A null query
            // result stores an empty LinkedHashSet, so later binds skip the query.
            if (repo.cachedWords == null) {
                UserDataStore knownWordStore = ServiceLocator.getKnownWordStore();
                ActionDispatcher mapper = new ActionDispatcher(9, knownWordStore);
                ArrayList all = PlanViewHelper.query(knownWordStore, "SELECT *  FROM KnownWord  ORDER BY date DESC ", new String[0], mapper);

                repo.cachedWords = all != null ? J6.i_2.y0(all) : new LinkedHashSet<>();
            }

            Collection words = repo.cachedWords;
            int count = words != null ? words.size() : 0;

            if (count > 0) {
                vh.icon.setImageResource(R.drawable.ic_set_knownwords_active);

            } else vh.icon.setImageResource(R.drawable.ic_set_knownwords_inactive);


        } else vh.summary.setVisibility(View.GONE);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new MineViewHolder(view);
    }
}
