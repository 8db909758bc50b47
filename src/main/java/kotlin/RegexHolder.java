/*
 * Holds either an arbitrary value (kind 0) or a compiled Pattern (kind 1). findAll builds a new
 * kotlin.text.Regex from toString on each call, so kind 1 searches with the pattern text and kind
 * 0 with the value's string form.
 */
package kotlin;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexHolder implements Serializable {

	public Object value;
	public final int kind;

	public RegexHolder() {
		kind = 0;
	}

	public RegexHolder(String pattern) {
		kind = 1;

		var p = Pattern.compile(pattern);
		Intrinsics.checkNotNullExpressionValue(p, "compile(...)");
		value = p;
	}

	public final kotlin.sequences.Sequence findAll(CharSequence input, int startIndex) {
		return new kotlin.text.Regex(toString()).findAll(input, startIndex);
	}

	@Override
	public final String toString() {
		switch(kind){
		case 0:
			// String.valueOf gives "null" for a null value, which findAll would then use as the
			// pattern text.
			return String.valueOf(value);

		default:
			String s = ((Pattern)value).toString();
			Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
			return s;
		}
	}

}
