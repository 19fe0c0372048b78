/*
 * Needs both lists non-empty, so 2 categories with 0 types yields false.
 */
@file:JvmName("UpdateTourTypeResponseKt")

package at.brinefen.tour_library.network.response

val UpdateTourTypeResponse.isValidToUpdate: Boolean
    get() = tourTypes.categories.isNotEmpty() && tourTypes.types.isNotEmpty()
