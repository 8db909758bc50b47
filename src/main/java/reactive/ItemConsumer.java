package reactive;

import io.reactivex.functions.Consumer;

/** RxJava's Consumer under the invented name that the error handlers implement. */
public interface ItemConsumer extends Consumer<Object> {
}
