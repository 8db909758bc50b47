/*
 * Holds the report tab's views so the fragment can fill the two rings and their text fields after
 * inflation. Levels are indexed 0 to 4, and each mistake level has a badge and a percentage at the
 * same index, so level 2 uses levelBadge2 and levelPercent2. The three result percentages are
 * separate named fields, not indexed ones.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ou.android.customui.CircleGraphView;

/**
 * Views of the dictation report tab (DictationReportFragment.createBinding): the redo button, the
 * results ring (correct / wrong / skipped) with its three percentages, and the mistakes ring with
 * one badge and one percentage per mistake level.
 */
public final class DictationReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button btnRedo;
    /**
     * Both rings use the same CircleGraphView type, so they are told apart only by which argument
     * slot they fill; here mistakeCircle comes before resultCircle.
     */
    @NonNull
    public final CircleGraphView mistakeCircle;
    @NonNull
    public final CircleGraphView resultCircle;
    @NonNull
    public final TextView levelBadge0;
    @NonNull
    public final TextView levelBadge1;
    @NonNull
    public final TextView levelBadge2;
    @NonNull
    public final TextView levelBadge3;
    @NonNull
    public final TextView levelBadge4;
    @NonNull
    public final TextView levelPercent0;
    @NonNull
    public final TextView levelPercent1;
    @NonNull
    public final TextView levelPercent2;
    @NonNull
    public final TextView levelPercent3;
    @NonNull
    public final TextView levelPercent4;
    @NonNull
    public final TextView correctPercent;
    @NonNull
    public final TextView skippedPercent;
    @NonNull
    public final TextView wrongPercent;

    /**
     * Takes seventeen views in field order: root, redo button, the two rings, five badges, five
     * percentages, then correct, skipped and wrong. Note that skipped comes before wrong, so that
     * pair is easy to swap by mistake.
     */
    public DictationReportBinding(@NonNull LinearLayout root, @NonNull Button btnRedo,
            @NonNull CircleGraphView mistakeCircle, @NonNull CircleGraphView resultCircle,
            @NonNull TextView levelBadge0, @NonNull TextView levelBadge1, @NonNull TextView levelBadge2,
            @NonNull TextView levelBadge3, @NonNull TextView levelBadge4, @NonNull TextView levelPercent0,
            @NonNull TextView levelPercent1, @NonNull TextView levelPercent2, @NonNull TextView levelPercent3,
            @NonNull TextView levelPercent4, @NonNull TextView correctPercent, @NonNull TextView skippedPercent,
            @NonNull TextView wrongPercent) {
        this.root = root;
        this.btnRedo = btnRedo;
        this.mistakeCircle = mistakeCircle;
        this.resultCircle = resultCircle;
        this.levelBadge0 = levelBadge0;
        this.levelBadge1 = levelBadge1;
        this.levelBadge2 = levelBadge2;
        this.levelBadge3 = levelBadge3;
        this.levelBadge4 = levelBadge4;
        this.levelPercent0 = levelPercent0;
        this.levelPercent1 = levelPercent1;
        this.levelPercent2 = levelPercent2;
        this.levelPercent3 = levelPercent3;
        this.levelPercent4 = levelPercent4;
        this.correctPercent = correctPercent;
        this.skippedPercent = skippedPercent;
        this.wrongPercent = wrongPercent;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root that the fragment's createBinding result exposes.
        return root;
    }
}
