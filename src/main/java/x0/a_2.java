package x0;

import androidx.viewbinding.ViewBinding;

/** AndroidX's ViewBinding under the obfuscated name that the binding classes implement. */
public interface a_2 extends ViewBinding {
}
