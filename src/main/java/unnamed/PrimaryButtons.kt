/*
 * Draws a Material 3 Button in the theme's primary and onPrimary colours, and passes the click,
 * modifier, enabled flag, padding and content through unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object PrimaryButtons {
        @Composable
        @JvmStatic
        fun PrimaryButton(
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
            content: @Composable RowScope.() -> Unit,
        ) {
            // The colours are read from MaterialTheme during composition, so the button follows
            // the current scheme. The disabled colours stay at the ButtonDefaults values.
            val colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
            )
            Button(onClick, modifier, enabled, colors = colors, contentPadding = contentPadding, content = content)
        }
}
