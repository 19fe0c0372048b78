/*
 * External action that carries one email address and compares by value.
 */
package unnamed

data class OpenEmail(val email: String) : ExternalAction()
