package bindings;

import androidx.viewbinding.ViewBinding;

/** The binding of a screen's layout, under the name that the text watchers read it as. */
public interface LayoutBinding extends ViewBinding {
}
