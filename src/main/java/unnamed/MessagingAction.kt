/*
 * Runs one of five operations on a Messaging receiver, chosen by the label byte, after suspending
 * until the instance's initializer is ready. The single string value is used as an interaction id,
 * a token, a stored value or an external user id, depending on the label. Labels 0, 1, 3 and the
 * fallback act only when SdkState reports ready, while label 2 writes to preferences without that
 * check.
 */
package unnamed

import kotlinx.coroutines.launch

internal class MessagingAction(
    private val label: Byte,
    private val instance: Messaging,
    private val value: String,
    private val receiver: Messaging,
) {

    suspend fun resume() {
        // Every label waits here first, so no branch runs before the initializer is ready,
        // including label 2.
        instance.initializer.awaitReady()
        when(label) {
            0->{
                if (SdkState.isReady()) {
                    SdkLogger.debug("ltf", "initializeIamView(): ", "interactionId = [", value, "]")
                    // Failures during view initialization are logged and swallowed, so resume
                    // returns normally for label 0.
                    try {
                        receiver.iamViewController().initialize(value)
                    } catch (e: Throwable) {
                        SdkLogger.error("ltf", "initializeIamView(): interactionId = [$value]", e)
                    }
                }
            }
            1->{
                if (SdkState.isReady()) {
                    SdkLogger.debug("ltf", "onNewFcmToken(): ", "token = [", value, "]")
                    // The update is launched, not awaited, so resume returns before it finishes;
                    // it runs in the receiver's scope and work context.
                    receiver.scope.launch(receiver.workContext, block = TokenUpdateFunction(receiver, value, null, 6))
                }
            }
            2->{
                receiver.preferences().store.write(value)
            }
            3->{
                if (SdkState.isReady()) {
                    SdkLogger.debug("ltf", "setUserAttributes(): ", "externalUserId = [", value, "]")
                    // Empty or whitespace-only ids are logged and then rethrown to the caller of
                    // resume.
                    if (value.isBlank()) {
                        val e = IllegalArgumentException("externalUserId should not be null or blank")
                        SdkLogger.error("ltf", "setUserAttributes(): ", e)
                        throw e
                    }
                    receiver.applyExternalUserId(value)
                }
            }
            else->{
                if (SdkState.isReady()) {
                    SdkLogger.debug("ltf", "setUserAttributes(): ", "externalUserId = [", value, "], used = [", null, "]")
                    if (value.isBlank()) {
                        val e = IllegalArgumentException("externalUserId should not be null or blank")
                        SdkLogger.error("ltf", "setUserAttributes(): ", e)
                        throw e
                    }
                    // Queues the id paired with null through a non-suspending send, and the send's
                    // result is not inspected.
                    receiver.userState.value.pendingEvents.trySend(value to null)
                }
            }
        }
    }
}
