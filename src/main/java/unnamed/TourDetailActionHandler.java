/*
 * One-argument function for the tour detail screen whose type byte picks the action. It can save a
 * trimmed text entry, apply a chosen tour type, set up the bottom sheet, or build the view model
 * from the fragment's arguments. Every case works against the same fragment, and the first two
 * hand their work to coroutines on the view model's scope and return at once.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.brinefen.tour.common.ui.navigation.ParcelableTourSource;
import com.brinefen.tour.common.ui.navigation.TourIdentifier;
import com.brinefen.tour.tour.ui.detail.TourDetailFragment;
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class TourDetailActionHandler implements Function1 {
    public final byte type;
    public final TourDetailFragment fragment;

    public TourDetailActionHandler(TourDetailFragment tourDetailFragment, byte b) {
        this.type = b;
        this.fragment = tourDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                String str = (String) obj;
                TourDetailFragment tourDetailFragment = this.fragment;
                TourDetailViewModel viewModel17 = tourDetailFragment.getViewModel17();
                // Surrounding whitespace is removed first, so "  Alpine loop " is passed on as
                // "Alpine loop".
                String trimmed = StringsKt.trim(str).toString();
                ScopeLauncher.launch(ComposeUtils.getViewModelScope(viewModel17), null, null, new StateUpdateCoroutine3(viewModel17, trimmed, null, (byte) 16), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                FilterSetModel filterSetModel = (FilterSetModel) obj;
                TourTypeFilterModel tourTypeFilterModel = filterSetModel.tourTypeFilter;
                // Only a TourTypeIdFilterModel carries an id; any other filter kind, or a null
                // one, becomes null and is only logged.
                TourTypeIdFilterModel tourTypeIdFilterModel = tourTypeFilterModel instanceof TourTypeIdFilterModel ? (TourTypeIdFilterModel) tourTypeFilterModel : null;
                Unit unit = Unit.INSTANCE;
                TourDetailFragment tourDetailFragment2 = this.fragment;
                if (tourTypeIdFilterModel != null) {
                    long j = tourTypeIdFilterModel.id;
                    TourDetailViewModel viewModel172 = tourDetailFragment2.getViewModel17();
                    ScopeLauncher.launch(ComposeUtils.getViewModelScope(viewModel172), null, null, new DetailSuspendLambda(viewModel172, j, null, (byte) 2), 3);
                } else {
                    Timber.Forest.w("Wrong response type for type");
                }
                return unit;
            }
            case 2: {
                // Sets the sheet visible, enabled and hideable (animated), with scale 0.65. The
                // peek height is a quarter of the fragment view's height: a 1000-pixel view gives
                // 250, and integer division drops any remainder.
                DisplaySettings displaySettings = (DisplaySettings) obj;
                displaySettings.timeout = 6;
                displaySettings.visible = true;
                displaySettings.enabled = true;
                displaySettings.scale = 0.65f;
                displaySettings.animated = true;
                displaySettings.height = FragmentUtils.requireView(this.fragment).getHeight() / 4;
                return Unit.INSTANCE;
            }
            default: {
                TourDetailViewModel.Factory factory = (TourDetailViewModel.Factory) obj;
                TourDetailFragment tourDetailFragment3 = this.fragment;
                // A failed read of id is logged and treated as null, and that null is still passed
                // to the factory.
                Bundle requireArguments = tourDetailFragment3.requireArguments();
                Parcelable identifierParcelable;
                try {
                    identifierParcelable = (Parcelable) BundleUtils.getParcelableCompat(requireArguments, "id", TourIdentifier.class);
                } catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "id");
                    identifierParcelable = null;
                }
                TourIdentifier tourIdentifier = (TourIdentifier) identifierParcelable;
                Bundle requireArguments2 = tourDetailFragment3.requireArguments();
                Parcelable sourceParcelable = null;
                // source is mandatory: an exception while reading it is logged, but a missing or
                // unreadable value then throws NullPointerException.
                try {
                    sourceParcelable = (Parcelable) BundleUtils.getParcelableCompat(requireArguments2, "source", ParcelableTourSource.class);
                } catch (Exception e2) {
                    Timber.Forest.w(e2, "Failed to read parcelable '%s'", "source");
                }
                if (sourceParcelable == null) {
                    throw new NullPointerException();
                }
                // uploadOnClose defaults to false when the arguments lack it.
                return factory.create(tourIdentifier, (ParcelableTourSource) sourceParcelable, tourDetailFragment3.requireArguments().getBoolean("uploadOnClose", false));
            }
        }
    }
}
