/*
 * An immutable four-sided inset whose constructor takes top, left, right and bottom in that order.
 */
package app.bravivo;

public final class RectInsets {
  public final float top;

  public final float left;

  public final float right;

  public final float bottom;

  public RectInsets(float top, float left, float right, float bottom) {
    this.top = top;
    this.left = left;
    this.right = right;
    this.bottom = bottom;
  }
}
