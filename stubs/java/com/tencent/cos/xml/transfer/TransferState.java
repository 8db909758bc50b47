// Stand-in for Tencent COS's TransferState (library not served by any registry).
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
