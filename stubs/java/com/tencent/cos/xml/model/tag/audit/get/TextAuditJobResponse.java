// Stand-in for Tencent Cloud Infinite's TextAuditJobResponse (library not served by any registry).
package com.tencent.cos.xml.model.tag.audit.get;

public class TextAuditJobResponse {
    public TextAuditJobsDetail jobsDetail;

    public static class TextAuditJobsDetail {
        public String state;
        public String result;
        public String message;
    }
}
