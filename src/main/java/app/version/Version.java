/*
 * Represents a major.minor.patch version with an optional pre-release label. Ordering uses a
 * BigInteger key built lazily by DispatchingFunction kind 0, while equality and hashing use the
 * three numbers directly, so both ignore the label. toString appends "-label" only when the label
 * is not blank.
 */
package app.version;

import app.core.LazyHolder;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringSplitter;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import java.math.BigInteger;

public class Version implements Comparable {
	public static final Version DEFAULT_VERSION;
	public final int major;
	public final int minor;
	public final int patch;
	public final String preRelease;
	public final LazyHolder bigInteger;

	public Version(int major, int minor, int patch, String preRelease) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
		this.preRelease = preRelease;
		// The sort key is built only on the first compareTo, through kind 0 of
		// DispatchingFunction.
		DispatchingFunction dispatcher = new DispatchingFunction(0, this);
		this.bigInteger = new LazyHolder(dispatcher);
	}

	static {
		// Only 0.1.0 is kept as DEFAULT_VERSION; the 0.0.0 and 1.0.0 instances are created and
		// discarded.
		new Version(0, 0, 0, "");
		DEFAULT_VERSION = new Version(0, 1, 0, "");
		new Version(1, 0, 0, "");
	}

	@Override
	public final int compareTo(Object other) {
		Version other2 = (Version) other;
		Intrinsics.checkNotNullParameter(other2, "other");
		Object a = this.bigInteger.getValue();
		Intrinsics.checkNotNullExpressionValue(a, "<get-bigInteger>(...)");
		BigInteger other3 = (BigInteger) a;
		Object a2 = other2.bigInteger.getValue();
		Intrinsics.checkNotNullExpressionValue(a2, "<get-bigInteger>(...)");
		BigInteger other4 = (BigInteger) a2;
		// The keys pack major, minor and patch into one number, so a single comparison covers all
		// three.
		return other3.compareTo(other4);
	}

	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof Version)) {
			return false;
		}
		Version version = (Version) other;
		// preRelease is left out, so 1.0.0 and 1.0.0-beta are equal.
		return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
	}

	@Override
	public final int hashCode() {
		// Combines the same three fields as equals; e.g. 1.2.3 gives ((528 * 31) + 2) * 31 + 3 =
		// 507473.
		return (((this.major + 527) * 31) + this.minor) * 31 + this.patch;
	}

	@Override
	public final String toString() {
		String str = this.preRelease;
		// A blank label adds no suffix; otherwise the suffix is "-" followed by the label.
		String str2 = !StringSplitter.isBlank(str) ? Intrinsics.stringPlus("-", str) : "";
		return com.umeng.commonsdk.a_2.j(new StringBuilder().append(this.major).append('.').append(this.minor).append('.'), this.patch, str2);
	}
}
