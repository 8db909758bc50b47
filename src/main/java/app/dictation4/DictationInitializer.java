package app.dictation4;

import kotlin.jvm.functions.Function0;

/**
 * Creates the lazily built singletons of the dictation-history package. Kind 0 builds the
 * DictationHistory store (DictationHistory.defaultValue; app.util3.AppUtils reads it back as a
 * DictationHistory).
 */
public final class DictationInitializer implements Function0 {
    public final int kind;

    public DictationInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new DictationHistory();
    }
}
