// Stand-in for Tencent COS's TransferStateListener (library not served by any registry).
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
