/*
 * A training zone event holding the chosen list item and its requested name.
 */
package unnamed

data class RenameZoneConfirmed(val model: TrainingZoneListItemModel, val newName: String) : TrainingZoneEvent
