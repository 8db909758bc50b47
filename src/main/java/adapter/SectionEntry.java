/*
 * Pairs a section header's title with the adapter that supplies that section's rows.
 */
package adapter;

import android.widget.Adapter;

public final class SectionEntry {

    public String title;

    public Adapter adapter;
}
