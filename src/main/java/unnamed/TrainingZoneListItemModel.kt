package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Display model for one training zone row: color, name, formatted range and upper bound.
 */
data class TrainingZoneListItemModel(
    val id: Long,
    val indicatorColor: Color,
    val name: String,
    val rangeFormatted: String,
    val upperBound: Int,
    val upperBoundFormatted: FormattedValue,
)
