/*
 * Two shadow presets, each pairing an elevation with a negative offset value.
 */
package unnamed;

public enum ShadowPreset {
    Small(40.0f, -8.0f),
    Default(60.0f, -12.0f);

    public final float elevation;
    public final float offset;

    ShadowPreset(float f, float f2) {
        this.elevation = f;
        this.offset = f2;
    }
}
