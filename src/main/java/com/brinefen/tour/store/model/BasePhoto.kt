/*
 * Photo reference that pairs a URL with a flag for whether it is marked favourite.
 */
package com.brinefen.tour.store.model

data class BasePhoto(
    val url: String,
    val favorite: Boolean,
)
