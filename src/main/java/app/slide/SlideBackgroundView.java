/*
 * Non-drawing helper view placed inside the root group so that it receives configuration changes.
 * On each change it rereads the group's background color. If that color differs from the
 * coordinator's stored color, the view stores it and pushes it to every group controller
 * registered with the coordinator.
 */
package app.slide;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public final class SlideBackgroundView extends View {
    public final SlideCoordinator owner;
    public final ViewGroup group;

    public SlideBackgroundView(SlideCoordinator owner, Context context, ViewGroup group) {
        super(context);
        this.owner = owner;
        this.group = group;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        int backgroundColor;
        Drawable background = this.group.getBackground();
        if (background instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) background).getColor();
        } else {
            // A background that is missing or is not a plain ColorDrawable counts as color 0.
            backgroundColor = 0;
        }
        SlideCoordinator coordinator = this.owner;
        if (coordinator.backgroundColor != backgroundColor) {
            coordinator.backgroundColor = backgroundColor;
            // coordinator.edges holds SlideGroupController objects, walked from last to first.
            for (int size = coordinator.edges.size() - 1; size >= 0; size--) {
                ((SlideGroupController) coordinator.edges.get(size)).setBackgroundColor(backgroundColor);
            }
        }
    }
}
