// Stand-in for Tencent COS's CosXmlProgressListener (library not served by any registry).
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
