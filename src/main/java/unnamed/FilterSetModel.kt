package unnamed

/**
 * The filters applied to a tour list; a null filter leaves that criterion out, so DEFAULT, with
 * all seven null, filters nothing.
 */
data class FilterSetModel(
    @JvmField val tourTypeFilter: TourTypeFilterModel?,
    @JvmField val distanceFilter: DistanceFilterModel?,
    @JvmField val ascentFilter: AscentFilterModel?,
    @JvmField val durationFilter: DurationFilterModel?,
    @JvmField val difficultyFilter: DifficultyFilter?,
    @JvmField val visibilityFilter: VisibilityFilterModel?,
    @JvmField val characteristicsFilter: CharacteristicsFilter?,
) {
    fun isDefault(): Boolean = this == DEFAULT

    companion object {
        @JvmField
        val DEFAULT = FilterSetModel(null, null, null, null, null, null, null)

        /** copy for Java callers: bit i of mask set keeps field i of model, else takes argument i. */
        @JvmStatic
        fun copy(
            model: FilterSetModel,
            tourTypeFilter: TourTypeFilterModel?,
            distanceFilter: DistanceFilterModel?,
            ascentFilter: AscentFilterModel?,
            durationFilter: DurationFilterModel?,
            difficultyFilter: DifficultyFilter?,
            visibilityFilter: VisibilityFilterModel?,
            characteristicsFilter: CharacteristicsFilter?,
            mask: Int,
        ): FilterSetModel = FilterSetModel(
            if (mask and 1 != 0) model.tourTypeFilter else tourTypeFilter,
            if (mask and 2 != 0) model.distanceFilter else distanceFilter,
            if (mask and 4 != 0) model.ascentFilter else ascentFilter,
            if (mask and 8 != 0) model.durationFilter else durationFilter,
            if (mask and 16 != 0) model.difficultyFilter else difficultyFilter,
            if (mask and 32 != 0) model.visibilityFilter else visibilityFilter,
            if (mask and 64 != 0) model.characteristicsFilter else characteristicsFilter,
        )
    }
}
