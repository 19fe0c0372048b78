/*
 * Holds an original text, its substitution, a flag for whether the substitution is shown, and an
 * optional layout cache.
 */
package unnamed

internal class TextSubstitution(private val originalText: String, private var substitutedText: String) {
    var layoutCache: TextLayoutCache? = null
    var isShowingSubstitution: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitution) return false
        if (originalText != other.originalText) return false
        if (substitutedText != other.substitutedText) return false
        if (isShowingSubstitution != other.isShowingSubstitution) return false
        if (layoutCache != other.layoutCache) return false
        return true
    }

    /**
     * Hashes the same four fields that equals compares, in the same order, so equal instances hash
     * alike; a null cache counts as 0.
     */
    override fun hashCode(): Int {
        var result = originalText.hashCode()
        result = 31 * result + substitutedText.hashCode()
        result = 31 * result + isShowingSubstitution.hashCode()
        result = 31 * result + (layoutCache?.hashCode() ?: 0)
        return result
    }

    /**
     * Leaves out both texts and prints only the cache and the flag.
     */
    override fun toString(): String {
        return "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=$isShowingSubstitution)"
    }
}
