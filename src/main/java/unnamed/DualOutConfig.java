/*
 * Immutable pair of primary and secondary output configs, compared and hashed by value so equal
 * pairs can be matched or used as map keys.
 */
package unnamed;

public final class DualOutConfig {
    public final OutConfig primaryOutConfig;
    public final OutConfig secondaryOutConfig;

    public DualOutConfig(OutConfig primaryOutConfig, OutConfig secondaryOutConfig) {
        this.primaryOutConfig = primaryOutConfig;
        this.secondaryOutConfig = secondaryOutConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DualOutConfig)) {
            return false;
        }
        DualOutConfig dualOutConfig = (DualOutConfig) obj;
        // Both fields must be non-null, because equals and hashCode call methods on them directly.
        return this.primaryOutConfig.equals(dualOutConfig.primaryOutConfig) && this.secondaryOutConfig.equals(dualOutConfig.secondaryOutConfig);
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes with the prime 1000003, so swapping primary and secondary
        // usually changes the hash; equal objects get equal hashes because equals compares the
        // same two fields.
        return ((this.primaryOutConfig.hashCode() ^ 1000003) * 1000003) ^ this.secondaryOutConfig.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DualOutConfig{primaryOutConfig=");
        sb.append(this.primaryOutConfig);
        sb.append(", secondaryOutConfig=");
        sb.append(this.secondaryOutConfig);
        sb.append("}");
        return sb.toString();
    }
}
