/*
 * Exposes a single static array of three integer ids for other code to read.
 */
package app.resources;

public abstract class AttrIds {
    public static final int[] ids = {2130903539, 2130903540, 2130903541};
}
