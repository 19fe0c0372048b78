package unnamed;

import android.view.View;

// Looks up views in the primary view finder first,
// falling back to the host if the primary has no view
public final class CompositeViewFinder extends ViewFinder {
    public final androidx.fragment.app.i host;
    public final ViewFinder primary;

    public CompositeViewFinder(androidx.fragment.app.i host, ViewFinder viewFinder) {
        this.host = host;
        this.primary = viewFinder;
    }

    @Override
    public final View findViewById(int i) {
        ViewFinder viewFinder = primary;
        // The host is asked only when the primary reports no view. Otherwise the primary answers,
        // even with null.
        return viewFinder.hasView() ? viewFinder.findViewById(i) : host.onFindViewById(i);
    }

    @Override
    public final boolean hasView() {
        // True if either side can supply views, matching the fallback in findViewById.
        return primary.hasView() || host.onHasView();
    }
}
