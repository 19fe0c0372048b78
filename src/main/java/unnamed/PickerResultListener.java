/*
 * Handles fragment results for a tour type picker dialog, with behaviour chosen by kind. Kind 0
 * reads a tour type filter, a category and an all-selected flag from the bundle. All-selected
 * sends a null result and dismisses, a category opens a CategoryTypesFragment inside the dialog,
 * and a filter alone is sent as the result before dismissing. Any other kind reads only a filter
 * and, if one is present, sends it and dismisses allowing state loss. A parcelable that fails to
 * read is logged and treated as absent.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentResultListener;

import com.brinefen.tour.common.ui.picker.CategoryWithTypesParcelable;
import com.brinefen.tour.common.ui.picker.FilterSetParcelable;

import timber.log.Timber;

public final class PickerResultListener implements FragmentResultListener {
    public final byte kind;
    public final TourTypePickerDialogFragment fragment;

    public PickerResultListener(TourTypePickerDialogFragment tourTypePickerDialogFragment, byte kind) {
        this.kind = kind;
        this.fragment = tourTypePickerDialogFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (this.kind) {
            case 0: {
                // getClass() throws NullPointerException on a null key; the key is not otherwise
                // used.
                requestKey.getClass();
                Parcelable parcelable;
                // A failed read is logged with its key and becomes null, so a malformed bundle
                // falls through to the later branches instead of ending the listener with an
                // exception.
                try {
                    parcelable = (Parcelable) AppUtilities.getParcelableCompat(result, "ActivityTypePickerFragmentResultTourType", FilterSetParcelable.TourTypeFilterParcelable.class);
                } catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "ActivityTypePickerFragmentResultTourType");
                    parcelable = null;
                }
                FilterSetParcelable.TourTypeFilterParcelable tourTypeFilterParcelable = (FilterSetParcelable.TourTypeFilterParcelable) parcelable;
                Parcelable parcelable2;
                try {
                    parcelable2 = (Parcelable) AppUtilities.getParcelableCompat(result, "ActivityTypePickerFragmentResultCategory", CategoryWithTypesParcelable.class);
                } catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "ActivityTypePickerFragmentResultCategory");
                    parcelable2 = null;
                }
                CategoryWithTypesParcelable categoryWithTypesParcelable = (CategoryWithTypesParcelable) parcelable2;
                // Converted to the domain model only when present; further down, the model is
                // turned back into a parcelable for the child fragment's arguments.
                CategoryWithTypes categoryWithTypes = categoryWithTypesParcelable != null ? CategoryParcelables.toModel(categoryWithTypesParcelable) : null;
                // A missing key reads as false.
                boolean allSelected = result.getBoolean("ActivityTypePickerFragmentResultAllSelected");
                TourTypePickerDialogFragment tourTypePickerDialogFragment = this.fragment;
                // All-selected takes priority over a category, and a category over a filter. With
                // none of the three, the result is ignored and the dialog stays open.
                if (allSelected) {
                    tourTypePickerDialogFragment.sendTourTypeResult(null);
                    tourTypePickerDialogFragment.dismiss();
                    return;
                } else if (categoryWithTypes != null) {
                    FavoriteListMode listMode = FavoriteListMode.searchable;
                    CategoryWithTypesParcelable categoryWithTypesParcelable2 = CategoryParcelables.toParcelable(categoryWithTypes);
                    androidx.fragment.app.Fragment categoryFragment = new CategoryTypesFragment();
                    Bundle bundle = new Bundle();
                    // The child fragment receives the searchable list mode as a Serializable under
                    // allowedTypes, alongside the select-all switch and the category.
                    bundle.putSerializable("allowedTypes", listMode);
                    bundle.putBoolean("showSelectAllItem", true);
                    bundle.putParcelable("category", categoryWithTypesParcelable2);
                    categoryFragment.setArguments(bundle);
                    androidx.fragment.app.FragmentManager childFragmentManager = tourTypePickerDialogFragment.getChildFragmentManager();
                    childFragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    // The replacement is added to the back stack, so Back restores the previous
                    // content of fragment_container_view inside the dialog.
                    transaction.setReorderingAllowed(true);
                    transaction.replace(R.id.fragment_container_view, categoryFragment, null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    return;
                } else if (tourTypeFilterParcelable != null) {
                    tourTypePickerDialogFragment.sendTourTypeResult(tourTypeFilterParcelable);
                    tourTypePickerDialogFragment.dismiss();
                    return;
                } else {
                    return;
                }
            }
            default: {
                requestKey.getClass();
                Parcelable parcelable = null;
                try {
                    // Unlike kind 0, a failed read leaves parcelable at its initial null instead
                    // of assigning null in the catch.
                    parcelable = (Parcelable) AppUtilities.getParcelableCompat(result, "TypeOrCategoryPickerFragmentResult", FilterSetParcelable.TourTypeFilterParcelable.class);
                } catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "TypeOrCategoryPickerFragmentResult");
                }
                FilterSetParcelable.TourTypeFilterParcelable tourTypeFilterParcelable = (FilterSetParcelable.TourTypeFilterParcelable) parcelable;
                if (tourTypeFilterParcelable != null) {
                    this.fragment.sendTourTypeResult(tourTypeFilterParcelable);
                    // Dismisses allowing state loss, so the dismissal still goes through if the
                    // result arrives after the host's state was saved.
                    this.fragment.dismissAllowingStateLoss();
                    return;
                }
                return;
            }
        }
    }
}
