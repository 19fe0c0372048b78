// Written from FeatureAnnouncementViewModel's use: the feature its "show" event names.
package unnamed

enum class FeatureAnnouncementSource {
    PEAK_FINDER,
}
