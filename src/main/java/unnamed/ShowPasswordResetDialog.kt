/*
 * UI event requesting the password reset dialog with the email field already filled in.
 */
package unnamed

data class ShowPasswordResetDialog(val prefilledEmail: String) : UiEvent
