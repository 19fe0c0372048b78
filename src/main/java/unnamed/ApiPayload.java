/*
 * Holds the decoded sections list, checked against a seen-field mask.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The activity-matches response: its list of sections (required). */
public final class ApiPayload {
    public final java.util.List sections;

    public ApiPayload(int seen, java.util.List sections) {
        // Bit 0 marks sections as present; without it, the missing-field exception is thrown
        // before the assignment.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MatchesResponseSerializer.INSTANCE.getDescriptor());
        }
        this.sections = sections;
    }
}
