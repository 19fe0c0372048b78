/*
 * Text with an optional subtitle for a precipitation cell, compared by value.
 */
package unnamed

data class PrecipitationCellUiModel(
  val text: String,
  val subtitle: String?,
)
