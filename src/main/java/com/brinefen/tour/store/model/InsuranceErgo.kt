/*
 * Carries a title, remark, link, link text and button text, read by Gson from capitalised JSON
 * keys, each declared non-null.
 */
package com.brinefen.tour.store.model

import com.google.gson.annotations.SerializedName

data class InsuranceErgo(
    @SerializedName("ButtonText")
    val buttonText: String,

    @SerializedName("Link")
    val link: String,

    @SerializedName("Title")
    val title: String,

    @SerializedName("LinkText")
    val linkText: String,

    @SerializedName("Remark")
    val remark: String,
)
