/*
 * Value type for one frame: a group key, plus parsed source info and a group offset that may be
 * null, compared field by field.
 */
package unnamed

class ComposeStackTraceFrame(
    val groupKey: Int,
    val sourceInfo: ParsedSourceInfo?,
    val groupOffset: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeStackTraceFrame) return false

        if (groupKey != other.groupKey) return false
        if (sourceInfo != other.sourceInfo) return false
        if (groupOffset != other.groupOffset) return false

        return true
    }

    override fun hashCode(): Int {
        var result = groupKey.hashCode()
        // A null sourceInfo or groupOffset contributes 0, so frames that are both missing a value
        // still hash the same.
        result = 31 * result + (sourceInfo?.hashCode() ?: 0)
        result = 31 * result + (groupOffset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ComposeStackTraceFrame(groupKey=$groupKey, sourceInfo=$sourceInfo, groupOffset=$groupOffset)"
}
