package registry;

import app.shape.GestureRecognizer;

import java.util.ArrayList;
import java.util.List;

/** The gesture recognizers registered to be reset, cleared, started and stopped together. */
public final class GestureRegistry {
    public static final List<GestureRecognizer> kinds = new ArrayList<>();

    private GestureRegistry() {
    }
}
