/*
 * Collects the fields of a token entry and builds it only when its required properties are set.
 */
package unnamed;

public final class TokenBuilder extends AbstractTokenBuilder {
    public int registrationStatus;
    public String authToken;
    public String secondaryToken;
    public String fid;
    public Long expiresInSecs;
    public Long tokenCreationEpochInSecs;
    public String refreshToken;

    public final TokenEntry build() {
        // A registrationStatus of 0 counts as unset. Each missing name starts with a space, so the
        // names join into a space-separated list.
        String str = this.registrationStatus == 0 ? " registrationStatus" : "";
        if (this.expiresInSecs == null) {
            str = str.concat(" expiresInSecs");
        }
        if (this.tokenCreationEpochInSecs == null) {
            str = str.concat(" tokenCreationEpochInSecs");
        }
        // With status 0 and no expiresInSecs, str becomes " registrationStatus expiresInSecs" and
        // no entry is built. The fid, authToken, secondaryToken and refreshToken fields may be
        // null without blocking the build.
        if (str.isEmpty()) {
            return new TokenEntry(this.fid, this.registrationStatus, this.authToken, this.secondaryToken, this.expiresInSecs, this.tokenCreationEpochInSecs, this.refreshToken);
        }
        AlignmentBias.throwIllegalStateMessage(("Missing required properties:" + str));
        return null;
    }
}
