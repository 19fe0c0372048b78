/*
 * Authentication variant that carries only a URL string.
 */
package unnamed

data class OpenAuthentication(val url: String) : Authentication
