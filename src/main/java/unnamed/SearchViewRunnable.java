/*
 * Runnable with two actions on a SearchView, chosen by kind: kind 0 calls s(), and any other kind
 * cancels the view's k1 handle.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final byte $targetType;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, byte targetType) {
        this.$targetType = targetType;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch ($targetType) {
            case 0:
                searchView.s();
                return;
            default: {
                CancellableHandle handle = searchView.k1;
                // Only a CancellableJob handle is cancelled; null or any other handle type is left
                // alone.
                if (handle instanceof CancellableJob) {
                    handle.cancel(null);
                }
                return;
            }
        }
    }
}
