// Stand-in for Tencent COS's COSXMLDownloadTask (library not served by any registry): copies the
// stored object (the uploaded copy, else the seed file) to the local path.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.IOException;

public class COSXMLDownloadTask extends COSXMLTask {
    private final File target;

    COSXMLDownloadTask(CosXmlSimpleService service, String bucket, String cosPath, File target) {
        super(service, bucket, cosPath);
        this.target = target;
    }

    @Override
    CosXmlResult transfer() throws IOException, CosXmlServiceException {
        File object = service.readableObject(request.bucket, request.cosPath);
        if (object == null) {
            throw new CosXmlServiceException("NoSuchKey: " + request.cosPath);
        }
        copy(object, target);
        return new COSXMLDownloadTaskResult(object);
    }

    public static class COSXMLDownloadTaskResult extends CosXmlResult {
        COSXMLDownloadTaskResult(File object) {
            super(object);
        }
    }
}
