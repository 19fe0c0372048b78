package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * UI state for the update profile screen.
 */
data class UpdateProfileState(
    val userAvatarUrl: String?,
    val userInitials: String,
    val displayName: InputFieldState,
    val displayNameError: String?,
    val firstName: InputFieldState,
    val firstNameError: String?,
    val lastName: InputFieldState,
    val lastNameError: String?,
    val remainingCharacters: String,
    val isSaveButtonEnabled: Boolean,
    val isLoading: Boolean,
    val effects: Flow<Any?>,
    val eventSink: (UpdateProfileEvent) -> Unit,
) {
    /**
     * Defaults: no avatar and no field errors, fixed initials and counter text, save disabled,
     * loading off, and an eventSink that drops every event.
     */
    constructor(fullName: InputFieldState, firstName: InputFieldState, lastName: InputFieldState) : this(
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
        effects = TextStyles.EMPTY,
        eventSink = {},
    )
}
