package app.language;

import java.util.Collections;
import java.util.List;

/** The languages offered; this build offers no choice of language, so the list is empty. */
public final class Languages {
    public static final List ALL = Collections.emptyList();

    private Languages() {
    }
}
