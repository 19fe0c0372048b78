// Written from its callers (OverlayProvider.provideOverlay's result; no caller reads a member of it).
package unnamed

interface Overlay
