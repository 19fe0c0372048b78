/*
 * An EmailValidationResult variant that carries only the localizedErrorMessage string.
 */
package unnamed

data class InvalidEmail(
    val localizedErrorMessage: String,
) : EmailValidationResult
