// Written from its caller, AuthenticationNavHostFragment (its start screen; no file of any version holds it): the
// choice between logging in and registering, and closing the flow.
package entrypoint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents
import com.brinefen.tour.R

/** The nav host's start route. */
object AuthenticationEntryPointScreen

@Composable
fun AuthenticationEntryPoint(
    source: AuthenticationEvents.Source,
    onClose: () -> Unit,
    onLogin: () -> Unit,
    onRegister: () -> Unit,
) {
    AuthenticationForm {
        Text(stringResource(R.string.login_required), style = MaterialTheme.typography.titleLarge)
        Button(onClick = onLogin) { Text(stringResource(R.string.auth_login)) }
        OutlinedButton(onClick = onRegister) { Text(stringResource(R.string.auth_register)) }
        TextButton(onClick = onClose) { Text(stringResource(R.string.auth_close)) }
    }
}

/** The screens' common frame: a column of their fields and buttons on the theme's surface. */
@Composable
fun AuthenticationForm(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) { content() }
    }
}
