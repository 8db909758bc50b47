/*
 * Filters search suggestions by running a query on the Filter's worker thread and handing the
 * resulting cursor to the owning adapter. performFiltering turns a null constraint into an empty
 * query. It returns count 0 with null values when the query is skipped or throws. publishResults
 * then swaps the adapter's cursor only for a new, non-null one. The adapter field must be set to a
 * SuggestionsAdapter before any method runs.
 */
package renvidor;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

public final class SuggestionFilter extends Filter {
    public BaseCursorAdapter adapter;

    public SuggestionFilter() {
    }

    @Override
    public CharSequence convertResultToString(Object result) {
        Cursor cursor = (Cursor) result;
        SuggestionsAdapter suggestions = (SuggestionsAdapter) this.adapter;
        return suggestions.c(cursor);
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        String query = null;
        if (constraint != null) {
            query = constraint.toString();
        } else {
            query = "";
        }
        Cursor cursor;
        SuggestionsAdapter suggestions = (SuggestionsAdapter) this.adapter;
        // Only query while the search view is actually shown
        if (suggestions.l.getVisibility() != 0 || suggestions.l.getWindowVisibility() != 0) {
            cursor = null;
        } else {
            try {
                cursor = suggestions.g(suggestions.m, query);
                if (cursor != null) {
                    // Reading the count inside the try means a failure here is caught and logged
                    // with cursor left null, instead of escaping from the filter.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        Filter.FilterResults results = new Filter.FilterResults();
        if (cursor != null) {
            int i = cursor.getCount();
            results.count = i;
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        Filter.FilterResults filterResults = results;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {
        BaseCursorAdapter adapter = this.adapter;
        Cursor current = adapter.cursor;
        Object values = results.values;
        // Null results keep the current cursor in place, and the same cursor is never set twice.
        if (values != null && values != current) {
            Cursor cursor = (Cursor) values;
            ((SuggestionsAdapter) adapter).b(cursor);
        }
    }
}
