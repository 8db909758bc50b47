package app.cloud;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** The shared manager of the user data kept in COS; instance is its lazy holder. */
public final class CosUserDataManager {
    public static final Object instance = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new CosUserDataManager();
        }
    });
}
