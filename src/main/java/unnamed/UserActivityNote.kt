/*
 * Note and optional feeling for one user activity, as a Patch; toString prints it under the name
 * NoteAndFeeling.
 */
package unnamed

data class UserActivityNote(
    val userActivityId: Long,
    val note: UiText,
    val feeling: Int?,
    val isLoggedInUserActivity: Boolean,
) : Patch(-8L) {
    override fun toString(): String {
        return "NoteAndFeeling(userActivityId=" + userActivityId + ", note=" + note + ", feeling=" + feeling +
            ", isLoggedInUserActivity=" + isLoggedInUserActivity + ")"
    }
}
