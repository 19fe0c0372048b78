/*
 * Option pairing an optional formatted value with a title, compared by content: two instances are
 * equal when both title and value match, and the hash combines the same two fields.
 */
package unnamed

/**
 * Standardtyp.
 */
class DefaultOption(val value: FormattedValue?, val title: String) : ValueOption {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is DefaultOption -> false
        title != other.title -> false
        value != other.value -> false
        else -> true
    }

    /**
     * The title hash is multiplied by 31 and the value hash added, with a null value counting as
     * 0, matching what equals compares.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Default(title=$title, value=$value)"
    }
}
