package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The error of a failed friend invite: an error code and a message, both required. */
public final class FriendInviteError {
    public final String error;
    public final String message;

    public FriendInviteError(int seen, String error, String message) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, FriendInviteErrorSerializer.INSTANCE.getDescriptor());
        }
        this.error = error;
        this.message = message;
    }
}
