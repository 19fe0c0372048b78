/*
 * The two kinds a RecomEvent can carry: impressions and clicks.
 */
package unnamed

enum class RecomEventType { IMPRESSIONS, CLICKS }
