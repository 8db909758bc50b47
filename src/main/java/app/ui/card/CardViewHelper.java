/*
 * Builds and maintains the background, foreground and padding drawables of a MaterialCardView from
 * one ShapeModel. The constructor reads the corner radius from styled attributes and applies the
 * shape through setShapeAppearance. That method keeps the background, the foreground shape and any
 * ripple shape in step. getCardLayer lazily assembles the ripple, foreground and checked-icon
 * stack. wrapWithInsets and updateContentPadding convert card elevation and corner geometry into
 * insets and padding, and updateBackgroundDrawables installs the wrapped drawables on the card.
 */
package app.ui.card;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.N0;

import com.google.android.material.card.MaterialCardView;

import app.builder.ShapeModelBuilder;
import app.core2.AppCompatUtils;
import app.corner.CornerStyle;
import app.ripple.RippleStates;
import app.roundrect.CornerPadding;
import app.roundrect.CornerPaddingCalc;
import app.shape.ArcCornerShape;
import app.shape.LinearLayoutStrategy;
import app.shape.PageBackgroundDrawable;
import app.shape.ShapeModel;
import app.styles.Styleables;

public final class CardViewHelper {

    /**
     * Cosine of 45 degrees, about 0.7071. (1 − CORNER_COS) × radius, about 0.29 × radius, is the
     * inset used for round corners here and in updateContentPadding.
     */
    public static final double CORNER_COS;
    /**
     * A state set holding only the checked state, so the checked icon is drawn only while the card
     * is checked.
     */
    public static final int[] CHECKED_STATE_SET;

    /**
     * Padding set by the card's user. updateContentPadding adds the same corner inset to each of
     * its four sides.
     */
    public final Rect userContentPadding;
    public int checkedIconSize;
    public int checkedIconMargin;
    public ColorStateList checkedIconTint;
    public ShapeModel shapeAppearanceModel;
    public Drawable foregroundDrawable;
    public Drawable checkedIcon;
    public final MaterialCardView materialCardView;
    /**
     * When true, updateBackgroundDrawables leaves the card background untouched and replaces only
     * the foreground.
     */
    public boolean backgroundOverwritten;
    public ColorStateList strokeColorStateList;
    public int strokeWidth;
    public boolean checkable;
    public RippleDrawable rippleDrawable;
    public LayerDrawable layerDrawable;
    public final PageBackgroundDrawable backgroundDrawable;
    public final PageBackgroundDrawable foregroundShape;
    public PageBackgroundDrawable rippleShape;
    public ColorStateList rippleColor;

    static {
        CORNER_COS = Math.cos(Math.toRadians(45.0));
        CHECKED_STATE_SET = new int[] { android.R.attr.state_checked };
    }

    /**
     * The background drawable is built from the same attributes and style, then its elevation
     * overlay and shadow are set up. Its current shape is copied into a builder, and the radius
     * attribute at index 3, if present, overrides the builder's radius.
     */
    public CardViewHelper(final MaterialCardView card, final AttributeSet set, final int n) {
        this.userContentPadding = new Rect();
        this.backgroundOverwritten = false;
        this.materialCardView = card;
        (this.backgroundDrawable = new PageBackgroundDrawable(card.getContext(), set, n, 2131952322)).initializeElevationOverlay(card.getContext());
        this.backgroundDrawable.initializeShadow();
        final ShapeModelBuilder builder = this.backgroundDrawable.drawableState.shapeAppearanceModel.toBuilder();
        final TypedArray obtainStyledAttributes = card.getContext().obtainStyledAttributes(set, Styleables.CARD_VIEW, n, 2131951853);
        if (obtainStyledAttributes.hasValue(3)) {
            builder.setRadius(obtainStyledAttributes.getDimension(3, 0.0f));
        }
        // foregroundShape is created before setShapeAppearance runs, so it receives the same shape
        // as the background.
        this.foregroundShape = new PageBackgroundDrawable();
        this.setShapeAppearance(builder.buildState());
        obtainStyledAttributes.recycle();
    }

    /**
     * Returns how far a corner of size n reaches into the card. A LinearLayoutStrategy corner
     * gives (1 − cos 45°) × n; for example, n = 20 gives about 5.86. An ArcCornerShape gives n /
     * 2, so 20 gives 10. Any other style gives 0.
     */
    public static float cornerInset(final CornerStyle corner, final float n) {
        if (corner instanceof LinearLayoutStrategy) {
            return (float)((1.0 - CardViewHelper.CORNER_COS) * n);
        }
        if (corner instanceof ArcCornerShape) {
            return n / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Takes the largest cornerInset of the four corners. Each corner pairs this helper's corner
     * style with the size the background drawable resolves for that corner against its current
     * bounds, so the result changes with those bounds.
     */
    public final float getMaxCornerInset() {
        final CornerStyle topLeftCorner = this.shapeAppearanceModel.topLeftCorner;
        final PageBackgroundDrawable backgroundDrawable = this.backgroundDrawable;
        return Math.max(
                Math.max(cornerInset(topLeftCorner, backgroundDrawable.getTopLeftCornerResolvedSize()),
                        cornerInset(this.shapeAppearanceModel.topRightCorner,
                                backgroundDrawable.drawableState.shapeAppearanceModel.topRightCornerSize.getSize(backgroundDrawable.getBoundsAsRectF()))),
                Math.max(cornerInset(this.shapeAppearanceModel.bottomRightCorner,
                                backgroundDrawable.drawableState.shapeAppearanceModel.bottomRightCornerSize.getSize(backgroundDrawable.getBoundsAsRectF())),
                        cornerInset(this.shapeAppearanceModel.bottomLeftCorner,
                                backgroundDrawable.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getSize(backgroundDrawable.getBoundsAsRectF()))));
    }

    /**
     * Builds the drawables on first use and returns the cached stack afterwards. The ripple has no
     * content and uses rippleShape as its mask. The layers are, in order, the ripple, the
     * foreground shape, and a StateListDrawable showing the checked icon only in the checked
     * state.
     */
    public final LayerDrawable getCardLayer() {
        if (this.rippleDrawable == null) {
            // loads the ripple state table before the ripple is built
            final int[] stateSet = RippleStates.STATE_SET;
            // rippleShape exists only after this point, so setShapeAppearance can update it only
            // once getCardLayer has run.
            this.rippleShape = new PageBackgroundDrawable(this.shapeAppearanceModel);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, (Drawable)null, (Drawable)this.rippleShape);
        }
        if (this.layerDrawable == null) {
            final StateListDrawable stateListDrawable = new StateListDrawable();
            final Drawable checkedIcon = this.checkedIcon;
            if (checkedIcon != null) {
                stateListDrawable.addState(CardViewHelper.CHECKED_STATE_SET, checkedIcon);
            }
            (this.layerDrawable = new LayerDrawable(new Drawable[] { (Drawable)this.rippleDrawable, (Drawable)this.foregroundShape, (Drawable)stateListDrawable })).setId(2, 2131296962);
        }
        return this.layerDrawable;
    }

    /**
     * With compat padding on, the vertical inset is ceil(maxElevation × 1.5 + corner inset) and
     * the horizontal inset is ceil(maxElevation + corner inset). The corner inset counts only when
     * isCornerPaddingNeeded. For example, elevation 4 with no corner padding gives 6 vertical and
     * 4 horizontal. Without compat padding, every inset is 0.
     */
    public final InsetBackgroundDrawable wrapWithInsets(final Drawable wrapDrawable) {
        final CardView cardView = this.materialCardView;
        int horizontalInset;
        int verticalInset;
        if (cardView.getUseCompatPadding()) {
            verticalInset = (int)Math.ceil(cardView.getMaxCardElevation() * 1.5f + (this.isCornerPaddingNeeded() ? this.getMaxCornerInset() : 0.0f));
            horizontalInset = (int)Math.ceil(cardView.getMaxCardElevation() + (this.isCornerPaddingNeeded() ? this.getMaxCornerInset() : 0.0f));
        }
        else {
            horizontalInset = 0;
            verticalInset = 0;
        }
        return new InsetBackgroundDrawable(wrapDrawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    /**
     * A non-null icon is mutated and wrapped before it is tinted, so the tint stays on this card's
     * copy. If the layer stack already exists, a new StateListDrawable replaces the tagged layer;
     * a null icon leaves it empty, so nothing shows when checked. Before the stack exists,
     * getCardLayer picks up the icon when it builds.
     */
    public final void setCheckedIcon(final Drawable checkedIcon) {
        this.checkedIcon = checkedIcon;
        if (checkedIcon != null) {
            (this.checkedIcon = AppCompatUtils.wrapDrawable(checkedIcon.mutate())).setTintList(this.checkedIconTint);
        }
        if (this.layerDrawable != null) {
            final StateListDrawable stateListDrawable = new StateListDrawable();
            final Drawable checkedIcon2 = this.checkedIcon;
            if (checkedIcon2 != null) {
                stateListDrawable.addState(CardViewHelper.CHECKED_STATE_SET, checkedIcon2);
            }
            this.layerDrawable.setDrawableByLayerId(2131296962, (Drawable)stateListDrawable);
        }
    }

    public final void setShapeAppearance(final ShapeModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        final PageBackgroundDrawable backgroundDrawable = this.backgroundDrawable;
        backgroundDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        // Shadow drawing is turned on only when the new shape is not a round rect for the
        // drawable's current bounds.
        backgroundDrawable.shadowDrawingEnabled = !backgroundDrawable.drawableState.shapeAppearanceModel.isRoundRect(backgroundDrawable.getBoundsAsRectF());
        final PageBackgroundDrawable foregroundShape = this.foregroundShape;
        if (foregroundShape != null) {
            foregroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
        final PageBackgroundDrawable rippleShape = this.rippleShape;
        if (rippleShape != null) {
            rippleShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * True only when preventCornerOverlap, a round-rect shape and compat padding all hold
     * together.
     */
    public final boolean isCornerPaddingNeeded() {
        final CardView cardView = this.materialCardView;
        if (cardView.getPreventCornerOverlap()) {
            final PageBackgroundDrawable backgroundDrawable = this.backgroundDrawable;
            if (backgroundDrawable.drawableState.shapeAppearanceModel.isRoundRect(backgroundDrawable.getBoundsAsRectF()) && cardView.getUseCompatPadding()) {
                return true;
            }
        }
        return false;
    }

    public final void updateContentPadding() {
        final MaterialCardView materialCardView = this.materialCardView;
        final PageBackgroundDrawable backgroundDrawable = this.backgroundDrawable;
        int n;
        // n flags a shape that is not a round rect while overlap prevention is on. If that flag or
        // corner padding applies, the full maximum corner inset is used.
        if (materialCardView.getPreventCornerOverlap() && !backgroundDrawable.drawableState.shapeAppearanceModel.isRoundRect(backgroundDrawable.getBoundsAsRectF())) {
            n = 1;
        }
        else {
            n = 0;
        }
        float maxCornerInset;
        if (n != 0 || this.isCornerPaddingNeeded()) {
            maxCornerInset = this.getMaxCornerInset();
        }
        else {
            maxCornerInset = 0.0f;
        }
        float cardViewPadding;
        if (materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding()) {
            // When overlap prevention and compat padding are both on, (1 − cos 45°) × card radius
            // is subtracted. For example, a max inset of 10 with radius 8 gives 10 − 2.34 = 7.66.
            cardViewPadding = (float)((1.0 - CardViewHelper.CORNER_COS) * materialCardView.getCardViewRadius());
        }
        else {
            cardViewPadding = 0.0f;
        }
        // The int cast truncates toward zero, so 7.66 becomes 7 and −1.5 becomes −1. The same
        // amount is added to every side.
        final int n2 = (int)(maxCornerInset - cardViewPadding);
        final int n3 = this.userContentPadding.left + n2;
        final int n4 = this.userContentPadding.top + n2;
        final int n5 = this.userContentPadding.right + n2;
        final int n6 = this.userContentPadding.bottom + n2;
        materialCardView.c.set(n3, n4, n5, n6);
        final N0 e = materialCardView.e;
        if (!((CardView)e.c).getUseCompatPadding()) {
            res.attrs.E(0, 0, 0, 0);
            return;
        }
        final CornerPadding cornerPadding = (CornerPadding)(Drawable)e.b;
        final float padding = cornerPadding.padding;
        final float radius = cornerPadding.radius;
        final CardView c = (CardView)e.c;
        // Math.ceil rounds fractional paddings up, so 3.2 becomes 4.
        final int horizontal = (int)Math.ceil(CornerPaddingCalc.horizontalPadding(padding, radius, c.getPreventCornerOverlap()));
        final int vertical = (int)Math.ceil(CornerPaddingCalc.verticalPadding(padding, radius, c.getPreventCornerOverlap()));
        res.attrs.E(horizontal, vertical, horizontal, vertical);
    }

    /**
     * The background and foreground get identical insets from wrapWithInsets. The background is
     * replaced only when it has not been overwritten.
     */
    public final void updateBackgroundDrawables() {
        final boolean backgroundOverwritten = this.backgroundOverwritten;
        final MaterialCardView materialCardView = this.materialCardView;
        if (!backgroundOverwritten) {
            materialCardView.setBackgroundInternal(this.wrapWithInsets((Drawable)this.backgroundDrawable));
        }
        materialCardView.setForeground(this.wrapWithInsets(this.foregroundDrawable));
    }
}
