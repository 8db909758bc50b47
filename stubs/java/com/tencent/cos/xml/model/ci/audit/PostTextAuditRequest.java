// Stand-in for Tencent Cloud Infinite's PostTextAuditRequest (library not served by any registry).
package com.tencent.cos.xml.model.ci.audit;

import com.tencent.cos.xml.model.CosXmlRequest;

public class PostTextAuditRequest extends CosXmlRequest {
    private String content;

    public PostTextAuditRequest(String bucket) {
        super(bucket, null);
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The text to audit, Base64 of its UTF-8 bytes. */
    public String getContent() {
        return content;
    }

    public void setDataId(String dataId) {
    }

    public void setCallbackVersion(String callbackVersion) {
    }
}
