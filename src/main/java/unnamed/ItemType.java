/*
 * Content categories; ShowFavoritesBottomSheet carries one alongside a reference id.
 */
package unnamed;

public enum ItemType {
    Tours,
    Activities,
    Hotels,
    SkiResorts,
    CrossCountry,
    SnowParks,
    Regions,
    Highlights,
    Lakes,
    SportProviders,
    Unsupported;

    private ItemType() {
    }
}
