package unnamed;

/** What the tour detail screen shows over its content (e.g. an Interstitial); used only as a type. */
public interface OverlayState {
}
