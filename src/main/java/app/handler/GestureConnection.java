/*
 * Serves either as gesture-recognizer coordination or as a socket connection, depending on the
 * constructor, with the same fields reused by both roles. The no-argument form fills recognizers
 * with an insertion-ordered set and stores the three rule singletons, starts active, and lets
 * addRecognizer, allowsRecognition and setActive manage recognizers that point back to it. The
 * socket form stores the socket and a frame encoder and starts inactive; readLoop pulls messages
 * through delegate until the reader stops and closes the socket on exit, while writeSeparator
 * writes through stream. The socket constructor sets neither delegate nor stream, so both must be
 * assigned before those calls.
 */
package app.handler;

import app.coverage.CoverageProbes;
import app.frames.FrameEncoder;
import app.gestures.DefaultBeginRule;
import app.gestures.DefaultTouchRule;
import app.gestures.GestureRecognizer;
import app.gestures.SimultaneousRule;
import app.output.OutputHolder;
import app.runtime.Checks;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import io.varint.VarintOutputStream;

// The fields hold either gesture state or connection state, depending on the constructor used.
public final class GestureConnection {
    public final Object recognizers;
    public final Object socket;
    public Object stream;
    public Object delegate;
    public boolean active;

    /**
     * Probe flags shared by all instances, filled lazily by $jacocoInit.
     */
    public static transient boolean[] $jacocoData;

    // Coverage probes of the gesture delegate methods.
    public static boolean[] $jacocoInit() {
        // Fetched once and cached, so later calls return the same array, whose indices each method
        // marks as it runs.
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = CoverageProbes.get(
                    "it/sephiroth/android/library/uigestures/UIGestureRecognizerDelegate",
                    48,
                    -8378415463304200587L
            );
            $jacocoData = arrayOfBoolean;
        } 
        return arrayOfBoolean;
    }

    public GestureConnection() {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.active = true;
        arrayOfBoolean[46] = true;
        this.recognizers = new LinkedHashSet<>();
        this.socket = DefaultTouchRule.INSTANCE;
        this.stream = DefaultBeginRule.INSTANCE;
        this.delegate = SimultaneousRule.INSTANCE;
        arrayOfBoolean[47] = true;
    }

    public GestureConnection(Socket socket, FrameEncoder encoder) {
        this.socket = socket;
        this.recognizers = encoder;
        this.active = false;
    }

    public void addRecognizer(GestureRecognizer recognizer) {
        boolean[] arrayOfBoolean = $jacocoInit();
        Checks.checkParameter(recognizer, "recognizer");
        arrayOfBoolean[14] = true;
        boolean[] recognizerProbes = GestureRecognizer.$jacocoInit();
        // The recognizer gets this instance as its delegate before joining the set; adding the
        // same recognizer twice leaves one entry.
        recognizer.delegate = this;
        recognizerProbes[16] = true;
        arrayOfBoolean[15] = true;
        ((LinkedHashSet) this.recognizers).add(recognizer);
        arrayOfBoolean[16] = true;
    }

    public void closeSocket() {
        try {
            // Closing only a socket that is still open makes repeated calls harmless; any failure
            // is rethrown unchecked.
            Socket socket = (Socket) this.socket;
            if (!socket.isClosed()) {
                socket.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void readLoop() {
        try {
            try {
                // readNext() rethrows socket failures without declaring them
                if (false) {
                    throw (SocketException) null;
                }
                do {
                } while (((MessageReader) this.delegate).readNext());
            } catch (SocketException socketException) {
                // A SocketException counts as a normal end only when the socket is already closed;
                // otherwise it propagates, and the finally block closes the socket on every exit.
                if (!((Socket) this.socket).isClosed()) {
                    throw socketException;
                }
                return;
            } finally {
                closeSocket();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean allowsRecognition(GestureRecognizer current) {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[34] = true;
        AbstractCollection abstractCollection = (LinkedHashSet) this.recognizers;
        // With one recognizer the answer is true at once. Otherwise every other recognizer in
        // progress must pass the simultaneous rule against current: with A current, B in progress
        // and C idle, only the pair A, B is checked. An empty set also gives true.
        if (abstractCollection.size() == 1) {
            arrayOfBoolean[35] = true;
            return true;
        }
        arrayOfBoolean[36] = true;
        boolean bl = true;
        Iterator iterator = abstractCollection.iterator();
        arrayOfBoolean[37] = true;
        while (iterator.hasNext()) {
            GestureRecognizer other = (GestureRecognizer) iterator.next();
            arrayOfBoolean[38] = true;
            if (Checks.areEqual(other, current)) {
                arrayOfBoolean[39] = true;
            } else {
                arrayOfBoolean[40] = true;
                if (!other.inProgress()) {
                    arrayOfBoolean[41] = true;
                } else {
                    arrayOfBoolean[42] = true;
                    bl &= ((SimultaneousRule) this.delegate).check(current, other);
                    arrayOfBoolean[43] = true;
                }
            }
            arrayOfBoolean[44] = true;
        }
        arrayOfBoolean[45] = true;
        return bl;
    }

    public void setActive(boolean active) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.active = active;
        Iterable set = (LinkedHashSet) this.recognizers;
        arrayOfBoolean[1] = true;
        Iterator iterator = set.iterator();
        arrayOfBoolean[2] = true;
        while (iterator.hasNext()) {
            GestureRecognizer recognizer = (GestureRecognizer) iterator.next();
            arrayOfBoolean[3] = true;
            boolean[] recognizerProbes = GestureRecognizer.$jacocoInit();
            // Only recognizers whose enabled flag differs are changed, and those being disabled
            // are also reset.
            if (recognizer.enabled == active) {
                recognizerProbes[40] = true;
            } else {
                recognizer.enabled = active;
                if (active) {
                    recognizerProbes[41] = true;
                } else {
                    recognizerProbes[42] = true;
                    recognizer.reset();
                    recognizerProbes[43] = true;
                }
            }
            recognizerProbes[44] = true;
            arrayOfBoolean[4] = true;
        }
        arrayOfBoolean[5] = true;
    }

    public void writeSeparator(boolean force, boolean bl2) throws IOException {
        FrameEncoder encoder = (FrameEncoder) this.recognizers;
        // With force the encoder writes through the output holder; without it bl2 alone triggers
        // complete(). The byte 32 is written to the sink in every case.
        if (force) {
            OutputHolder output = (OutputHolder) this.stream;
            encoder.write(output, output, bl2);
        } else if (bl2) {
            encoder.complete();
        }
        ((VarintOutputStream) ((OutputHolder) this.stream).sink).writeByte(32);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
