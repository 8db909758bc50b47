/*
 * Kotlin Random backed by the calling thread's ThreadLocalRandom, so threads draw from separate
 * generators without shared state.
 */
package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 基于 [ThreadLocalRandom.current] 的随机源。
 */
public final class ThreadLocalRandomSource extends kotlin.random.AbstractPlatformRandom {

    @Override
    public final int nextInt(final int from, final int until) {
        // from is inclusive and until exclusive; ThreadLocalRandom throws IllegalArgumentException
        // unless from is less than until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final Random getImpl() {
        // Fetched on each call, so the result belongs to the calling thread.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
