/*
 * Tooltip drawable made of a shaped background with an arrow edge and centred text. draw scales
 * about the horizontal centre and pivotY, shifts sideways by computeHorizontalOffset to stay
 * beside anchorRect, and lifts by the arrow's overhang before drawing the background and text.
 * onBoundsChange rebuilds the shape so the arrow moves opposite to that shift, clamped inside the
 * bounds. The intrinsic size comes from the text size and width plus padding, with minHeight and
 * minWidth as floors.
 */
package app.tooltip;

import app.binding.ProductPanelBinding;
import app.chip.ChipFontCallback;
import app.font.TextAppearance;
import app.shape.CircularCornerShape;
import app.shape.OffsetEdgeShape;
import app.shape.PageBackgroundDrawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.M0_2;

import com.google.android.material.internal.t_2;
import com.google.android.material.internal.u_2;

public final class TooltipDrawable extends PageBackgroundDrawable implements t_2 {

    public final u_2 textHelper;

    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final Context context;
    public final M0_2 listener;

    /**
     * Pixel sizes used for intrinsic size, offset and arrow geometry.
     */
    public int horizontalPadding, minWidth, minHeight, anchorPadding, arrowSize, anchorMargin;
    @Nullable
    public CharSequence text;

    /**
     * Area the tooltip points at; its edges are compared with getBounds in
     * computeHorizontalOffset.
     */
    public final Rect anchorRect;
    public float scaleX;
    public float scaleY;
    public float pivotY;
    public float alpha;

    public TooltipDrawable(Context context, int tooltipStyle) {
        super(context, null, 0, tooltipStyle);
        this.listener = new M0_2(2, this);
        this.anchorRect = new Rect();
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.pivotY = 0.5F;
        this.alpha = 1.0F;

        this.context = context;
        this.textHelper = new u_2(this);

        // Measuring with the display density, and centre alignment, make the x passed to drawText
        // the text's centre.
        this.textHelper.a.density = context.getResources().getDisplayMetrics().density;
        this.textHelper.a.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        canvas.save();

        float horizontalOffset = computeHorizontalOffset();

        float translationXWithAnchorOffset = horizontalOffset;
        // Lifts by the arrow overhang: arrowSize 10 gives -(14.14 - 10), about -4.14.
        float translationYWithOffset = (float)(-(Math.sqrt(2.0D) * (double)arrowSize - (double)arrowSize));
        canvas.scale(
                scaleX,
                scaleY,
                getBounds().left + getBounds().width() * 0.5F,
                getBounds().top + getBounds().height() * pivotY);
        canvas.translate(translationXWithAnchorOffset, translationYWithOffset);

        super.draw(canvas);
        if (text != null) {
            Rect bounds = getBounds();
            this.textHelper.a.getFontMetrics(this.fontMetrics);
            // Centres the baseline vertically; ascent is negative, so centerY 50, ascent -20 and
            // descent 5 give 50 + 7.5, cast to 57.
            int y = (int)((float)bounds.centerY() - ((this.fontMetrics.descent + this.fontMetrics.ascent) / 2.0F));
            // The text appearance and alpha are applied only when an appearance is set; otherwise
            // the paint is used as it stands.
            if (this.textHelper.f != null) {
                this.textHelper.a.drawableState = getState();
                TextAppearance appearance = this.textHelper.f;
                ChipFontCallback callback = this.textHelper.b;
                TextPaint textPaint = this.textHelper.a;
                appearance.applyToPaint(context, textPaint, callback);
                textPaint.setAlpha((int) (alpha * 255F));
            }

            canvas.drawText(text, 0, text.length(), bounds.centerX(), y, this.textHelper.a);
        }

        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        // Example: a text size of 36 with minHeight 48 gives 48.
        return (int) Math.max(this.textHelper.a.getTextSize(), minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        float textWidth = this.text == null ? 0.0F : this.textHelper.a(this.text.toString());
        // Example: padding 16 on each side and text 100 wide give 132, unless minWidth is larger.
        return (int)Math.max((float) (2 * horizontalPadding) + textWidth, minWidth);
    }

    @Override
    public final void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        // Rebuilt on every bounds change because the arrow position depends on the bounds.
        ProductPanelBinding builder = drawableState.shapeAppearanceModel.toBuilder();
        builder.sizeC = this.createArrowShape();
        this.setShapeAppearanceModel(builder.buildState());
    }

    public final float computeHorizontalOffset() {
        // Shifts left when the anchor's right edge, less margin and padding, lies inside the
        // bounds' right: anchor.right 100, bounds.right 150, margin 8 and padding 4 give -62;
        // otherwise it shifts right by a positive left-side value, else 0.
        if (this.anchorRect.right - this.getBounds().right - this.anchorMargin - this.anchorPadding < 0) {
            return (float)(this.anchorRect.right - this.getBounds().right - this.anchorMargin - this.anchorPadding);
        } else {
            return this.anchorRect.left - this.getBounds().left - this.anchorMargin + this.anchorPadding <= 0 ? 0.0F : (float)(this.anchorRect.left - this.getBounds().left - this.anchorMargin + this.anchorPadding);
        }
    }

    public final OffsetEdgeShape createArrowShape() {
        float boundedEdgeTranslation = -this.computeHorizontalOffset();
        // Half of the width not taken by the arrow: width 200 and arrowSize 10 give (200 - 14.14)
        // / 2, about 92.9, as the limit either way.
        float maxEdgeOffset = (float)((double)this.getBounds().width() - Math.sqrt(2.0D) * (double)this.arrowSize) / 2.0F;
        boundedEdgeTranslation = Math.min(Math.max(boundedEdgeTranslation, -maxEdgeOffset), maxEdgeOffset);
        return new OffsetEdgeShape(new CircularCornerShape(this.arrowSize), boundedEdgeTranslation);
    }
}
