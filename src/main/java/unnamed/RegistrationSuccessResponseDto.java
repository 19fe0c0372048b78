/*
 * Holds the immutable account data from a successful registration, as its serializer builds it.
 * The seen mask records which of the six fields arrived, and the constructor throws unless every
 * one did.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The account created by a registration; e-mail and names may be null. */
public final class RegistrationSuccessResponseDto {
    public final String authId;
    public final String id;
    public final String username;
    public final String email;
    public final String firstname;
    public final String lastname;

    public RegistrationSuccessResponseDto(int seen, String authId, String id, String username, String email, String firstname, String lastname) {
        // 63 is six set bits, one for each field; a mask of 31 has only five and throws the
        // missing-field exception.
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, RegistrationSuccessResponseDtoSerializer.instance.getDescriptor());
        }
        this.authId = authId;
        this.id = id;
        this.username = username;
        this.email = email;
        this.firstname = firstname;
        this.lastname = lastname;
    }
}
