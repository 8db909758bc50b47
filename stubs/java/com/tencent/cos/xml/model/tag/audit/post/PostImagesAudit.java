// Stand-in for Tencent Cloud Infinite's PostImagesAudit (library not served by any registry).
package com.tencent.cos.xml.model.tag.audit.post;

public class PostImagesAudit {
    public static class ImagesAuditInput {
        public String url;
        public String dataId;
    }
}
