// Stand-in for Tencent Cloud Infinite's CIService (library not served by any registry). Content
// audit is a cloud service; offline every audit request fails with a client exception.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.ci.audit.PostImagesAuditRequest;
import com.tencent.cos.xml.model.ci.audit.PostTextAuditRequest;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CIService extends CosXmlSimpleService {
    public CIService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider provider) {
        super(context, config, provider);
    }

    public void postTextAuditAsync(PostTextAuditRequest request, CosXmlResultListener listener) {
        post(() -> listener.onFail(request, new CosXmlClientException("content audit is not available offline"), null));
    }

    public void postImagesAuditAsync(PostImagesAuditRequest request, CosXmlResultListener listener) {
        post(() -> listener.onFail(request, new CosXmlClientException("content audit is not available offline"), null));
    }
}
