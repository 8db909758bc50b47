package app.logging;

import android.util.Log;

import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

/**
 * Logs the state changes of one COS transfer; kind tells the transfers apart in the log.
 */
public final class TransferStateLogger implements TransferStateListener {
    public final int kind;

    public TransferStateLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(TransferState state) {
        Log.d("TransferStateLogger", "transfer " + kind + ": " + state);
    }
}
