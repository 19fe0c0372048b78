/*
 * Fragment-result callback for the filter menu dialog, with a mode byte that selects which
 * picker's result bundle it reads. Mode 0 reads a single tour-type result; mode 1 reads the
 * activity-type picker's type, its category and its all-selected flag; any other value reads a
 * complete filter set. Each parcelable is read inside a try block, and a failed read is logged as
 * a warning and treated as absent. Mapped results go to the fragment's onResult callback when it
 * is set, and the dialog is then dismissed with state loss allowed, though mode 1 may open a
 * category sub-menu instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.brinefen.tour.common.ui.picker.CategoryWithTypesParcelable;
import com.brinefen.tour.common.ui.picker.FilterSetMapper;
import com.brinefen.tour.common.ui.picker.FilterSetParcelable;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class TypePickerResultListener implements FragmentResultCallback {

    public final byte mode;
    public final FilterMenuDialogFragment fragment;

    public TypePickerResultListener(FilterMenuDialogFragment filterMenuDialogFragment, byte b) {
        this.mode = b;
        this.fragment = filterMenuDialogFragment;
    }

    @Override
    public final void onResult(String str, Bundle bundle) {
        byte mode = this.mode;
        // Both mode 1's all-selected case and the last mode's missing result fall back to
        // FilterSetModel.DEFAULT.
        Object defaultFilter = FilterSetModel.DEFAULT;
        CategoryWithTypes category = null;
        TourTypeFilterModel tourType = null;
        Object result = null;
        FilterMenuDialogFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // The request key is only null-checked; the bundle keys below decide what is read.
                str.getClass();
                Parcelable parcelable;
                try {
                    parcelable = (Parcelable) BundleParcelables.readParcelable(bundle, "TypeOrCategoryPickerFragmentResult", FilterSetParcelable.TourTypeFilterParcelable.class);
                } catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "TypeOrCategoryPickerFragmentResult");
                    parcelable = null;
                }
                FilterSetParcelable.TourTypeFilterParcelable tourTypeParcelable = (FilterSetParcelable.TourTypeFilterParcelable) parcelable;
                if (tourTypeParcelable != null) {
                    tourType = FilterSetMapper.tourTypeFilterToModel(tourTypeParcelable);
                    result = tourType;
                }
                // Without a tour type nothing is delivered and the dialog stays open.
                if (tourType != null) {
                    Function1 field = fragment.onResult;
                    if (field != null) {
                        // The chosen type fills the first slot of a new filter set, and the
                        // remaining six are left null.
                        field.invoke(new FilterSetModel(tourType, null, null, null, null, null, null));
                    }
                    // The dialog is dismissed whether or not onResult is set.
                    fragment.dismissAllowingStateLoss();
                }
                return;
            }
            case 1: {
                str.getClass();
                Parcelable parcelable;
                try {
                    parcelable = (Parcelable) BundleParcelables.readParcelable(bundle, "ActivityTypePickerFragmentResultTourType", FilterSetParcelable.TourTypeFilterParcelable.class);
                } catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "ActivityTypePickerFragmentResultTourType");
                    parcelable = null;
                }
                FilterSetParcelable.TourTypeFilterParcelable tourTypeParcelable = (FilterSetParcelable.TourTypeFilterParcelable) parcelable;
                // The type and the category are both read up front, and the branches below choose
                // between them in a fixed order.
                TourTypeFilterModel selectedType;
                if (tourTypeParcelable != null) {
                    selectedType = FilterSetMapper.tourTypeFilterToModel(tourTypeParcelable);
                } else {
                    selectedType = null;
                }
                Parcelable parcelable2;
                try {
                    parcelable2 = (Parcelable) BundleParcelables.readParcelable(bundle, "ActivityTypePickerFragmentResultCategory", CategoryWithTypesParcelable.class);
                } catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "ActivityTypePickerFragmentResultCategory");
                    parcelable2 = null;
                }
                CategoryWithTypesParcelable categoryParcelable = (CategoryWithTypesParcelable) parcelable2;
                if (categoryParcelable != null) {
                    category = CategoryParcelables.toModel(categoryParcelable);
                    result = category;
                }
                // Order of checks: the all-selected flag first, then a category, then a single
                // type; if none applies, the dialog stays open. An absent flag reads as false.
                if (bundle.getBoolean("ActivityTypePickerFragmentResultAllSelected")) {
                    Function1 field = fragment.onResult;
                    if (field != null) {
                        field.invoke(defaultFilter);
                    }
                    fragment.dismissAllowingStateLoss();
                } else if (result != null) {
                    FavoriteListMode allowedTypes = FavoriteListMode.activity;
                    // Whether the sub-menu offers a select-all item depends on the dialog's picker
                    // mode.
                    boolean showSelectAll = FilterMenuDialogFragment.Companion.allowSelectAll(fragment.pickerMode);
                    CategoryWithTypesParcelable parcelable5 = CategoryParcelables.toParcelable(category);
                    // The category is turned back into a parcelable and passed to the sub-page as
                    // an argument, together with the allowed types and the select-all flag.
                    Fragment page = new CategoryTypesFragment();
                    Bundle arguments = new Bundle();
                    arguments.putSerializable("allowedTypes", allowedTypes);
                    arguments.putBoolean("showSelectAllItem", showSelectAll);
                    arguments.putParcelable("category", parcelable5);
                    page.setArguments(arguments);
                    // The category's localized name becomes the overlay title, and on this path
                    // the dialog is not dismissed.
                    fragment.showSubMenuAnimated(page, new OverlayTitle(category.getLocalizedName()));
                } else if (selectedType != null) {
                    Function1 field3 = fragment.onResult;
                    if (field3 != null) {
                        field3.invoke(new FilterSetModel(selectedType, null, null, null, null, null, null));
                    }
                    fragment.dismissAllowingStateLoss();
                }
                return;
            }
            default: {
                str.getClass();
                Parcelable parcelable;
                try {
                    parcelable = (Parcelable) BundleParcelables.readParcelable(bundle, "FilterOverviewFragmentResult", FilterSetParcelable.class);
                } catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "FilterOverviewFragmentResult");
                    parcelable = null;
                }
                FilterSetParcelable filterSetParcelable = (FilterSetParcelable) parcelable;
                if (filterSetParcelable != null) {
                    // A filter set that is absent or fails to read leaves result null.
                    result = FilterSetMapper.filterSetToModel(filterSetParcelable);
                }
                Function1 field2 = fragment.onResult;
                if (field2 != null) {
                    // A missing result falls back to the default filter set, so onResult always
                    // receives a value here.
                    field2.invoke(result != null ? result : defaultFilter);
                }
                // This mode dismisses the dialog even when nothing was read.
                fragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
