/*
 * Declares five accessors that each hand out one distinct component type from a single source.
 */
package unnamed

public interface ComponentSource {
    public fun fetchFirst(): AppConfig2
    public fun fetchSecond(): ServiceFactory
    public fun fetchThird(): DataSource
    public fun fetchFourth(): SentryEventFilter
    public fun fetchFifth(): TourScope
}
