/*
 * Immutable holder of four resolved inset edges, with value equality over all four.
 */
package app.edge;

public final class ResolvedInsets {
    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public ResolvedInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResolvedInsets)) return false;
        ResolvedInsets insets = (ResolvedInsets) other;
        if (this.left != insets.left) return false;
        if (this.top != insets.top) return false;
        if (this.right != insets.right) return false;
        return this.bottom == insets.bottom;
    }

    @Override
    public final int hashCode() {
        int result = this.left;
        result = 31 * result + this.top;
        result = 31 * result + this.right;
        result = 31 * result + this.bottom;
        return result;
    }

    @Override
    public final String toString() {
        return "ResolvedInsets(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
