/*
 * Builds the transform from a CoordinatorLayout's coordinate space down to one of its descendants
 * by recursing up the parent chain. It also declares two per-thread holders, for matrix and rect
 * objects.
 */
package compat;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class MatrixUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectCache = new ThreadLocal();


    // Accumulates the transform from the layout's coordinate space down to the given view
    public static void offsetMatrixToAncestor(CoordinatorLayout parent, View descendant, Matrix out) {
        ViewParent p = descendant.getParent();
        // Recursion stops at the layout itself or at a non-View parent. Ancestors are applied
        // first, so each level's offsets are pre-multiplied after theirs.
        if (p instanceof View && p != parent) {
            View vp = (View) p;
            offsetMatrixToAncestor(parent, vp, out);
            // Removes the parent's scroll: a parent scrolled 30px down shifts this child 30px up
            // in layout space.
            out.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        out.preTranslate(descendant.getLeft(), descendant.getTop());
        Matrix m = descendant.getMatrix();
        // The view's own matrix (rotation, scale, translation) is concatenated only when it is not
        // identity, and after the left/top offset.
        if (!m.isIdentity()) {
            out.preConcat(descendant.getMatrix());
        }
    }

}
