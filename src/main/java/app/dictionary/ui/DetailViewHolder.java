/*
 * Caches the views of one entry-detail row, looking each up once by a fixed resource id when the
 * holder is made, so binding code does not search the layout again. A lookup that finds nothing
 * leaves that field null. A view of another type makes the constructor throw ClassCastException.
 */
package app.dictionary.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.adapter.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DetailViewHolder extends BaseViewHolder {
    /**
     * Title text of the row; lblTitle refers to this same view object.
     */
    public final TextView headerView;
    /**
     * Typed only as ViewGroup, so any layout class works here.
     */
    public final ViewGroup contentContainer;
    public final TextView subtitleView;
    public final TextView pronunciationView;
    public final TextView meaningView;
    public final TextView exampleView;
    public final TextView noteView;
    public final TextView detailView;
    public final TextView countView;
    public final Button playButton;
    public final Button favoriteButton;
    public final Button shareButton;
    public final Button deleteButton;
    public final Button editButton;
    public final Button moreButton;
    /** The header (title) view under the name its long-press listener reads it by. */
    public final TextView lblTitle;

    public DetailViewHolder(View view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        headerView = (TextView) view.findViewById(2131297463);
        contentContainer = (ViewGroup) view.findViewById(2131297321);
        subtitleView = (TextView) view.findViewById(2131297412);
        pronunciationView = (TextView) view.findViewById(2131297413);
        meaningView = (TextView) view.findViewById(2131297414);
        exampleView = (TextView) view.findViewById(2131297415);
        noteView = (TextView) view.findViewById(2131297416);
        detailView = (TextView) view.findViewById(2131297426);
        countView = (TextView) view.findViewById(2131297434);
        playButton = (Button) view.findViewById(2131296497);
        favoriteButton = (Button) view.findViewById(2131296498);
        shareButton = (Button) view.findViewById(2131296499);
        deleteButton = (Button) view.findViewById(2131296500);
        editButton = (Button) view.findViewById(2131296501);
        moreButton = (Button) view.findViewById(2131296482);
        // Copied from headerView instead of looked up again, so both fields always hold the same
        // view.
        lblTitle = headerView;
    }
}
