package com.brinefen.tour.store.model

data class LiveStatisticPreset(
    val name: String,
    val defaultForTourType: Long,
    val size: PresetSize,
    val pages: List<LiveStatisticPageDefinition>,
) {
    // The value is passed to the constructor but not kept.
    enum class PresetSize(value: Int) {
        /**
         * Values 0 to 2 match the ordinals of SMALL to LARGE.
         */
        SMALL(0),
        MEDIUM(1),
        LARGE(2),
    }
}
