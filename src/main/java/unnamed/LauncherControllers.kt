/*
 * Builds a LauncherController during composition and keeps it across recompositions. Three result
 * launchers are registered with contracts 6, 3 and 1. Their callbacks share controllerState, which
 * holds null until the controller is created and stored into it below.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

object LauncherControllers {
        @Composable
        @JvmStatic
        fun rememberLauncherController(key: String, extra: String?): LauncherController {
            val context = LocalContext.current
            val controllerState = remember { mutableStateOf<LauncherController?>(null) }
            val firstLauncher = rememberResultLauncher(
                ResultContract(6),
                remember { ControllerCallback(controllerState, 28) },
            )
            val secondLauncher = rememberResultLauncher(
                ResultContract(3),
                remember { ControllerCallback(controllerState, 29) },
            )
            val thirdLauncher = rememberResultLauncher(
                ResultContract(1),
                remember { ControllerResultCallback(controllerState, 0) },
            )
            // remember has no keys here, so once the controller exists, a later change to key or
            // extra does not rebuild it.
            return remember {
                LauncherController(context, key, extra, firstLauncher, secondLauncher, thirdLauncher)
                    .also { controllerState.value = it }
            }
        }
}
