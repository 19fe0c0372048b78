// Written from its callers (TourDetailEditSharedState.photos and MapPreviewLoader.previewPhotos hold lists of it; no caller reads a member of it).
package unnamed

interface OfflinePhoto
