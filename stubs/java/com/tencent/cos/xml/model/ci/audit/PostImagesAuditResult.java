// Stand-in for Tencent Cloud Infinite's image-audit result (library not served by any registry):
// every image of the request passes (state "Success", result "0"); see CIService.
package com.tencent.cos.xml.model.ci.audit;

import android.util.Log;

import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.audit.post.PostImagesAudit;

import java.util.ArrayList;
import java.util.List;

public class PostImagesAuditResult extends CosXmlResult {
    /** One verdict per image, in the request's order. */
    public final List<JobsDetail> jobsDetail = new ArrayList<>();

    public PostImagesAuditResult(List<PostImagesAudit.ImagesAuditInput> images) {
        for (PostImagesAudit.ImagesAuditInput image : images) {
            JobsDetail detail = new JobsDetail();
            detail.dataId = image.dataId;
            detail.state = "Success";
            detail.result = "0";
            detail.message = "Normal";
            jobsDetail.add(detail);
        }
    }

    @Override
    public String printResult() {
        StringBuilder text = new StringBuilder("PostImagesAuditResult");
        for (JobsDetail detail : jobsDetail) {
            text.append(' ').append(detail.dataId).append(": result=").append(detail.result);
        }
        Log.i("CosXmlResult", text.toString());
        return text.toString();
    }

    public static class JobsDetail {
        public String dataId;
        public String state;
        public String result;
        public String message;
    }
}
