// Written from its callers (OverlayProvider.provideOverlay's argument; no caller reads a member of it).
package unnamed

interface DeviceOrientationProvider
