// Written from its caller, AuthenticationNavHostFragment (no file of any version holds the screen): a new account
// (names, e-mail, password, the keys of the app's RegisterRequestDto) through AuthenticationRepositoryImpl.register,
// which signs the new user in. No third-party sign-in is offered (see Login).
package register

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.brinefen.tour.R
import entrypoint.AuthenticationForm
import kotlinx.coroutines.launch
import launcher.AuthIntentLauncher
import login.errorMessage
import unnamed.AuthenticationRepositoryImpl

/** The register route, with the e-mail to start from. */
data class RegisterScreen(val email: String)

/**
 * Registration form with four text fields held in remembered state. Its button is enabled only
 * when no field is blank; it calls register, then onFinish on success, or keeps the failure so its
 * text shows. The login link hands the typed address on, so the login screen starts from it.
 */
@Composable
fun Register(
    email: String,
    onBack: () -> Unit,
    onLogin: (String) -> Unit,
    onFinish: () -> Unit,
    launcher: AuthIntentLauncher,
) {
    val context = LocalContext.current
    /**
     * remember keeps one repository for as long as the screen stays composed, instead of calling
     * of(context) again on each recomposition.
     */
    val repository = remember { AuthenticationRepositoryImpl.of(context) }
    val scope = rememberCoroutineScope()
    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    /**
     * The field starts from email. Since remember has no key, a later email argument does not
     * reset what was typed.
     */
    var address by remember { mutableStateOf(email) }
    var password by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<Throwable?>(null) }
    BackHandler(onBack = onBack)
    AuthenticationForm {
        OutlinedTextField(firstName, { firstName = it }, label = { Text(stringResource(R.string.auth_first_name)) }, singleLine = true)
        OutlinedTextField(lastName, { lastName = it }, label = { Text(stringResource(R.string.auth_last_name)) }, singleLine = true)
        OutlinedTextField(address, { address = it }, label = { Text(stringResource(R.string.auth_email)) }, singleLine = true)
        OutlinedTextField(password, { password = it }, label = { Text(stringResource(R.string.auth_password)) }, singleLine = true,
            visualTransformation = PasswordVisualTransformation())
        error?.let { Text(stringResource(errorMessage(it)), color = MaterialTheme.colorScheme.error) }
        // Each tap launches its own coroutine in the screen's scope, whose coroutines are
        // cancelled when Register leaves the composition. isBlank counts whitespace-only text as
        // blank, so a first name of "  " keeps the button disabled, and a trimmed name passed on
        // is never empty.
        Button(onClick = {
            scope.launch {
                // The names and address are trimmed, but the password goes as typed, spaces
                // included.
                repository.register(address.trim(), password, firstName.trim(), lastName.trim())
                    .onSuccess { onFinish() }.onFailure { error = it }
            }
        }, enabled = listOf(firstName, lastName, address, password).none { it.isBlank() }) {
            Text(stringResource(R.string.auth_register))
        }
        // Unlike in the register call, the address is handed on untrimmed.
        TextButton(onClick = { onLogin(address) }) { Text(stringResource(R.string.auth_login)) }
    }
}
