// Stand-in for the androidx.viewbinding library (not served by the registry): the interface the
// generated-style binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
