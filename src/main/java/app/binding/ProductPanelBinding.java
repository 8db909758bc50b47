/*
 * Serves two uses through twelve untyped fields. Kinds 0 and 1 hold the views of two panel
 * layouts, and kind 2 holds the corner and edge parts of a Material shape. For kind 2, the
 * no-argument constructor fills the fields, setRadius may replace the four corner sizes, and
 * buildState copies all twelve into a new ShapeAppearanceModel. For kinds 0 and 1, getRoot returns
 * whichever field holds the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ou.android.customui.button.FavIconButton;

public final class ProductPanelBinding implements x0.a_2 {

    // 0 and 1 hold views of two layouts, 2 holds shape parts
    public final int kind;
    /**
     * Typed as Object so each kind can store its own objects. The names fit kind 2 only; in kinds
     * 0 and 1 they hold views whose roles the names do not describe.
     */
    public Object stateA, stateB, stateC, stateD;
    public Object radiusA, radiusB, radiusC, radiusD;
    public Object sizeA, sizeB, sizeC, sizeD;

    /**
     * Sets only kind, leaving all twelve fields null.
     */
    public ProductPanelBinding(boolean unused) {
        this.kind = 2;
    }

    // Only checks the type; the outcome is not used
    public static void checkTarget(CornerTreatment target) {
        if (target instanceof p2.k_2) {
            return;
        }
        boolean isOther = target instanceof p2.d_2;
    }

    /**
     * The four corners start as p2.k_2 objects, the four sizes as p2.a_2 built with 0.0F, and the
     * four edges as p2.e_2 built with 0. buildState later casts these to the Material types.
     */
    public ProductPanelBinding() {
        this.kind = 2;
        this.stateA = new p2.k_2();
        this.stateB = new p2.k_2();
        this.stateC = new p2.k_2();
        this.stateD = new p2.k_2();
        this.radiusA = new p2.a_2(0.0F);
        this.radiusB = new p2.a_2(0.0F);
        this.radiusC = new p2.a_2(0.0F);
        this.radiusD = new p2.a_2(0.0F);
        this.sizeA = new p2.e_2(0);
        this.sizeB = new p2.e_2(0);
        this.sizeC = new p2.e_2(0);
        this.sizeD = new p2.e_2(0);
    }

    /**
     * Maps stateA to stateD onto the top-left, top-right, bottom-right and bottom-left corners,
     * radiusA to radiusD onto the same corners' sizes, and sizeA to sizeD onto the top, right,
     * bottom and left edges. Each cast throws ClassCastException unless the field holds the
     * matching type, so call this only on a kind 2 instance.
     */
    public ShapeAppearanceModel buildState() {
        ShapeAppearanceModel.Builder shape = new ShapeAppearanceModel.Builder();
        shape.setTopLeftCorner((CornerTreatment) stateA);
        shape.setTopRightCorner((CornerTreatment) stateB);
        shape.setBottomRightCorner((CornerTreatment) stateC);
        shape.setBottomLeftCorner((CornerTreatment) stateD);
        shape.setTopLeftCornerSize((CornerSize) radiusA);
        shape.setTopRightCornerSize((CornerSize) radiusB);
        shape.setBottomRightCornerSize((CornerSize) radiusC);
        shape.setBottomLeftCornerSize((CornerSize) radiusD);
        shape.setTopEdge((EdgeTreatment) sizeA);
        shape.setRightEdge((EdgeTreatment) sizeB);
        shape.setBottomEdge((EdgeTreatment) sizeC);
        shape.setLeftEdge((EdgeTreatment) sizeD);
        return shape.build();
    }

    /**
     * Replaces all four corner sizes with new objects built from the same value, so only models
     * built afterwards see it. For example, setRadius(8f) followed by buildState gives four corner
     * sizes made from 8f.
     */
    public void setRadius(float size) {
        this.radiusA = new p2.a_2(size);
        this.radiusB = new p2.a_2(size);
        this.radiusC = new p2.a_2(size);
        this.radiusD = new p2.a_2(size);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Kind 0 stores its LinearLayout root in stateA, and kind 1 stores its RelativeLayout root
        // in sizeB.
        switch (kind) {
            case 0:
                return (LinearLayout) stateA;
            default:
                return (RelativeLayout) sizeB;
        }
    }

    public ProductPanelBinding(@NonNull LinearLayout rootView, @NonNull Button buttonPlus, @NonNull Button buttonQ, @NonNull Button buttonMinus, @NonNull Button buttonShare, @NonNull Button button, @NonNull Button button1, @NonNull Button button2, @NonNull Button button3, @NonNull RelativeLayout imageView2, @NonNull RelativeLayout imageView3, @NonNull ListView categoryLayout) {
        this.kind = 0;
        this.stateA = rootView;
        this.stateB = buttonPlus;
        this.stateC = buttonQ;
        this.stateD = buttonMinus;
        this.radiusA = buttonShare;
        this.radiusB = button;
        this.radiusC = button1;
        this.radiusD = button2;
        this.sizeA = button3;
        this.sizeB = imageView2;
        this.sizeC = imageView3;
        this.sizeD = categoryLayout;
    }

    public ProductPanelBinding(@NonNull RelativeLayout rootView, @NonNull Button heartButton, @NonNull Button shareButton, @NonNull FavIconButton button, @NonNull FavIconButton button2, @NonNull Button button3, @NonNull Button button4, @NonNull Button button5, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RelativeLayout imageView2, @NonNull RelativeLayout imageView3) {
        this.kind = 1;
        this.sizeB = rootView;
        this.stateB = heartButton;
        this.stateC = shareButton;
        this.stateA = button;
        this.radiusC = button2;
        this.stateD = button3;
        this.radiusA = button4;
        this.radiusB = button5;
        this.radiusD = textView;
        this.sizeA = textView2;
        this.sizeC = imageView2;
        this.sizeD = imageView3;
    }
}
