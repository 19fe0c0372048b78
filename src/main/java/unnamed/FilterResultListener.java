/*
 * Applies a picker sub menu's result to the FilterFragment that owns it. The type code picks the
 * bundle key and the parcelable class. The parcelable is mapped to a filter model and written into
 * filterSet through FilterSetModel.copy, and the matching summary text is refreshed. The parent
 * FilterMenuDialogFragment, if there is one, then pops its sub menu. A read that throws is logged
 * and treated as no value. For cases 0 to 3 and the default case, no value writes null into that
 * filter's slot. The activity-type case can instead push a further category sub menu.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.brinefen.tour.common.ui.picker.CategoryWithTypesParcelable;
import com.brinefen.tour.common.ui.picker.FilterFragment;
import com.brinefen.tour.common.ui.picker.FilterSetMapper;
import com.brinefen.tour.common.ui.picker.FilterSetParcelable;

import timber.log.Timber;

/**
 * Applies the result of a filter sub menu to the filter fragment; {@code type} selects which result is read.
 */
public final class FilterResultListener implements androidx.fragment.app.FragmentResultListener {
   /**
    * 0 ascent, 1 distance, 2 duration, 3 visibility, 4 activity-type picker, 5 type-or-category
    * picker; any other value, negatives included, reads difficulty.
    */
   public final byte type;
   /**
    * filterSet on this fragment is reassigned to the result of each copy, not changed in place.
    */
   public final FilterFragment filterFragment;

   public FilterResultListener(FilterFragment filterFragment, byte type) {
      this.type = type;
      this.filterFragment = filterFragment;
   }

   @Override
   public final void onFragmentResult(String requestKey, Bundle bundle) {
      FilterFragment filterFragment = this.filterFragment;
      // Stays null unless the parent fragment is a FilterMenuDialogFragment. A fragment hosted
      // anywhere else updates its filter without popping anything.
      FilterMenuDialogFragment menu = null;
      switch (this.type) {
         case 0: {
            Parcelable parcelable;
            // Any exception while reading the parcelable is logged at warn level with its key, and
            // the result becomes null.
            try {
               parcelable = (Parcelable)AppUtilities.getParcelableCompat(
                  bundle, "FilterAscentFragmentResult", FilterSetParcelable.AscentFilterParcelable.class
               );
            } catch (Exception e) {
               Timber.Forest.w(e, "Failed to read parcelable '%s'", "FilterAscentFragmentResult");
               parcelable = null;
            }

            FilterSetParcelable.AscentFilterParcelable value = (FilterSetParcelable.AscentFilterParcelable)parcelable;
            // A missing result gives a null ascent, and that null is still passed into copy.
            AscentFilterModel ascent = value != null ? new AscentFilterModel(value.getMin(), value.getMax()) : null;
            // In every copy here the mask is 127 with only the bit of the argument being passed
            // cleared. Here 123 = 127 − 4 clears bit 2, the third argument, and the other slots
            // are null. filterSet is replaced before the text refresh runs.
            filterFragment.filterSet = FilterSetModel.copy(filterFragment.filterSet, null, null, ascent, null, null, null, null, 123);
            filterFragment.updateAscentText();
            Fragment parent = filterFragment.getParentFragment();
            if (parent instanceof FilterMenuDialogFragment) {
               menu = (FilterMenuDialogFragment)parent;
            }

            if (menu != null) {
               // Closes the sub menu after the filter is stored.
               menu.popSubMenu();
            }

            return;
         }
         case 1: {
            Parcelable parcelable;
            try {
               parcelable = (Parcelable)AppUtilities.getParcelableCompat(
                  bundle, "FilterDistanceFragmentResult", FilterSetParcelable.DistanceFilterParcelable.class
               );
            } catch (Exception e) {
               Timber.Forest.w(e, "Failed to read parcelable '%s'", "FilterDistanceFragmentResult");
               parcelable = null;
            }

            FilterSetParcelable.DistanceFilterParcelable value = (FilterSetParcelable.DistanceFilterParcelable)parcelable;
            // Built from the parcelable's min and max, or null when nothing was read.
            DistanceFilterModel distance = value != null ? new DistanceFilterModel(value.getMin(), value.getMax()) : null;
            // Mask 125 = 127 − 2 clears bit 1, matching the distance in the second argument slot.
            filterFragment.filterSet = FilterSetModel.copy(filterFragment.filterSet, null, distance, null, null, null, null, null, 125);
            filterFragment.updateDistanceText();
            Fragment parent = filterFragment.getParentFragment();
            if (parent instanceof FilterMenuDialogFragment) {
               menu = (FilterMenuDialogFragment)parent;
            }

            if (menu != null) {
               menu.popSubMenu();
            }

            return;
         }
         case 2: {
            Parcelable parcelable;
            try {
               parcelable = (Parcelable)AppUtilities.getParcelableCompat(
                  bundle, "FilterDurationFragmentResult", FilterSetParcelable.DurationFilterParcelable.class
               );
            } catch (Exception e) {
               Timber.Forest.w(e, "Failed to read parcelable '%s'", "FilterDurationFragmentResult");
               parcelable = null;
            }

            FilterSetParcelable.DurationFilterParcelable value = (FilterSetParcelable.DurationFilterParcelable)parcelable;
            DurationFilterModel duration = value != null ? new DurationFilterModel(value.getMin(), value.getMax()) : null;
            // Mask 119 = 127 − 8 clears bit 3, matching the duration in the fourth argument slot.
            filterFragment.filterSet = FilterSetModel.copy(filterFragment.filterSet, null, null, null, duration, null, null, null, 119);
            filterFragment.updateDurationText();
            Fragment parent = filterFragment.getParentFragment();
            if (parent instanceof FilterMenuDialogFragment) {
               menu = (FilterMenuDialogFragment)parent;
            }

            if (menu != null) {
               menu.popSubMenu();
            }

            return;
         }
         case 3: {
            Parcelable parcelable;
            try {
               parcelable = (Parcelable)AppUtilities.getParcelableCompat(
                  bundle, "FilterVisibilityFragmentResult", FilterSetParcelable.VisibilityFilterParcelable.class
               );
            } catch (Exception e) {
               Timber.Forest.w(e, "Failed to read parcelable '%s'", "FilterVisibilityFragmentResult");
               parcelable = null;
            }

            FilterSetParcelable.VisibilityFilterParcelable value = (FilterSetParcelable.VisibilityFilterParcelable)parcelable;
            // Unlike the range filters, this model takes a single visibility value, not a min and
            // max.
            VisibilityFilterModel visibility = value != null ? new VisibilityFilterModel(value.getVisibility()) : null;
            // Mask 95 = 127 − 32 clears bit 5, matching the visibility in the sixth argument slot.
            filterFragment.filterSet = FilterSetModel.copy(filterFragment.filterSet, null, null, null, null, null, visibility, null, 95);
            filterFragment.updateVisibilityText();
            Fragment parent = filterFragment.getParentFragment();
            if (parent instanceof FilterMenuDialogFragment) {
               menu = (FilterMenuDialogFragment)parent;
            }

            if (menu != null) {
               menu.popSubMenu();
            }

            return;
         }
         // Reads a tour type, a category and an all-selected flag. Their priority is all-selected,
         // then category, then tour type. If none applies, the filter is left as it was and the
         // sub menu stays open.
         case 4: {
            Parcelable parcelable;
            try {
               parcelable = (Parcelable)AppUtilities.getParcelableCompat(
                  bundle, "ActivityTypePickerFragmentResultTourType", FilterSetParcelable.TourTypeFilterParcelable.class
               );
            } catch (Exception e) {
               Timber.Forest.w(e, "Failed to read parcelable '%s'", "ActivityTypePickerFragmentResultTourType");
               parcelable = null;
            }

            FilterSetParcelable.TourTypeFilterParcelable value = (FilterSetParcelable.TourTypeFilterParcelable)parcelable;
            TourTypeFilterModel tourType;
            if (value != null) {
               // The mapper turns the parcelable into a model; a null parcelable skips it and
               // leaves tourType null.
               tourType = FilterSetMapper.tourTypeFilterToModel(value);
            } else {
               tourType = null;
            }

            Parcelable categoryParcelable;
            try {
               categoryParcelable = (Parcelable)AppUtilities.getParcelableCompat(
                  bundle, "ActivityTypePickerFragmentResultCategory", CategoryWithTypesParcelable.class
               );
            } catch (Exception e) {
               Timber.Forest.w(e, "Failed to read parcelable '%s'", "ActivityTypePickerFragmentResultCategory");
               categoryParcelable = null;
            }

            CategoryWithTypesParcelable category = (CategoryWithTypesParcelable)categoryParcelable;
            // getBoolean returns false when the key is absent, so a bundle without the flag goes
            // on to the category check.
            if (bundle.getBoolean("ActivityTypePickerFragmentResultAllSelected")) {
               // Passes null in the first slot, the only one mask 126 (127 − 1, bit 0) leaves
               // clear.
               filterFragment.filterSet = FilterSetModel.copy(filterFragment.filterSet, null, null, null, null, null, null, null, 126);
               filterFragment.updateCategoryText();
               Fragment parent = filterFragment.getParentFragment();
               if (parent instanceof FilterMenuDialogFragment) {
                  menu = (FilterMenuDialogFragment)parent;
               }

               if (menu != null) {
                  menu.popSubMenu();
               }
            } else if (category != null) {
               Fragment parent = filterFragment.getParentFragment();
               if (parent instanceof FilterMenuDialogFragment) {
                  menu = (FilterMenuDialogFragment)parent;
               }

               // Without a menu parent, a category selection has no effect.
               if (menu != null) {
                  FavoriteListMode allowedTypes = FavoriteListMode.activity;
                  Fragment fragment = new CategoryTypesFragment();
                  Bundle arguments = new Bundle();
                  arguments.putSerializable("allowedTypes", allowedTypes);
                  arguments.putBoolean("showSelectAllItem", true);
                  arguments.putParcelable("category", category);
                  fragment.setArguments(arguments);
                  menu.showSubMenuAnimated(fragment, new OverlayTitle(category.getName()));
               }
            } else if (tourType != null) {
               // Same mask 126 as the all-selected branch, but the mapped tour type goes into the
               // first slot.
               filterFragment.filterSet = FilterSetModel.copy(filterFragment.filterSet, tourType, null, null, null, null, null, null, 126);
               filterFragment.updateCategoryText();
               Fragment parent = filterFragment.getParentFragment();
               if (parent instanceof FilterMenuDialogFragment) {
                  menu = (FilterMenuDialogFragment)parent;
               }

               if (menu != null) {
                  menu.popSubMenu();
               }
            }

            return;
         }
         case 5: {
            Parcelable parcelable;
            try {
               parcelable = (Parcelable)AppUtilities.getParcelableCompat(
                  bundle, "TypeOrCategoryPickerFragmentResult", FilterSetParcelable.TourTypeFilterParcelable.class
               );
            } catch (Exception e) {
               Timber.Forest.w(e, "Failed to read parcelable '%s'", "TypeOrCategoryPickerFragmentResult");
               parcelable = null;
            }

            FilterSetParcelable.TourTypeFilterParcelable value = (FilterSetParcelable.TourTypeFilterParcelable)parcelable;
            TourTypeFilterModel tourType;
            if (value != null) {
               tourType = FilterSetMapper.tourTypeFilterToModel(value);
            } else {
               tourType = null;
            }

            // A null result changes nothing and leaves the sub menu open, unlike cases 0 to 3,
            // where null is written into the filter.
            if (tourType != null) {
               filterFragment.filterSet = FilterSetModel.copy(filterFragment.filterSet, tourType, null, null, null, null, null, null, 126);
               filterFragment.updateCategoryText();
               Fragment parent = filterFragment.getParentFragment();
               if (parent instanceof FilterMenuDialogFragment) {
                  menu = (FilterMenuDialogFragment)parent;
               }

               if (menu != null) {
                  menu.popSubMenu();
               }
            }

            return;
         }
         // Reached for any type outside 0 to 5.
         default: {
            Parcelable parcelable;
            try {
               parcelable = (Parcelable)AppUtilities.getParcelableCompat(
                  bundle, "FilterDifficultyFragmentResult", FilterSetParcelable.DifficultyFilterParcelable.class
               );
            } catch (Exception e) {
               Timber.Forest.w(e, "Failed to read parcelable '%s'", "FilterDifficultyFragmentResult");
               parcelable = null;
            }

            FilterSetParcelable.DifficultyFilterParcelable value = (FilterSetParcelable.DifficultyFilterParcelable)parcelable;
            // Wraps the parcelable's difficulty collection, or gives null when nothing was read.
            DifficultyFilter difficulty = value != null ? new DifficultyFilter(value.getDifficulties()) : null;
            // Mask 111 = 127 − 16 clears bit 4, matching the difficulty in the fifth argument
            // slot.
            filterFragment.filterSet = FilterSetModel.copy(filterFragment.filterSet, null, null, null, null, difficulty, null, null, 111);
            filterFragment.updateDifficultyText();
            Fragment parent = filterFragment.getParentFragment();
            if (parent instanceof FilterMenuDialogFragment) {
               menu = (FilterMenuDialogFragment)parent;
            }

            if (menu != null) {
               menu.popSubMenu();
            }

            return;
         }
      }
   }
}
