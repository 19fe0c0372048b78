/*
 * Parcelable country name with its emergency contacts, each a name and a number; Contact is
 * Parcelable so the list can be written.
 */
package com.brinefen.tour.common.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmergencyCountry(
    val name: String,
    val contacts: List<Contact>,
) : Parcelable {
    @Parcelize
    data class Contact(val name: String, val number: String) : Parcelable
}
