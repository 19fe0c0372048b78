package com.brinefen.tour.common.ui.picker

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.Option
import unnamed.TourCategoryFilterModel

// Tour search filters: the filters a picker hands over as arguments become the search's
// model and come back unchanged; a filter left out stays out, and unknown characteristics are dropped.
class FilterSetMapperTest {
    @Test
    fun pickedFiltersSurviveTheWayToTheSearchAndBack() {
        val picked = FilterSetParcelable(
            TourCategoryFilterParcelable(3L),
            FilterSetParcelable.DistanceFilterParcelable(5, null),
            null,
            FilterSetParcelable.DurationFilterParcelable(null, 240),
            FilterSetParcelable.DifficultyFilterParcelable(setOf(1, 2)),
            FilterSetParcelable.VisibilityFilterParcelable(Option.Public),
            null,
        )
        val model = FilterSetMapper.filterSetToModel(picked)
        assertEquals(3L, (model.tourTypeFilter as TourCategoryFilterModel).id)
        assertEquals(picked, FilterSetMapper.modelToFilterSet(model))
    }

    @Test
    fun unknownCharacteristicsAreDropped() {
        val picked = FilterSetParcelable(null, null, null, null, null, null,
            FilterSetParcelable.CharacteristicsFilterParcelable(setOf("no-such-characteristic")))
        val model = FilterSetMapper.filterSetToModel(picked)
        assertTrue(model.characteristicsFilter!!.characteristics.isEmpty())
        assertTrue(FilterSetMapper.modelToFilterSet(model).characteristicsFilter!!.characteristics.isEmpty())
    }
}
