package I6;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException under the obfuscated name that the code calls. */
public final class d_2 extends NoWhenBranchMatchedException {
    public d_2(int unused) {
        super();
    }

    public d_2(Throwable cause) {
        super(cause);
    }
}
