/*
 * Bundles a cell definition, its optional model and a pro-badge flag.
 */
package unnamed

data class EditableCell(
	val cell: CellDefinition,
	val model: CellModel?,
	val isProBadged: Boolean,
)
