/*
 * Holds a value with its verification mode and an optional logger. copyWith runs a predicate on
 * the value, returning this instance when it passes and otherwise a FailedValue carrying the
 * message, logger and mode. The second overload wraps the other callback type and delegates to the
 * first.
 */
package app.version;

import app.callback.ActivityCallback;

import kotlin.jvm.internal.Intrinsics;

import app.helper.AppHelper;
import app.model.StringFormatter;

public final class ValidatedValue extends AppHelper {
	public final Object value;
	public final int verificationMode;
	public final ValidationLogger logger;

	public ValidatedValue(Object obj, int verificationMode, ValidationLogger logger) {
		// Both value and verificationMode are checked at construction; logger is not checked.
		Intrinsics.checkNotNullParameter(obj, "value");
		StringFormatter.checkParameter(verificationMode, "verificationMode");
		this.value = obj;
		this.verificationMode = verificationMode;
		this.logger = logger;
	}

	@Override
	public final Object getValue() {
		return value;
	}

	@Override
	public final AppHelper copyWith(String str, ActivityCallback activityCallback) {
		Object value = this.value;
		// The predicate's result is cast to Boolean, so a non-Boolean return throws
		// ClassCastException.
		if (((Boolean) activityCallback.invoke(value)).booleanValue())
			return this;
		return new FailedValue(value, str, this.logger, this.verificationMode);
	}

	@Override
	public final AppHelper copyWith(String str, final functions.ActivityCallback activityCallback) {
		// Adapts the other callback type by forwarding invoke, so both overloads share one path.
		return copyWith(str, new ActivityCallback() {
			@Override
			public Object invoke(Object value) {
				return activityCallback.invoke(value);
			}
		});
	}
}
