package app.download;

import V6.p_2;

import app.callback.DispatchLambda;

/**
 * The outcome of a download (success flag and message) as DispatchLambda of the same arguments
 * handles it; lambda is the DispatchLambda that the download steps pass on.
 */
public final class DownloadCallback implements p_2 {
    public final DispatchLambda lambda;

    public DownloadCallback(Object first, int which, Object second) {
        this.lambda = new DispatchLambda(first, which, second);
    }

    @Override
    public final Object g(Object first, Object second) {
        return lambda.g(first, second);
    }
}
