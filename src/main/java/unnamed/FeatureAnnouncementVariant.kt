// Written from its callers (FeatureAnnouncementViewModel picks image, title and description by its ordinals 0 to 2; the
// announcement's merged CTA step maps the same ordinals to the peak finder, the avalanche overlay and public activities,
// whose names these take; the splash hands the variant on by name).
package unnamed

/** A feature the app announces once, in a bottom sheet. */
enum class FeatureAnnouncementVariant {
    PEAK_FINDER,
    AVALANCHE_OVERLAY,
    PUBLIC_ACTIVITIES,
}
