/*
 * Screen state with the user account, a loading flag, pending effects and an event callback.
 */
package unnamed

data class UserState(
    val user: UserAccount,
    val isLoading: Boolean,
    val effects: EffectQueue,
    val eventSink: (Any?) -> Unit,
) {
    override fun toString(): String =
        "MyBrinefenState(user=$user, isLoading=$isLoading, effects=$effects, eventSink=$eventSink)"
}
