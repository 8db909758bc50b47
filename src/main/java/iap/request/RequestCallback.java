/*
 * Receives an IAP request's outcome: the exception on failure, or the result object on success.
 */
package iap.request;

public interface RequestCallback {
    void onFailure(Exception e);

    void onSuccess(Object result);
}
