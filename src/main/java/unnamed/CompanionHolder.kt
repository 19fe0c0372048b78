/*
 * Serializable-annotated interface carrying only an empty companion object.
 */
package unnamed

@SerializableType
interface CompanionHolder {
    companion object
}
