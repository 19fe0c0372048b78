/*
 * Serializable2 group of PoiItem entries under a label, a subtype of PoiBase. Equality and hashing
 * use only label and items, so two groups match when labels are equal and their item lists hold
 * equal entries in the same order.
 */
package unnamed

@Serializable2
public class PoiGroup(
    public val label: String,
    public val items: List<PoiItem>,
) : PoiBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PoiGroup) return false

        if (label != other.label) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContwisePois(label=$label, items=$items)"
    }
}
