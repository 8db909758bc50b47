package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view model that keeps the saved-state handles, under the obfuscated name the copied
 * lifecycle code uses (the library's own SavedStateHandlesVM is final).
 */
public class J_2 extends ViewModel {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
