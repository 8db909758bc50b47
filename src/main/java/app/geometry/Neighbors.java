/*
 * Immutable value holding one flag for each of eight positions around a point, compared by value.
 * equals checks the flags in declaration order and hashCode folds them the same way, so equal
 * objects share a hash.
 */
package app.geometry;

public final class Neighbors {
    public final boolean topLeft, topRight, left, top, right, bottomLeft, bottom, bottomRight;
    /**
     * Shared instance with every flag false, usable instead of building a new empty value.
     */
    public static final Neighbors NONE = new Neighbors(false, false, false, false, false, false, false, false);

    public Neighbors(boolean topLeft, boolean topRight, boolean left, boolean top, boolean right, boolean bottomLeft, boolean bottom, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottomLeft = bottomLeft;
        this.bottom = bottom;
        this.bottomRight = bottomRight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof Neighbors)) {
            return false;
        }
        Neighbors neighbors = (Neighbors) obj;
        if (this.topLeft != neighbors.topLeft) {
            return false;
        }
        if (this.topRight != neighbors.topRight) {
            return false;
        }
        if (this.left != neighbors.left) {
            return false;
        }
        if (this.top != neighbors.top) {
            return false;
        }
        if (this.right != neighbors.right) {
            return false;
        }
        if (this.bottomLeft != neighbors.bottomLeft) {
            return false;
        }
        if (this.bottom != neighbors.bottom) {
            return false;
        }
        return this.bottomRight == neighbors.bottomRight;
    }

    @Override
    public final int hashCode() {
        // Folds flags from topLeft to bottomRight, multiplying the running sum by 31 before adding
        // each next flag. So bottomRight weighs 1, bottom 31 and bottomLeft 961, and with only
        // bottom and bottomRight set the hash is 32. topLeft's weight of 31^7 wraps around in int
        // arithmetic.
        return (this.bottomRight ? 1 : 0) + (((this.bottom ? 1 : 0) + (((this.bottomLeft ? 1 : 0) + (((this.right ? 1 : 0) + (((this.top ? 1 : 0) + (((this.left ? 1 : 0) + (((this.topRight ? 1 : 0) + ((this.topLeft ? 1 : 0) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Neighbors(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottomLeft=" + this.bottomLeft + ", bottom=" + this.bottom + ", bottomRight=" + this.bottomRight + ')';
    }
}
