/*
 * Fragment result listener for the search screen, with behaviour chosen by the kind byte: kind 0
 * turns a coordinates-input dialog result into a LatLng, and any other kind looks up the chosen
 * POI by id in the view model's current POI list. When a result is found, it goes to the owner's
 * SearchViewModel by launching a SelectResultBlock in the view model's coroutine scope. When the
 * result is absent or unreadable, nothing is launched.
 */
package unnamed;

import org.maplibre.android.geometry.LatLng;
import android.os.Bundle;
import android.os.Parcelable;

import com.brinefen.tour.common.ui.coordinatesInput.CoordinatesInputDialogFragment;

import java.util.Iterator;

import timber.log.Timber;
import androidx.lifecycle.ViewModelKt;

public final class CoordinatesAndPoiResultListener implements x37 {
    public final byte kind;
    public final SearchFragment owner;

    public CoordinatesAndPoiResultListener(final SearchFragment owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Handles a fragment result: kind 0 reads entered coordinates, any other kind a selected POI id.
     *
     * @param requestKey The request key of the result.
     * @param bundle     Any data provided as a result.
     */
    @Override
    public void d(final String requestKey, final Bundle bundle) {
        switch (kind) {
            case 0:
                Parcelable parcelable;

                // A failure to read the parcelable is logged and then handled like a missing
                // result, so no selection is launched.
                try {
                    parcelable = (Parcelable) nyn.A(bundle, "CoordinatesInputDialogFragmentResult", CoordinatesInputDialogFragment.CoordinatesInputResult.class);
                } catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "CoordinatesInputDialogFragmentResult");
                    parcelable = null;
                }

                CoordinatesInputDialogFragment.CoordinatesInputResult coordinatesInputResult = (CoordinatesInputDialogFragment.CoordinatesInputResult) parcelable;
                if (coordinatesInputResult != null) {
                    LatLng point = new LatLng(coordinatesInputResult.getLatitude(), coordinatesInputResult.getLongitude());
                    SearchViewModel viewModel = owner.getViewModel();
                    // SelectResultBlock gets byte 1 with a LatLng here, and byte 2 with a PoiItem
                    // in the POI branch.
                    Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SelectResultBlock(viewModel, point, null, (byte) 1), 3);
                }
                break;
            default:
                long poiId = bundle.getLong("POISelectionDialogFragmentResult", -1L);

                // getLong returns the default -1 when the key is absent, so a missing id skips the
                // lookup entirely.
                if (poiId != -1L) {

                    SearchViewModel viewModel = owner.getViewModel();
                    Iterator iterator = ((Iterable) viewModel.poiSource.items.getValue()).iterator();

                    Object next;

                    // Linear search over the current items: the first item whose id matches wins,
                    // and next ends as null when none matches.
                    while (true) {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }

                        next = iterator.next();

                        if (((PoiItem) next).id == poiId) {
                            break;
                        }
                    }

                    PoiItem poi = (PoiItem) next;
                    // An id that is not in the current list is ignored without logging.
                    if (poi == null) return;

                    Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SelectResultBlock(viewModel, poi, null, (byte) 2), 3);
                }
                break;
        }
    }
}
