// Stand-in for Tencent Cloud Infinite's image-audit result (library not served by any registry):
// every image of the request passes (result "0"); see CIService.
package com.tencent.cos.xml.model.ci.audit;

import android.util.Log;

import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.audit.post.PostImagesAudit;

import java.util.List;

public class PostImagesAuditResult extends CosXmlResult {
    public final List<PostImagesAudit.ImagesAuditInput> images;

    public PostImagesAuditResult(List<PostImagesAudit.ImagesAuditInput> images) {
        this.images = images;
    }

    @Override
    public String printResult() {
        StringBuilder text = new StringBuilder("PostImagesAuditResult");
        for (PostImagesAudit.ImagesAuditInput image : images) {
            text.append(' ').append(image.dataId).append(": result=0");
        }
        Log.i("CosXmlResult", text.toString());
        return text.toString();
    }
}
