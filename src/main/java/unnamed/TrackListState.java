/*
 * Holds track, waypoint and photo lists together with mutable selections. It also creates two lazy
 * summaries through LazyFactory2, each given this object and a TrackListLazyInit mode: 0 for
 * tracks and 1 for photos.
 */
package unnamed;

import java.util.List;

public final class TrackListState {
    public final List tracks;
    public final List waypoints;
    public final List photos;
    public List selectedTracks;
    public List selectedPhotos;
    public final LazyHolder tracksSummary;

    public final LazyHolder photosSummary;

    public TrackListState(List tracks, List waypoints, List photos, List selectedTracks, List selectedPhotos) {
        super();
        this.tracks = tracks;
        this.waypoints = waypoints;
        this.photos = photos;
        this.selectedTracks = selectedTracks;
        this.selectedPhotos = selectedPhotos;

        // Created after the five lists are assigned, so the initializers see them set even if they
        // run early.
        this.tracksSummary = LazyFactory2.create(new TrackListLazyInit(this, (byte) 0));
        this.photosSummary = LazyFactory2.create(new TrackListLazyInit(this, (byte) 1));
    }
}
