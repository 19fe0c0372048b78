/*
 * Converts filter sets in both directions, field by field, between the parcelable form in this
 * package and the domain models. filterSetToModel and modelToFilterSet treat the seven sub-filters
 * the same way: a null sub-filter stays null, min and max pairs are copied, and the one
 * polymorphic tour-type field is passed to tourTypeFilterToModel or modelToTourTypeFilter.
 * Characteristics are the only lossy step: on the way to the model, strings without a known
 * CharacteristicType are dropped, so a parcelable-to-model-to-parcelable round trip can return a
 * smaller characteristics set.
 */
package com.brinefen.tour.common.ui.picker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import unnamed.AscentFilterModel;
import unnamed.CharacteristicType;
import unnamed.CharacteristicsFilter;
import unnamed.CollectionUtils2;
import unnamed.DifficultyFilter;
import unnamed.DistanceFilterModel;
import unnamed.DurationFilterModel;
import unnamed.FilterSetModel;
import unnamed.TourCategoryFilterModel;
import unnamed.TourTypeFilterModel;
import unnamed.TourTypeIdFilterModel;
import unnamed.Unreachable;
import unnamed.VisibilityFilterModel;

public abstract class FilterSetMapper {
    /**
     * Checks the concrete parcelable subtype and carries the id across unchanged, so
     * TourCategoryFilterParcelable(7) becomes TourCategoryFilterModel(7). A null argument or any
     * other subtype fails both instanceof tests and reaches Unreachable.throwUnsupported, and
     * callers in this class check for null first.
     */
    public static final TourTypeFilterModel tourTypeFilterToModel(FilterSetParcelable.TourTypeFilterParcelable tourTypeFilterParcelable) {
        if (tourTypeFilterParcelable instanceof TourCategoryFilterParcelable) {
            return new TourCategoryFilterModel(((TourCategoryFilterParcelable) tourTypeFilterParcelable).tourCategoryId);
        }
        if (tourTypeFilterParcelable instanceof TourTypeIdFilterParcelable) {
            return new TourTypeIdFilterModel(((TourTypeIdFilterParcelable) tourTypeFilterParcelable).tourTypeId);
        }
        Unreachable.throwUnsupported();
        return null;
    }

    public static final FilterSetModel filterSetToModel(FilterSetParcelable filterSetParcelable) {
        CharacteristicsFilter characteristicsFilterModel;
        Set characteristicTypes;
        // Dereferences the argument, so a null filter set throws NullPointerException before any
        // field is read.
        filterSetParcelable.getClass();
        FilterSetParcelable.TourTypeFilterParcelable tourTypeFilter = filterSetParcelable.getTourTypeFilter();
        // Each sub-filter follows the same pattern: it is mapped when present and left null in the
        // model when absent.
        TourTypeFilterModel tourTypeFilterModel = tourTypeFilter != null ? tourTypeFilterToModel(tourTypeFilter) : null;
        FilterSetParcelable.DistanceFilterParcelable distanceFilter = filterSetParcelable.getDistanceFilter();
        // Distance, ascent and duration copy min and max as they are, with no unit conversion or
        // ordering check here.
        DistanceFilterModel distanceFilterModel = distanceFilter != null ? new DistanceFilterModel(distanceFilter.getMin(), distanceFilter.getMax()) : null;
        FilterSetParcelable.AscentFilterParcelable ascentFilter = filterSetParcelable.getAscentFilter();
        AscentFilterModel ascentFilterModel = ascentFilter != null ? new AscentFilterModel(ascentFilter.getMin(), ascentFilter.getMax()) : null;
        FilterSetParcelable.DurationFilterParcelable durationFilter = filterSetParcelable.getDurationFilter();
        DurationFilterModel durationFilterModel = durationFilter != null ? new DurationFilterModel(durationFilter.getMin(), durationFilter.getMax()) : null;
        FilterSetParcelable.DifficultyFilterParcelable difficultyFilter = filterSetParcelable.getDifficultyFilter();
        DifficultyFilter difficultyFilterModel = difficultyFilter != null ? new DifficultyFilter(difficultyFilter.getDifficulties()) : null;
        FilterSetParcelable.VisibilityFilterParcelable visibilityFilter = filterSetParcelable.getVisibilityFilter();
        // The visibility value is passed on as is, including the null that
        // VisibilityFilterParcelableCreator restores when its flag is 0.
        VisibilityFilterModel visibilityFilterModel = visibilityFilter != null ? new VisibilityFilterModel(visibilityFilter.getVisibility()) : null;
        FilterSetParcelable.CharacteristicsFilterParcelable characteristicsFilter = filterSetParcelable.getCharacteristicsFilter();
        if (characteristicsFilter != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it = characteristicsFilter.getCharacteristics().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String str = (String) it.next();
                CharacteristicType.Companion.getClass();
                // Unknown characteristic values are skipped
                CharacteristicType characteristicType = CharacteristicType.byValue.get(str);
                // A lookup miss returns null, so input {"x", "y"} with only "x" known yields a
                // one-element set, and input with no known strings yields an empty set rather than
                // a null filter.
                if (characteristicType != null) {
                    arrayList.add(characteristicType);
                }
            }
            // toSet also merges repeats when two strings resolve to the same type.
            characteristicTypes = CollectionsKt.toSet(arrayList);
            characteristicsFilterModel = new CharacteristicsFilter(characteristicTypes);
        } else {
            characteristicsFilterModel = null;
        }
        // Arguments are positional and must keep the FilterSetModel order: tour type, distance,
        // ascent, duration, difficulty, visibility, characteristics.
        return new FilterSetModel(tourTypeFilterModel, distanceFilterModel, ascentFilterModel, durationFilterModel, difficultyFilterModel, visibilityFilterModel, characteristicsFilterModel);
    }

    /**
     * Inverse of tourTypeFilterToModel: each model subtype maps to the parcelable carrying the
     * same id. Unlike that method it dereferences its argument first, so null throws
     * NullPointerException instead of reaching throwUnsupported.
     */
    public static final FilterSetParcelable.TourTypeFilterParcelable modelToTourTypeFilter(TourTypeFilterModel tourTypeFilterModel) {
        tourTypeFilterModel.getClass();
        if (tourTypeFilterModel instanceof TourCategoryFilterModel) {
            return new TourCategoryFilterParcelable(((TourCategoryFilterModel) tourTypeFilterModel).id);
        }
        if (tourTypeFilterModel instanceof TourTypeIdFilterModel) {
            return new TourTypeIdFilterParcelable(((TourTypeIdFilterModel) tourTypeFilterModel).id);
        }
        Unreachable.throwUnsupported();
        return null;
    }

    /**
     * Mirrors filterSetToModel field by field, reading the model's public fields instead of
     * getters.
     */
    public static final FilterSetParcelable modelToFilterSet(FilterSetModel filterSetModel) {
        FilterSetParcelable.CharacteristicsFilterParcelable characteristicsFilterParcelable;
        filterSetModel.getClass();
        TourTypeFilterModel tourTypeFilterModel = filterSetModel.tourTypeFilter;
        FilterSetParcelable.TourTypeFilterParcelable tourTypeFilterParcelable = tourTypeFilterModel != null ? modelToTourTypeFilter(tourTypeFilterModel) : null;
        DistanceFilterModel distanceFilter = filterSetModel.distanceFilter;
        FilterSetParcelable.DistanceFilterParcelable distanceFilterParcelable = distanceFilter != null ? new FilterSetParcelable.DistanceFilterParcelable(distanceFilter.min, distanceFilter.max) : null;
        AscentFilterModel ascentFilter = filterSetModel.ascentFilter;
        FilterSetParcelable.AscentFilterParcelable ascentFilterParcelable = ascentFilter != null ? new FilterSetParcelable.AscentFilterParcelable(ascentFilter.min, ascentFilter.max) : null;
        DurationFilterModel durationFilter = filterSetModel.durationFilter;
        FilterSetParcelable.DurationFilterParcelable durationFilterParcelable = durationFilter != null ? new FilterSetParcelable.DurationFilterParcelable(durationFilter.min, durationFilter.max) : null;
        DifficultyFilter difficultyFilter = filterSetModel.difficultyFilter;
        FilterSetParcelable.DifficultyFilterParcelable difficultyFilterParcelable = difficultyFilter != null ? new FilterSetParcelable.DifficultyFilterParcelable(difficultyFilter.difficulties) : null;
        VisibilityFilterModel visibilityFilter = filterSetModel.visibilityFilter;
        FilterSetParcelable.VisibilityFilterParcelable visibilityFilterParcelable = visibilityFilter != null ? new FilterSetParcelable.VisibilityFilterParcelable(visibilityFilter.visibility) : null;
        CharacteristicsFilter characteristicsFilter = filterSetModel.characteristicsFilter;
        if (characteristicsFilter != null) {
            Iterable<CharacteristicType> characteristics = (Iterable<CharacteristicType>) characteristicsFilter.characteristics;
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(characteristics, 10));
            Iterator it = characteristics.iterator();
            while (it.hasNext()) {
                // Each type is written as its value string with no filtering, so this direction
                // loses nothing except repeats that toSet merges.
                arrayList.add(((CharacteristicType) it.next()).value);
            }
            Set characteristicValues = CollectionsKt.toSet(arrayList);
            characteristicsFilterParcelable = new FilterSetParcelable.CharacteristicsFilterParcelable(characteristicValues);
        } else {
            characteristicsFilterParcelable = null;
        }
        // Uses the same positional order as the FilterSetParcelable constructor, which is also the
        // order FilterSetParcelableCreator reads.
        return new FilterSetParcelable(tourTypeFilterParcelable, distanceFilterParcelable, ascentFilterParcelable, durationFilterParcelable, difficultyFilterParcelable, visibilityFilterParcelable, characteristicsFilterParcelable);
    }
}
