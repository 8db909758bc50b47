package futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** The future whose fields PlanViewHelper's compare-and-set members take (AbstractResolvableFuture). */
public abstract class ComparatorHolder<V> extends AbstractResolvableFuture<V> {
}
