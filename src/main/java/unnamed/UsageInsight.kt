/*
 * Holds when an item was last used, if ever, and whether it is popular, comparing field by field.
 */
package unnamed

data class UsageInsight(
        val lastUsedTimestamp: Long?,
        val isPopular: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        if (other !is UsageInsight) return false

        if (this.lastUsedTimestamp != other.lastUsedTimestamp) {
            return false
        }

        if (this.isPopular != other.isPopular) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null timestamp hashes to 0, so it stays consistent with equals.
        var result = lastUsedTimestamp?.hashCode() ?: 0
        result = 31 * result + isPopular.hashCode()
        return result
    }

}
