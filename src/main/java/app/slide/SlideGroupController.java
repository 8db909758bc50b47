/*
 * Groups SlideEdgeController objects under one SlideCoordinator and pushes the shared insets and
 * background color into them. The constructor claims each edge, registers the group in the
 * coordinator's edges list, copies the coordinator's current start and end insets, and runs
 * applyInsets and setBackgroundColor so the edges match the current state. applyInsets turns the
 * start and end insets into each edge's size, margins, visibility, alpha and translation. The
 * coordinator's SlideBackgroundView later calls setBackgroundColor when the root's color changes.
 */
package app.slide;

import androidx.core.graphics.Insets;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import app.handler.ResourceHandler;

import java.util.ArrayList;

public final class SlideGroupController {
    public Insets endInsets;
    public final ArrayList edges;
    public final SlideCoordinator owner;
    public Insets startInsets;
    public boolean isAttached;
    public int sideMask;

    public SlideGroupController(SlideCoordinator slideCoordinator, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        this.edges = arrayList2;
        Insets edgeInsets = Insets.NONE;
        this.startInsets = edgeInsets;
        this.endInsets = edgeInsets;
        // The first pass, with false, only calls getClass on each element, so a null entry throws
        // NullPointerException before any edge is claimed; the second pass, with true, does the
        // claiming.
        attachEdges(arrayList, false);
        attachEdges(arrayList, true);
        ArrayList arrayList3 = slideCoordinator.edges;
        // The coordinator's insets are copied before applyInsets runs, because applyInsets reads
        // startInsets and endInsets.
        if (!arrayList3.contains(this)) {
            arrayList3.add(this);
            this.startInsets = slideCoordinator.startInsets;
            this.endInsets = slideCoordinator.endInsets;
            applyInsets();
            setBackgroundColor(slideCoordinator.backgroundColor);
        }
        // owner is assigned only after applyInsets and setBackgroundColor have run; neither of
        // them reads it.
        this.owner = slideCoordinator;
    }

    /**
     * An edge already owned by another group throws IllegalStateException. Edges earlier in the
     * list have already been claimed and added by then, so they still point at this group after
     * the constructor fails.
     */
    public final void attachEdges(ArrayList arrayList, boolean z) {
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            SlideEdgeController slideEdgeController = (SlideEdgeController) arrayList.get(i);
            slideEdgeController.getClass();
            if (true == z) {
                SlideGroupController slideGroupController = slideEdgeController.group;
                if (slideGroupController != null) {
                    throw new IllegalStateException(slideEdgeController + " is already controlled by " + slideGroupController);
                }
                slideEdgeController.group = this;
                this.edges.add(slideEdgeController);
            }
        }
    }

    /**
     * Walks edges from last to first and recolors only edges whose isColorSet is false and whose
     * color differs. The edge's own ColorDrawable is reused with the new color, set as the state's
     * background, and pushed to the view when a viewHolder is attached.
     */
    public final void setBackgroundColor(int i) {
        ArrayList arrayList = this.edges;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            SlideEdgeController slideEdgeController = (SlideEdgeController) arrayList.get(size);
            if (!slideEdgeController.isColorSet) {
                if (slideEdgeController.color != i) {
                    slideEdgeController.color = i;
                    ColorDrawable colorDrawable = slideEdgeController.background;
                    colorDrawable.setColor(i);
                    SlideViewState slideViewState = slideEdgeController.state;
                    slideViewState.background = colorDrawable;
                    ResourceHandler resourceHandler = slideViewState.viewHolder;
                    if (resourceHandler != null) {
                        ((View) resourceHandler.secondary).setBackground(colorDrawable);
                    }
                }
            }
        }
    }

    /**
     * Processes edges from last to first. edgeInsets starts as Insets.NONE and, after each edge,
     * is replaced through H.b_2.a using that edge's one-sided inset value. Each edge's margins
     * therefore come from the edges handled before it in this walk: with edges [top, bottom], the
     * bottom edge is handled first with NONE margins, and the top edge then gets a value built
     * from the bottom edge's inset.
     */
    public final void applyInsets() {
        Insets edgeInsets = Insets.NONE;
        ArrayList arrayList = this.edges;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            SlideEdgeController slideEdgeController = (SlideEdgeController) arrayList.get(size);
            Insets edgeInsets2 = this.startInsets;
            Insets edgeInsets3 = this.endInsets;
            slideEdgeController.startInsets = edgeInsets2;
            slideEdgeController.endInsets = edgeInsets3;
            SlideViewState slideViewState = slideEdgeController.state;
            // Margins are rewritten only when the running value differs from the stored insets;
            // the layout params are the FrameLayout.LayoutParams held in viewHolder.primary.
            if (!slideViewState.insets.equals(edgeInsets)) {
                slideViewState.insets = edgeInsets;
                ResourceHandler resourceHandler = slideViewState.viewHolder;
                if (resourceHandler != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) resourceHandler.primary;
                    layoutParams.leftMargin = edgeInsets.left;
                    layoutParams.topMargin = edgeInsets.top;
                    layoutParams.rightMargin = edgeInsets.right;
                    layoutParams.bottomMargin = edgeInsets.bottom;
                    ((View) resourceHandler.secondary).setLayoutParams(layoutParams);
                }
            }
            // For each side, the start inset on that side decides visibility, and the end inset on
            // that side becomes the strip's size: the width in leftOffset for left and right, the
            // height in heightValue for top and bottom.
            int i = slideEdgeController.side;
            if (i != 1) {
                if (i != 2) {
                    if (i != 4) {
                        if (i != 8) {
                            // A side outside 1, 2, 4 and 8 counts as inset 0, so its strip is
                            // hidden.
                            edgeInsets2 = H.b_2.e;
                            i = 0;
                        } else {
                            i = slideEdgeController.startInsets.bottom;
                            int i2 = slideEdgeController.endInsets.bottom;
                            if (slideViewState.heightValue != i2) {
                                slideViewState.heightValue = i2;
                                ResourceHandler resourceHandler2 = slideViewState.viewHolder;
                                if (resourceHandler2 != null) {
                                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) resourceHandler2.primary;
                                    layoutParams2.height = i2;
                                    ((View) resourceHandler2.secondary).setLayoutParams(layoutParams2);
                                }
                            }
                            edgeInsets2 = H.b_2.c(0, 0, 0, i);
                        }
                    } else {
                        i = slideEdgeController.startInsets.right;
                        int i3 = slideEdgeController.endInsets.right;
                        if (slideViewState.leftOffset != i3) {
                            slideViewState.leftOffset = i3;
                            ResourceHandler resourceHandler3 = slideViewState.viewHolder;
                            if (resourceHandler3 != null) {
                                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) resourceHandler3.primary;
                                layoutParams3.width = i3;
                                ((View) resourceHandler3.secondary).setLayoutParams(layoutParams3);
                            }
                        }
                        edgeInsets2 = H.b_2.c(0, 0, i, 0);
                    }
                } else {
                    i = slideEdgeController.startInsets.top;
                    int i4 = slideEdgeController.endInsets.top;
                    if (slideViewState.heightValue != i4) {
                        slideViewState.heightValue = i4;
                        ResourceHandler resourceHandler4 = slideViewState.viewHolder;
                        if (resourceHandler4 != null) {
                            FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) resourceHandler4.primary;
                            layoutParams4.height = i4;
                            ((View) resourceHandler4.secondary).setLayoutParams(layoutParams4);
                        }
                    }
                    edgeInsets2 = H.b_2.c(0, i, 0, 0);
                }
            } else {
                i = slideEdgeController.startInsets.left;
                int i5 = slideEdgeController.endInsets.left;
                if (slideViewState.leftOffset != i5) {
                    slideViewState.leftOffset = i5;
                    ResourceHandler resourceHandler5 = slideViewState.viewHolder;
                    if (resourceHandler5 != null) {
                        FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams) resourceHandler5.primary;
                        layoutParams5.width = i5;
                        ((View) resourceHandler5.secondary).setLayoutParams(layoutParams5);
                    }
                }
                edgeInsets2 = H.b_2.c(i, 0, 0, 0);
            }
            // Example: a bottom edge with start bottom 0 and end bottom 120 gets height 120,
            // becomes INVISIBLE with alpha 0, and progress 0 moves it by 120 * (1 - 0) = 120, out
            // past its side. With start bottom 120 the same edge becomes VISIBLE, with alpha 1 and
            // translation 0.
            boolean z = i > 0;
            // Hidden strips use INVISIBLE (4), not GONE, and visibility is pushed to the view only
            // when it changes.
            if (slideViewState.visible != z) {
                slideViewState.visible = z;
                ResourceHandler resourceHandler6 = slideViewState.viewHolder;
                if (resourceHandler6 != null) {
                    ((View) resourceHandler6.secondary).setVisibility(z ? 0 : 4);
                }
            }
            // Alpha and translation progress are both 1 for a positive start inset and 0
            // otherwise; this method sets no value in between.
            float f = 1.0f;
            slideEdgeController.setProgressAlpha(z ? 1.0f : 0.0f);
            if (i <= 0) {
                f = 0.0f;
            }
            slideEdgeController.setProgressTranslation(f);
            edgeInsets = H.b_2.a(edgeInsets, edgeInsets2);
        }
    }
}
