/*
 * Holds a name and number; toString labels the pair Contact.
 */
package unnamed

data class Contact3(
    val name: String,
    val number: String
) {
    override fun toString(): String = "Contact(name=$name, number=$number)"
}
