/*
 * Four actions offered on a place: favourite, navigate, share and download.
 */
package unnamed;

public enum PlaceAction {
    Favourite,
    Navigate,
    Share,
    Download;

    PlaceAction() {
    }
}
