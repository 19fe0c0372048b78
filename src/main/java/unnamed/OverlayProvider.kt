/*
 * Functional interface that builds an Overlay from the single argument it is given.
 */
package unnamed

public fun interface OverlayProvider {

    public fun provideOverlay(whiteBalance: DeviceOrientationProvider): Overlay
}
