package app.version;

/**
 * Checked exception with an optional detail message and no fields.
 */
public final class VersionFormatException extends Exception {
	public VersionFormatException() {
	}

	public VersionFormatException(String str) {
		super(str);
	}
}
