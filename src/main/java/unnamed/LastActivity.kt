/*
 * Summary of one user activity: its id, graph points, formatted date, distance, duration, ascent,
 * and a parcelable navigation identifier.
 */
package unnamed

import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable

data class LastActivity(
    val userActivityId: Long,
    val lastActivityGraphPoints: List<Any>,
    val dateText: ConcatenatedText,
    val distance: FormattedValue,
    val duration: FormattedValue,
    val ascent: FormattedValue,
    val navIdentifier: UserActivityIdentifierParcelable
) {
    companion object {
        /**
         * Reading FormattedValue.Companion makes the JVM initialize FormattedValue's class
         * whenever this companion is initialized.
         */
        init {
            FormattedValue.Companion
        }
    }
}
