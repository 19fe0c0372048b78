// Written from its caller, AuthenticationNavHostFragment (no file of any version holds the screen): asks the backend
// for a new password for the e-mail or user name (AuthenticationRepositoryImpl.resetPassword) and shows its answer.
package passwordreset

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.brinefen.tour.R
import entrypoint.AuthenticationForm
import kotlinx.coroutines.launch
import login.errorMessage
import unnamed.AuthenticationRepositoryImpl

/** The password reset route, with the e-mail to start from. */
data class PasswordResetScreen(val email: String)

@Composable
fun PasswordReset(email: String, onBack: () -> Unit, onFinish: () -> Unit) {
    val context = LocalContext.current
    val repository = remember { AuthenticationRepositoryImpl.of(context) }
    val scope = rememberCoroutineScope()
    var address by remember { mutableStateOf(email) }
    var answer by remember { mutableStateOf<Result<Boolean>?>(null) }
    BackHandler(onBack = onBack)
    AuthenticationForm {
        OutlinedTextField(address, { address = it }, label = { Text(stringResource(R.string.auth_email)) }, singleLine = true)
        answer?.onSuccess { sent ->
            Text(stringResource(if (sent) R.string.auth_password_sent else R.string.auth_no_account))
        }?.onFailure { Text(stringResource(errorMessage(it)), color = MaterialTheme.colorScheme.error) }
        Button(onClick = { scope.launch { answer = repository.resetPassword(address.trim()) } }, enabled = address.isNotBlank()) {
            Text(stringResource(R.string.auth_forgot_password))
        }
    }
}
