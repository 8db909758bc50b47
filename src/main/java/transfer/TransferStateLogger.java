package transfer;

import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

/** The upload state logger of app.logging under the name that the feedback screen builds. */
public final class TransferStateLogger implements TransferStateListener {
    public final app.logging.TransferStateLogger logger;

    public TransferStateLogger(int kind) {
        this.logger = new app.logging.TransferStateLogger(kind);
    }

    @Override
    public void onStateChanged(TransferState state) {
        this.logger.onStateChanged(state);
    }
}
