/*
 * UI effect carrying a message string to show to the user.
 */
package unnamed

data class ShowError(
    val displayMessage: String,
) : UiEffect
