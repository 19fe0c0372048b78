/*
 * Pixel formats UNKNOWN, DEFAULT and YUV, with ordinals in that order.
 */
package unnamed;

public enum PixelFormat {
    UNKNOWN,
    DEFAULT,
    YUV;

    private PixelFormat() {
    }
}
