package app.errors;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException under the invented name that the code calls. */
public final class NoWhenBranchException extends NoWhenBranchMatchedException {
    public NoWhenBranchException(int unused) {
        super();
    }
}
