package assets;

/** The owner of a bundled database: tells whether the file at a path is a usable copy. */
public interface AssetTarget {
    boolean isInUse(String path);
}
