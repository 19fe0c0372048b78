/*
 * Serializable value pairing a country name with its contacts; toString labels it Country.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Country2(
    val name: String,
    val contacts: List<Contact>,
) {
    override fun toString(): String = "Country(name=$name, contacts=$contacts)"
}
