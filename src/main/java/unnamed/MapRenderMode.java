/*
 * Two map render choices, whose declaration order gives RENDER_ALL ordinal 0 and RENDER_CENTER
 * ordinal 1.
 */
package unnamed;

public enum MapRenderMode {
    RENDER_ALL,
    RENDER_CENTER;
}
