/*
 * Two display types for a tour collection, read and written by
 * TourCollectionDisplayTypeSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = TourCollectionDisplayTypeSerializer::class)
enum class TourDisplayType { Banner, Swipe }
