/*
 * Produces pseudo-random ints by a xorwow step: five state words shift down one place per call,
 * and a counter that grows by 362437 each time is added to the new word.
 */
package app.random;

import kotlin.random.Random;

/** A seeded xorwow generator: seed1..seed5 are the state words, seed6 the running addend. */
public final class ExecutionContext extends Random {
    public int seed1;
    public int seed2;
    public int seed3;
    public int seed4;
    public int seed5;
    public int seed6;

    @Override
    public int nextInt() {
        int t = seed1;
        t ^= t >>> 2;
        seed1 = seed2;
        seed2 = seed3;
        seed3 = seed4;
        int v = seed5;
        seed4 = v;
        t = (t ^ (t << 1)) ^ v ^ (v << 4);
        seed5 = t;
        seed6 += 362437;
        return t + seed6;
    }

    @Override
    public int nextBits(int bitCount) {
        // The mask is all ones for any positive bitCount and zero for a negative one; for example,
        // 8 keeps the top 8 bits by shifting right by 24.
        return bitCount == 0 ? 0 : (nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
