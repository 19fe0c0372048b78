/*
 * Serializable contact record whose name, phone, email, web and address fields are all nullable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Contact(
    val name: String?,
    val phone: String?,
    val mobile: String?,
    val email: String?,
    val url: String?,
    val street: String?,
    val city: String?,
    val zip: String?,
)
