/*
 * UI model for a wind cell holding display text and an optional symbol.
 */
package unnamed

data class WindCellUiModel(val text: String, val symbol: String?)
