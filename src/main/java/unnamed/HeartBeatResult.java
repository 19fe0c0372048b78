/*
 * Value pair of a user agent string and a list of used dates, with equality, hashing and text form
 * taken from both.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    /**
     * A null user agent goes to NullErrors.nullPointer and the throw ends construction; the dates
     * list is stored as the same object that was passed in.
     */
    public HeartBeatResult(String userAgent, ArrayList dates) {
        if (userAgent == null) {
            NullErrors.nullPointer("Null userAgent");
            throw null;
        }
        this.userAgent = userAgent;
        this.usedDates = dates;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult other = (HeartBeatResult) obj;
            return this.userAgent.equals(other.userAgent) && this.usedDates.equals(other.usedDates);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash XORs the user agent hash with 1000003, multiplies the result by 1000003, then
        // XORs in the dates hash.
        return (this.userAgent.hashCode() ^ 1000003) * 1000003 ^ this.usedDates.hashCode();
    }

    public String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
