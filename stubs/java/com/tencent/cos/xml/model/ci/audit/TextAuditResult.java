// Stand-in for Tencent Cloud Infinite's TextAuditResult (library not served by any registry): the
// job response of one text audit (CIService says how the stand-in decides it).
package com.tencent.cos.xml.model.ci.audit;

import android.util.Log;

import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.audit.get.TextAuditJobResponse;

public class TextAuditResult extends CosXmlResult {
    public TextAuditJobResponse textAuditJobResponse;

    public TextAuditResult(TextAuditJobResponse.TextAuditJobsDetail jobsDetail) {
        textAuditJobResponse = new TextAuditJobResponse();
        textAuditJobResponse.jobsDetail = jobsDetail;
    }

    @Override
    public String printResult() {
        TextAuditJobResponse.TextAuditJobsDetail d = textAuditJobResponse.jobsDetail;
        String text = "TextAuditResult state=" + d.state + " result=" + d.result + " message=" + d.message;
        Log.i("CosXmlResult", text);
        return text;
    }
}
