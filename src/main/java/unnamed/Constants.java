package unnamed;

public abstract class Constants {
    /**
     * Static initializers run in textual order, so this is built before the static block reads
     * ConfigDefaults.
     */
    public static final ConfigValue DEFAULT_CONFIG = new ConfigValue((byte) 5);

    static {
        // Reading the field makes sure ConfigDefaults is initialized.
        ConfigDefaults defaults = ConfigDefaults.INSTANCE;
    }
}
