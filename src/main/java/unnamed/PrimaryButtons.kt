package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object PrimaryButtons {
        @Composable
        @JvmStatic
        fun PrimaryButton(
            onClick: () -> Unit,
            modifier: UiModifier = EmptyUiModifier,
            enabled: Boolean = true,
            contentPadding: ButtonPadding = ActionButtonDefaults.contentPadding,
            content: @Composable RowScope.() -> Unit,
        ) {
            val colors = ActionButtonDefaults.colors(
                LocalAppColors.current.primary,
                LocalAppColors.current.onPrimary,
            )
            BaseButton(onClick, modifier, enabled, colors, contentPadding, content)
        }
}
