/*
 * Holds final references to a ScreenConfig, a ScreenSettings and an ItemFilter2 so they can be
 * passed together.
 */
package unnamed;

public final class ScreenDependencies {

    public final ScreenConfig config;
    public final ScreenSettings settings;
    public final ItemFilter2 tracker;

    public ScreenDependencies(ScreenConfig config, ScreenSettings settings, ItemFilter2 tracker) {
        this.config = config;
        this.settings = settings;
        this.tracker = tracker;
    }

}
