/*
 * Four playback speed presets, each holding a multiplier from 0.5 to 5.0.
 */
package unnamed;

public enum PlaybackSpeed {
    VERY_SLOW(0.5d),
    SLOW(1.0d),
    MEDIUM(2.0d),
    FAST(5.0d);

    public final double multiplier;

    PlaybackSpeed(double d) {
        this.multiplier = d;
    }
}
