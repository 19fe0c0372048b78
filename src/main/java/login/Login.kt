// Written from its caller, AuthenticationNavHostFragment (no file of any version holds the screen): the e-mail login
// over the app's sign-in (AuthenticationRepositoryImpl.login); a failed login shows the app's error text, as
// ToastUtils picks it. The third-party sign-ins (Google, Facebook), which the launcher is for, are not rebuilt: the
// screen offers none.
package login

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
import java.io.IOException
import kotlinx.coroutines.launch
import launcher.AuthIntentLauncher
import unnamed.AuthenticationRepositoryImpl
import unnamed.NetworkException

/** The login route, with the e-mail to start from. */
data class LoginScreen(val email: String)

@Composable
fun Login(
    email: String,
    onBack: () -> Unit,
    onRegister: (String) -> Unit,
    onPasswordReset: (String) -> Unit,
    onFinish: () -> Unit,
    launcher: AuthIntentLauncher,
) {
    val context = LocalContext.current
    val repository = remember { AuthenticationRepositoryImpl.of(context) }
    val scope = rememberCoroutineScope()
    var address by remember { mutableStateOf(email) }
    var password by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<Throwable?>(null) }
    BackHandler(onBack = onBack)
    AuthenticationForm {
        OutlinedTextField(address, { address = it }, label = { Text(stringResource(R.string.auth_email)) }, singleLine = true)
        OutlinedTextField(password, { password = it }, label = { Text(stringResource(R.string.auth_password)) }, singleLine = true,
            visualTransformation = PasswordVisualTransformation())
        error?.let { Text(stringResource(errorMessage(it)), color = MaterialTheme.colorScheme.error) }
        Button(onClick = {
            scope.launch {
                repository.login(address.trim(), password).onSuccess { onFinish() }.onFailure { error = it }
            }
        }, enabled = address.isNotBlank() && password.isNotBlank()) { Text(stringResource(R.string.auth_login)) }
        TextButton(onClick = { onPasswordReset(address) }) { Text(stringResource(R.string.auth_forgot_password)) }
        TextButton(onClick = { onRegister(address) }) { Text(stringResource(R.string.auth_register)) }
    }
}

/** The error text of a failed account call: the connection's, else the general one (as ToastUtils.showError). */
fun errorMessage(error: Throwable): Int =
    if (error is IOException || error is NetworkException) R.string.connection_error else R.string.error_occured
