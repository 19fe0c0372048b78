package unnamed;

// Pairs a FeatureFlag value with an enabled flag.
public final class GatedValue {

    public final FeatureFlag value;
    public final boolean enabled;

    /**
     * Both fields are final, and value is stored as given, null included.
     */
    public GatedValue(FeatureFlag value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
