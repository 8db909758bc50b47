/*
 * Static one-line wrappers around platform text and job-scheduling calls. Each call needs the
 * platform version that introduced it, so callers must check it first.
 */
package app.support;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PlatformCompat {

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);

    }

    /**
     * Builds the params only for the call's effect, and the built object is discarded.
     */
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    /**
     * The network is read and then dropped.
     */
    public static void getNetwork(JobParameters params) {
        params.getNetwork();
    }
}
