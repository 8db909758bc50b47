package app.buffer;

/** A grid of bytes, width by height (a QR encoder's byte matrix). */
public final class ByteGrid {
    public final int width;
    public final int height;
    private final byte[][] bytes;

    public ByteGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.bytes = new byte[height][width];
    }

    public byte get(int row, int column) {
        return bytes[row][column];
    }

    public void set(int row, int column, byte value) {
        bytes[row][column] = value;
    }
}
