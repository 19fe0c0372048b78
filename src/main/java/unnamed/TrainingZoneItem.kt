/*
 * Zone entry exposing an id, a name, an integer range and a label.
 */
package unnamed

interface TrainingZoneItem {
    val id: Long
    val name: String
    val range: IntRange
    val label: String
}
