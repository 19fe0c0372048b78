/*
 * Lists the screens a flow can start from, each carrying the lowercase snake_case name used for
 * tracking.
 */
package unnamed;

public enum ScreenSource {
    TourDetail("tour_detail"),
    Discover("discover"),
    DiscoverDetail("discover_detail"),
    SearchList("search_list"),
    SearchPreview("search_preview"),
    MyTours("my_tours"),
    ActivityDetail("activity_detail"),
    Link("link");

    public final String trackingName;

    ScreenSource(String str) {
        this.trackingName = str;
    }
}
