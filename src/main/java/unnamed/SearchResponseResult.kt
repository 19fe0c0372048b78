// Written from its callers (OsmObject, and the serial name SearchResponse.Result.Tour of TourResult's serializer).
package unnamed

/** One item of the search endpoint's response; each subtype carries its type string and its data. */
sealed class SearchResponseResult
