/*
 * Name and optional value pair, compared and hashed by both fields.
 */
package unnamed

data class ParameterDb(
    val name: String,
    val value: String?,
)
