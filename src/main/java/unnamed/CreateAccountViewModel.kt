/*
 * Keeps Compose state for a title, body and link form, its error slots, a loading flag and two
 * profile values, and builds a CreateAccountUiState from that state on each uiState call.
 * uploadImage and submit each set isLoading around one repository.execute call and turn the result
 * into error slots or events sent through sendEvent.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CreateAccountViewModel(
    val context: Context,
    val repository: AccountRepository
) : BaseNode() {
    // Form fields
    val nameError = mutableStateOf<String?>(null)
    val nameErrorMessage = mutableStateOf<String?>(null)
    val titleField = mutableStateOf(TextFieldValue(""))
    val titleError = mutableStateOf<String?>(null)
    val bodyField = mutableStateOf(TextFieldValue(""))
    val addressError = mutableStateOf<String?>(null)
    val linkField = mutableStateOf(TextFieldValue(""))
    val submitError = mutableStateOf<String?>(null)
    val isLoading = mutableStateOf(false)

    /**
     * The profile loads asynchronously, so early uiState calls see null in both slots; nameError
     * receives imageUrl and nameErrorMessage receives displayName.
     */
    init {
        viewModelScope.launch {
            val profile = repository.profile()
            nameError.value = profile.imageUrl
            nameErrorMessage.value = profile.displayName
        }
    }

    @Composable
    override fun uiState(): CreateAccountUiState {
        // The count is only displayed against 25: "Hello" gives "5/25", and nothing here limits
        // the length.
        val titleCounter = "${titleField.value.text.length}/25"
        val canSubmit = !titleField.value.text.isBlank() &&
            !bodyField.value.text.isBlank() &&
            !linkField.value.text.isBlank()
        // Keyed on this, so the same lambda instance survives recomposition while the view model
        // is unchanged; each call launches a separate uploadImage.
        val onImageSelected = remember(this) {
            { uri: Uri -> viewModelScope.launch { uploadImage(uri) }; Unit }
        }
        return CreateAccountUiState(
            nameError.value,
            nameErrorMessage.value ?: "",
            titleField.value,
            titleError.value,
            bodyField.value,
            addressError.value,
            linkField.value,
            submitError.value,
            titleCounter,
            canSubmit,
            isLoading.value,
            events,
            onImageSelected
        )
    }

    suspend fun uploadImage(uri: Uri) {
        isLoading.value = true
        val result = repository.execute(AccountRequest(imageUri = uri.toString()))
        // Only a failure produces a message; any other result just clears the loading flag.
        if (result is AccountFailure) {
            sendEvent(ShowMessage(context.getString(2132017807)))
        }
        isLoading.value = false
    }

    suspend fun submit() {
        // A blank field returns before isLoading is set, so no request or event is sent; this
        // mirrors the canSubmit check.
        val body = bodyField.value.text.takeUnless { it.isBlank() } ?: return
        val link = linkField.value.text.takeUnless { it.isBlank() } ?: return
        val title = titleField.value.text.takeUnless { it.isBlank() } ?: return
        isLoading.value = true
        sendEvent(HideKeyboard)
        when (val result = repository.execute(AccountRequest(body, link, title))) {
            AccountSuccess -> {
                sendEvent(HideKeyboard)
                sendEvent(CloseScreen)
            }
            is AccountFieldErrors -> {
                addressError.value = result.addressError
                submitError.value = result.submitError
                titleError.value = result.titleError
            }
            is AccountFailure -> {
                // An ApiError gets its own string resource; any other error uses the same resource
                // that uploadImage shows.
                val message = if (result.error is ApiError) {
                    context.getString(2132017803)
                } else {
                    context.getString(2132017807)
                }
                sendEvent(ShowMessage(message))
            }
        }
        isLoading.value = false
    }
}
