package app.lesson2;

/**
 * Kotlin's Function1 under the invented name that the part deletion reports to; onResult() is its
 * invoke().
 */
public interface PartDeleteCallback extends app.tasks.ActivityCallback {
}
