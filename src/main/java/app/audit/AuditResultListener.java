/*
 * Receives the outcome of a COS text-audit request and hands it to a three-argument callback on
 * the main thread. On failure it prints whichever exception is present and passes both exceptions
 * on. On success it casts the result to a TextAuditResult, prints it, and reads the job detail's
 * state, result and message. Both paths wrap the callback in task objects built with numeric kinds
 * and post them through AppCompatUtils.runOnMainThread.
 */
package app.audit;

import app.book.paths.RunCallbackTask;
import app.callback3.SuspendTask;
import app.core2.AppCompatUtils;
import app.wxlogin.LoginTask;

import V6.q_2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.ci.audit.TextAuditResult;
import com.tencent.cos.xml.model.tag.audit.get.TextAuditJobResponse;

public final class AuditResultListener implements CosXmlResultListener {
    /**
     * Invoked on the main thread by the posted task, with either the two exceptions or the job's
     * state, result and message.
     */
    public final Function3 callback;

    public AuditResultListener(Function3 callback) {
        this.callback = callback;

    }

    @Override
    public void onFail(
            CosXmlRequest request,
            CosXmlClientException clientException,
            CosXmlServiceException serviceException) {

        Intrinsics.checkNotNullParameter(request, "request");
        // At least one exception is expected; if the client exception is null, checkNotNull throws
        // when the service exception is also null.
        if (clientException != null) {
            clientException.printStackTrace();
        } else {
            Intrinsics.checkNotNull(serviceException);
            serviceException.printStackTrace();
        }

        AppCompatUtils.runOnMainThread(new RunCallbackTask(new SuspendTask(
                callback, clientException, serviceException, 8), 3));
    }

    @Override
    public void onSuccess(CosXmlRequest request, CosXmlResult cosResult) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(cosResult, "cosResult");

        // The cast assumes this listener is only attached to text-audit requests; any other result
        // type throws ClassCastException here.
        TextAuditResult result = (TextAuditResult) cosResult;
        result.printResult();

        TextAuditJobResponse.TextAuditJobsDetail jobsDetail = result.textAuditJobResponse.jobsDetail;

        String message = jobsDetail.message;
        String state = jobsDetail.state;
        String status = jobsDetail.result;

        // Values reach LoginTask in the order state, result, message, which differs from the order
        // the fields are read above.
        AppCompatUtils.runOnMainThread(new RunCallbackTask(
                new LoginTask(callback, state, status, message, 3), 3));
    }
}
