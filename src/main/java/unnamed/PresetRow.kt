/*
 * Row data pairing a location preset with its selection state and optional label.
 */
package unnamed

data class PresetRow(
    val preset: LocationSearchResult,
    val isSelected: Boolean,
    val autoUseFor: LabelItem?,
)
