/*
 * Gson shape of the general sync reply, pairing timings from the shared library type with an
 * optional general status and optional emergency contacts, each bound to a capitalized JSON key.
 */
package com.brinefen.tour.network.response

import at.brinefen.tour_library.network.response.Timings
import com.brinefen.tour.store.model.EmergencyContacts
import com.brinefen.tour.store.model.GeneralStatus
import com.google.gson.annotations.SerializedName

data class GeneralSyncResponse(
    @SerializedName("Timings")
    val timings: Timings,
    @SerializedName("Status")
    val generalStatus: GeneralStatus?,
    @SerializedName("Contacts")
    val emergencyContacts: EmergencyContacts?
)
