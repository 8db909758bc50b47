package J;

import androidx.core.internal.view.SupportMenuItem;

/** AndroidX's SupportMenuItem under the obfuscated name that the code casts menu items to. */
public interface a_2 extends SupportMenuItem {
}
