package O;

import androidx.core.util.Pools;

/** AndroidX's Pools.SimplePool under the obfuscated name that the code constructs. */
public class c_2 extends Pools.SimplePool {
    public c_2(int maxPoolSize) {
        super(maxPoolSize);
    }
}
