package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Analytics event with a name only, because extras are always the empty map. Equality
 * and hash use name and extras, so events with the same name are equal.
 */
public final class OnboardingAnalyticsEvent implements EventData {
    public final String name;
    public final Map extras;

    /**
     * str must not be null, since equals and hashCode call methods on it.
     */
    public OnboardingAnalyticsEvent(String str) {
        Map map = MapsKt.emptyMap();
        map.getClass();
        this.name = str;
        this.extras = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingAnalyticsEvent)) {
            return false;
        }
        OnboardingAnalyticsEvent onboardingAnalyticsEvent = (OnboardingAnalyticsEvent) obj;
        return this.name.equals(onboardingAnalyticsEvent.name) && this.extras.equals(onboardingAnalyticsEvent.extras);
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OnboardingAnalyticsEvent(name=" + this.name + ", extras=" + this.extras + ")";
    }
}
