/*
 * Immutable state for a profile edit screen: three text fields, each paired with a nullable error,
 * plus avatar URL, initials, a character counter, save and loading flags, an effects stream and an
 * eventSink that passes UpdateProfileEvent values back.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * UI state for the update profile screen.
 */
data class UpdateProfileState(
    val userAvatarUrl: String?,
    val userInitials: String,
    val displayName: TextFieldValue,
    val displayNameError: String?,
    val firstName: TextFieldValue,
    val firstNameError: String?,
    val lastName: TextFieldValue,
    val lastNameError: String?,
    val remainingCharacters: String,
    val isSaveButtonEnabled: Boolean,
    val isLoading: Boolean,
    val effects: Flow<Any?>,
    val eventSink: (UpdateProfileEvent) -> Unit,
) {
    /**
     * Only the three text fields come from the caller; everything else is fixed, including
     * initials AB, counter 20/30, no errors, save disabled, not loading, an empty effects flow and
     * a no-op event sink.
     */
    constructor(fullName: TextFieldValue, firstName: TextFieldValue, lastName: TextFieldValue) : this(
        userAvatarUrl = null,
        userInitials = "AB",
        displayName = fullName,
        displayNameError = null,
        firstName = firstName,
        firstNameError = null,
        lastName = lastName,
        lastNameError = null,
        remainingCharacters = "20/30",
        isSaveButtonEnabled = false,
        isLoading = false,
        effects = emptyFlow(),
        eventSink = {},
    )
}
