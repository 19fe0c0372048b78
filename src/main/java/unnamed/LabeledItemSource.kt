/*
 * Describes a named, labelled list of items identified by a string key.
 */
package unnamed

interface LabeledItemSource {
    val name: String
    val label: String
    val items: List<*>

    val key: String
}
