/*
 * Builds fixed default settings once, when the class loads: a single-value range, a default mode,
 * and a SessionSettings made from options holding priority 5, the default setting type and that
 * mode.
 */
package unnamed;

import android.util.Range;

public final class ConfigDefaults implements DefaultConfigProvider {
    public static final Range DEFAULT_RANGE;
    public static final ConfigMode DEFAULT_MODE;
    public static final SessionSettings DEFAULT_SETTINGS;

    static {
        SettingsBuilder builder = new SettingsBuilder();
        // The lower and upper bounds are both 30, so the range admits exactly one value.
        DEFAULT_RANGE = new Range<>(30, 30);
        DEFAULT_MODE = ConfigMode.DEFAULT;
        SettingsConfigurator configurator = new SettingsConfigurator(builder);
        OptionKey priorityOption = CommonOptions.OPTION_PRIORITY;
        Integer priority = 5;
        MutableOptions options = configurator.options;
        options.put(priorityOption, priority);
        options.put(SessionSettings.OPTION_TYPE, SettingType.DEFAULT);
        // Reads DEFAULT_MODE, which the line above must assign first, so the settings and the
        // public constant hold the same mode.
        options.put(StreamOptions.OPTION_MODE, DEFAULT_MODE);
        DEFAULT_SETTINGS = new SessionSettings(ImmutableOptions.copyOf(options));
    }
}
