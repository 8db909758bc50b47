/*
 * Single-method callback through which implementers are handed a LazyValue result.
 */
package app.concurrent2;

public interface CompletionListener {
    void onComplete(LazyValue result);
}
