// Stand-in for Tencent Cloud Infinite's CIService (library not served by any registry). Content
// audit is a cloud service; this stand-in answers it on the device with a small rule:
// - Text: the request's content (Base64 of UTF-8 text, as the service takes it) is decoded and
//   searched, ignoring case, for the words in BLOCKED_WORDS. A text that holds one is flagged
//   (state "Success", result "1", message naming the word); any other text passes (state
//   "Success", result "0", message "Normal"). Content that is not Base64 fails the request with a
//   service exception, as the service refuses it.
// - Images: no image rule can be computed here, so every image passes (each result "0").
// Results arrive on the main thread after the caller has returned.
package com.tencent.cos.xml;

import android.content.Context;
import android.util.Base64;

import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.ci.audit.PostImagesAuditRequest;
import com.tencent.cos.xml.model.ci.audit.PostImagesAuditResult;
import com.tencent.cos.xml.model.ci.audit.PostTextAuditRequest;
import com.tencent.cos.xml.model.ci.audit.TextAuditResult;
import com.tencent.cos.xml.model.tag.audit.get.TextAuditJobResponse;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class CIService extends CosXmlSimpleService {
    /** Words that get a text flagged (result "1"); matched anywhere in the text, ignoring case. */
    static final String[] BLOCKED_WORDS = {"fuck", "shit", "bitch", "porn", "色情", "赌博"};

    public CIService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider provider) {
        super(context, config, provider);
    }

    public void postTextAuditAsync(PostTextAuditRequest request, CosXmlResultListener listener) {
        post(() -> {
            String text;
            try {
                String content = request.getContent();
                text = content == null ? "" : new String(Base64.decode(content, Base64.DEFAULT), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                listener.onFail(request, null, new CosXmlServiceException("InvalidArgument: content is not Base64"));
                return;
            }
            listener.onSuccess(request, new TextAuditResult(auditText(text)));
        });
    }

    public void postImagesAuditAsync(PostImagesAuditRequest request, CosXmlResultListener listener) {
        post(() -> listener.onSuccess(request, new PostImagesAuditResult(request.getImages())));
    }

    /** The job detail of one finished text audit: flagged when the text holds a blocked word. */
    static TextAuditJobResponse.TextAuditJobsDetail auditText(String text) {
        TextAuditJobResponse.TextAuditJobsDetail detail = new TextAuditJobResponse.TextAuditJobsDetail();
        detail.state = "Success";
        detail.result = "0";
        detail.message = "Normal";
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : BLOCKED_WORDS) {
            if (lower.contains(word)) {
                detail.result = "1";
                detail.message = "blocked word: " + word;
                break;
            }
        }
        return detail;
    }
}
