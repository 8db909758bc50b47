package app.version;

import app.helper.AppHelper;

import functions.ActivityCallback;

/**
 * A value that failed a check: it carries the check's message, the mode and the logger, and yields
 * no value. Further checks keep the first failure.
 */
public final class FailedValue extends AppHelper {
	public final Object value;
	public final String message;
	public final ValidationLogger logger;
	public final int verificationMode;

	public FailedValue(Object value, String message, ValidationLogger logger, int verificationMode) {
		this.value = value;
		this.message = message;
		this.logger = logger;
		this.verificationMode = verificationMode;
	}

	@Override
	public final Object getValue() {
		// Mode 1 is strict: the failure throws. Mode 2 logs it. Any other mode stays quiet.
		if (this.verificationMode == 1)
			throw new IllegalStateException(this.message);
		if (this.verificationMode == 2 && this.logger != null)
			this.logger.debug("ValidatedValue", this.message);
		return null;
	}

	@Override
	public final AppHelper copyWith(String str, ActivityCallback activityCallback) {
		return this;
	}
}
