package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Answer of the e-mail check: whether an account with the address exists. */
public final class CheckEmailSuccessResponseDto {
    public final boolean exists;

    public CheckEmailSuccessResponseDto(int seen, boolean exists) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CheckEmailSuccessResponseDtoSerializer.INSTANCE.getDescriptor());
        }
        this.exists = exists;
    }
}
