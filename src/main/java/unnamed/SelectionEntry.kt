/*
 * Data entry for a selectable setting: an id, a title, the current key and an optional list of
 * allowed keys, with hand-written equals, hashCode and toString.
 */
package unnamed

data class SelectionEntry constructor(val id: String, val title: String, val currentValue: StringKey, val availableValues: List<StringKey>?) {
    override fun equals(other: Any?): Boolean {
        if ((this === other)) return true
        if ((other !is SelectionEntry)) return false
        if (this.id != other.id) return false
        if (this.title != other.title) return false
        // currentValue is compared by reference, so two entries holding equal but distinct
        // StringKey objects are unequal.
        if (this.currentValue !== other.currentValue) return false
        return this.availableValues == other.availableValues
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold over the four fields; a null availableValues adds 0.
        return (((((id.hashCode() * 31 + title.hashCode()) * 31 + currentValue.hashCode()) * 31) + (if (availableValues == null) 0 else availableValues.hashCode())))
    }

    override fun toString(): String {
        return (((("Entry(id=" + this.id + ", title=" + this.title + ", currentValue=" + this.currentValue + ", availableValues=" + this.availableValues + ')'))))
    }
}
