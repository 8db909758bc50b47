// Stand-in for Tencent COS's HeadObjectResult (library not served by any registry).
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

public class HeadObjectResult extends CosXmlResult {
    public HeadObjectResult(File object) {
        super(object);
    }
}
