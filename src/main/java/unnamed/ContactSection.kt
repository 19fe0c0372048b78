/*
 * Holds a contact block's optional title, address, phone, email and website.
 */
package unnamed

data class ContactSection(
    val title: String?,
    val address: String?,
    val phone: String?,
    val email: String?,
    val website: String?,
)
