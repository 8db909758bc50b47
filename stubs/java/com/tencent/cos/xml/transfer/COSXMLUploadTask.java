// Stand-in for Tencent COS's COSXMLUploadTask (library not served by any registry): copies the
// local file into the store under its key.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class COSXMLUploadTask extends COSXMLTask {
    private final File source;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, File source) {
        super(service, bucket, cosPath);
        this.source = source;
    }

    @Override
    CosXmlResult transfer() throws IOException {
        if (!source.isFile()) {
            throw new FileNotFoundException(source.getPath());
        }
        File object = service.objectFile(request.bucket, request.cosPath);
        copy(source, object);
        return new COSXMLUploadTaskResult(object);
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        COSXMLUploadTaskResult(File object) {
            super(object);
        }
    }
}
