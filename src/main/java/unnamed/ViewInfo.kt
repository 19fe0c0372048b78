/*
 * Value holder for a named view and its optional SQL. Equality and hashing use both fields, and
 * toString gives a multi-line form.
 */
package unnamed

class ViewInfo(
    val name: String,
    val sql: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewInfo) return false
        // Two null SQL values count as equal. hashCode uses 0 for null SQL, so equal objects
        // always hash alike.
        return name == other.name && if (sql != null) sql == other.sql else other.sql == null
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (sql?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return """
            |ViewInfo {
            |   name = '$name',
            |   sql = '$sql'
            |}
        """.trimMargin()
    }
}
