package unnamed

/** What the filter menu dialog opens with: the type picker (Default, All) or a custom filter. */
sealed interface PickerMode {
    data object Default : PickerMode

    data object All : PickerMode

    data class Custom(
        val title: Int,
        val filter: FilterSetModel?,
        val showDifficultyFilter: Boolean,
        val showVisibilityFilter: Boolean,
    ) : PickerMode
}
