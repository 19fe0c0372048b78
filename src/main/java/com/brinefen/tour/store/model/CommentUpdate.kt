/*
 * Gson maps the JSON keys AnzahlKommentare, ReferenceID and Type onto these fields through
 * @SerializedName, so the Kotlin names can differ from them.
 */
package com.brinefen.tour.store.model

import com.google.gson.annotations.SerializedName

data class CommentUpdate(
    @SerializedName("AnzahlKommentare")
    val numberOfComments: Int,
    @SerializedName("ReferenceID")
    val referenceID: Long,
    @SerializedName("Type")
    val type: String
)
