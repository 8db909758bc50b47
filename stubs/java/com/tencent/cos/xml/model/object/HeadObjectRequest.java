// Stand-in for Tencent COS's HeadObjectRequest (library not served by any registry).
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

public class HeadObjectRequest extends CosXmlRequest {
    public HeadObjectRequest(String bucket, String cosPath) {
        super(bucket, cosPath);
    }
}
