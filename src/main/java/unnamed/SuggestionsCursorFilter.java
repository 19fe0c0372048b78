/*
 * Runs search suggestion queries for its adapter and swaps the returned cursor in. As with any
 * android.widget.Filter, performFiltering runs on a worker thread and publishResults on the UI
 * thread. The adapter field must be set beforehand and must be a SearchSuggestionsAdapter, or the
 * casts fail.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

// Filter that runs the suggestion queries of the search suggestions adapter
public final class SuggestionsCursorFilter extends Filter {
    public BaseCursorAdapter adapter;

    @Override
    public final CharSequence convertResultToString(Object obj) {
        BaseCursorAdapter adapter = this.adapter;
        return ((SearchSuggestionsAdapter) adapter).convertToString((Cursor) obj);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        SearchSuggestionsAdapter suggestions = (SearchSuggestionsAdapter) this.adapter;
        View view = suggestions.searchView;
        // A null constraint is queried as an empty string.
        String charSequence2 = charSequence == null ? "" : charSequence.toString();
        Cursor cursor = null;
        // Only query while the search view is actually shown
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            // Visibility 0 is View.VISIBLE; if either check fails, no query runs and the result is
            // empty.
            try {
                cursor = suggestions.querySuggestions(suggestions.searchConfig, charSequence2);
                if (cursor != null) {
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                io.sentry.android.core.SentryLogcatAdapter.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        BaseCursorAdapter adapter = this.adapter;
        Cursor cursor = adapter.cursor;
        Object obj = filterResults.values;
        // An empty or failed query leaves the current suggestions shown, and the same cursor is
        // not swapped in again.
        if (obj == null || obj == cursor) {
            return;
        }
        SearchSuggestionsAdapter suggestions = (SearchSuggestionsAdapter) this.adapter;
        suggestions.changeCursor((Cursor) filterResults.values);
    }
}
