// Stand-in for Tencent Cloud Infinite's TextAuditResult (library not served by any registry).
package com.tencent.cos.xml.model.ci.audit;

import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.audit.get.TextAuditJobResponse;

public class TextAuditResult extends CosXmlResult {
    public TextAuditJobResponse textAuditJobResponse;
}
