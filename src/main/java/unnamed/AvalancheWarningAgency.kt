/*
 * Immutable value pairing an agency's name with its URL.
 */
package unnamed

data class AvalancheWarningAgency(val name: String, val url: String)
