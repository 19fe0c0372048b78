/*
 * Carries an activity's tour type choice (id, title, icon) plus two flags as a Patch built with
 * the fixed argument -2. equals, hashCode and toString are written by hand over all five
 * constructor values, so two instances with the same values compare equal.
 */
package unnamed

class ChangeActivityType(
    val isLoggedInUserActivity: Boolean,
    val tourTypeId: Long?,
    tourTypeTitle: OverlayTitle?,
    tourTypeImageIcon: IconHolder?,
    val isPlaceholder: Boolean,
) : Patch(-2L) {
    /**
     * Title and icon are body properties set from plain constructor parameters, yet equals,
     * hashCode and toString still include them.
     */
    val tourTypeTitle: OverlayTitle? = tourTypeTitle
    val tourTypeImageIcon: IconHolder? = tourTypeImageIcon

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeActivityType) return false

        if (isLoggedInUserActivity != other.isLoggedInUserActivity) return false
        if (tourTypeId != other.tourTypeId) return false
        if (tourTypeTitle != other.tourTypeTitle) return false
        if (tourTypeImageIcon != other.tourTypeImageIcon) return false
        if (isPlaceholder != other.isPlaceholder) return false

        return true
    }

    /**
     * Folds the fields with the multiply-by-31 scheme in the order equals compares them, and null
     * fields add 0, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = isLoggedInUserActivity.hashCode()
        result = 31 * result + (tourTypeId?.hashCode() ?: 0)
        result = 31 * result + (tourTypeTitle?.hashCode() ?: 0)
        result = 31 * result + (tourTypeImageIcon?.hashCode() ?: 0)
        result = 31 * result + isPlaceholder.hashCode()
        return result
    }

    override fun toString(): String =
        "ChangeActivityType(isLoggedInUserActivity=$isLoggedInUserActivity, " +
            "tourTypeId=$tourTypeId, tourTypeTitle=$tourTypeTitle, " +
            "tourTypeImageIcon=$tourTypeImageIcon, isPlaceholder=$isPlaceholder)"
}
