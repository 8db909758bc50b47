/*
 * Merges several child adapters into one flat list, putting a header row in front of each
 * section's rows. addSection appends a SectionEntry to the sections list. Every positional method
 * walks that list in order, subtracting each section's size (child count plus one header) until
 * the position falls inside a section. Headers share view type 0 and are disabled. Child rows keep
 * their own view types, shifted past the types of earlier sections. Subclasses supply only the
 * header view, through getSectionView.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class SectionedAdapter extends BaseAdapter {

    /**
     * Holds SectionEntry objects in display order; every method casts the elements back to
     * SectionEntry.
     */
    public final ArrayList sections = new ArrayList<>();

    public final void addSection(final String title, final Adapter adapter) {
        final ArrayList sections = this.sections;
        SectionEntry entry = new SectionEntry();
        entry.title = title;
        entry.adapter = adapter;
        sections.add(entry);
    }

    // Each section takes one header row plus the rows of its adapter.
    @Override
    public final int getCount() {
        int count = 0;
        Iterator iterator = this.sections.iterator();

        while (iterator.hasNext()) {
            SectionEntry section = (SectionEntry) iterator.next();
            count += section.adapter.getCount() + 1;
        }
        return count;
    }

    @Override
    public final Object getItem(int position) {
        // Example: with sections of 2 and 3 child rows, position 0 gives the first SectionEntry, 2
        // gives child item 1 of the first section, 3 gives the second SectionEntry and 5 gives its
        // child item 1; position 7 or beyond gives null.
        int p = position;
        Iterator iterator = this.sections.iterator();

        while (iterator.hasNext()) {
            SectionEntry section = (SectionEntry) iterator.next();

            if (p == 0) {
                return section;
            }

            int thisCount = section.adapter.getCount() + 1;
            if (p < thisCount) {
                Adapter adapter = section.adapter;
                // Steps past the header, so p of 1 becomes child index 0.
                p--;
                return adapter.getItem(p);
            }

            p -= thisCount;
        }

        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    // Type 0 is the section header; each section's own types follow after it.
    @Override
    public final int getItemViewType(int position) {
        int p = position;
        // typeOffset grows by each earlier section's getViewTypeCount. For example, if the first
        // child adapter has 2 types, its rows map to types 1 and 2 and the second section's rows
        // start at type 3. A position past the end returns -1.
        int typeOffset = 1;
        Iterator iterator = this.sections.iterator();

        while (iterator.hasNext()) {
            SectionEntry section = (SectionEntry) iterator.next();

            if (p == 0) {
                return 0;
            }

            int thisCount = section.adapter.getCount() + 1;
            Adapter adapter = section.adapter;
            if (p < thisCount) {
                return adapter.getItemViewType(p - 1) + typeOffset;
            }

            p -= thisCount;
            typeOffset += adapter.getViewTypeCount();
        }

        return -1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int p = position;
        // Counts the sections passed, so the header callback receives a zero-based section index.
        int sectionNum = 0;
        Iterator iterator = this.sections.iterator();

        while (iterator.hasNext()) {
            SectionEntry section = (SectionEntry) iterator.next();

            if (p == 0) {
                // convertView is passed through unchanged; ListView recycles views per
                // getItemViewType, which keeps header views and child views apart.
                return getSectionView(section.title, sectionNum, convertView);
            }

            int thisCount = section.adapter.getCount() + 1;

            if (p < thisCount) {
                Adapter adapter = section.adapter;
                p--;
                return adapter.getView(p, convertView, parent);
            }

            p -= thisCount;
            ++sectionNum;
        }

        return null;
    }

    @Override
    public final int getViewTypeCount() {
        // Starts at 1 for the shared header type and must agree with the offsets that
        // getItemViewType adds.
        int count = 1;
        Iterator iterator = this.sections.iterator();

        while (iterator.hasNext()) {
            SectionEntry section = (SectionEntry) iterator.next();
            count += section.adapter.getViewTypeCount();
        }
        return count;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Header rows report type 0 and so are not clickable; a position past the end gives -1 and
        // counts as enabled.
        return getItemViewType(position) != 0;
    }

    /**
     * Builds the header row for a title and its zero-based section index, and may reuse
     * convertView.
     */
    public abstract View getSectionView(String title, int sectionIndex, View convertView);
}
