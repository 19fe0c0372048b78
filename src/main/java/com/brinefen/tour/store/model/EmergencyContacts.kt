/*
 * Groups emergency contacts into an international list and per-country lists of name and number
 * pairs.
 */
package com.brinefen.tour.store.model

/**
 * Either section may be null on its own, so callers must check each.
 */
data class EmergencyContacts(
    val international: International?,
    val countries: Countries?,
) {
    data class International(
        val contacts: List<Contact>
    )

    data class Countries(
        val countries: List<Country>,
    ) {
        data class Country(
            val name: String,
            val contacts: List<Contact>,
        )
    }

    data class Contact(
        val name: String,
        val number: String
    )
}
