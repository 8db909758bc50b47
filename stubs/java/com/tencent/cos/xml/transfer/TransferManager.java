// Stand-in for Tencent COS's TransferManager (library not served by any registry): transfers
// copy files to and from the service's local-folder store.
package com.tencent.cos.xml.transfer;

import android.content.Context;

import com.tencent.cos.xml.CosXmlSimpleService;

import java.io.File;

public class TransferManager {
    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLDownloadTask download(Context context, String bucket, String cosPath, String savedDirPath, String savedFileName) {
        COSXMLDownloadTask task = new COSXMLDownloadTask(service, bucket, cosPath, new File(savedDirPath, savedFileName));
        task.start();
        return task;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, new File(srcPath));
        task.start();
        return task;
    }
}
