/*
 * Immutable wrapper around a review trigger-point map, serialized through
 * TriggerPointConfigSerializer. Equality, hash and text form all delegate to the map.
 */
package unnamed;

import java.util.Map;

@SerializableWith(with = TriggerPointConfigSerializer.class)
public final class TriggerPointConfig {

    public static final TriggerPointConfigCompanion Companion = new TriggerPointConfigCompanion();

    public final Map reviewTriggerPointConfig;

    /**
     * The map must not be null, because equals and hashCode call methods on it and would throw
     * NullPointerException.
     */
    public TriggerPointConfig(Map reviewTriggerPointConfig) {
        this.reviewTriggerPointConfig = reviewTriggerPointConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TriggerPointConfig)) {
            return false;
        }
        return this.reviewTriggerPointConfig.equals(((TriggerPointConfig) obj).reviewTriggerPointConfig);
    }

    @Override
    public final int hashCode() {
        return this.reviewTriggerPointConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "TriggerPointConfig(reviewTriggerPointConfig=" + this.reviewTriggerPointConfig + ")";
    }
}
