/*
 * Shows a Compose Bluetooth permission screen for one sensor type and keeps its view model told
 * whether every required Bluetooth permission is granted. The sensor type comes from the
 * "sensorKind" argument and is given to the view model factory when the view model is created.
 * When the view is created, the fragment reports the current status and then either shows a
 * rationale or asks for the missing permissions. The launcher's callback reports the status again.
 * While the view exists, the view model's events are passed to handlePromptAction.
 */
package unnamed

import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import kotlinx.coroutines.flow.launchIn
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import androidx.compose.runtime.internal.composableLambdaInstance

@AndroidEntryPoint
class BluetoothPermissionFragment @Inject constructor() : HiltFragment2(10) {

    override fun injectMembers() {
        generatedComponent() as SettingsEntryPoint
    }

    /**
     * The "sensorKind" argument is required. A missing value fails requireNotNull, and a name not
     * in SensorType makes valueOf throw; both happen when the view model is first accessed.
     */
    private val viewModel: ConnectionStatusViewModel by viewModels(extrasProducer = {
        val kind = SensorType.valueOf(requireNotNull(arguments?.getString("sensorKind")))
        defaultViewModelCreationExtras.withCreationCallback<ConnectionStatusViewModel.Factory> { it.create(kind) }
    })

    /**
     * The result map is ignored. Every answer, including a partial grant, only triggers a fresh
     * check of all permissions. Registering in a field initializer does this before the fragment
     * starts, as the Activity Result API requires.
     */
    val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
    ) { requestPermissions() }

    /**
     * Android 12 (API 31) and later use the runtime scan and connect permissions; older releases
     * use the legacy pair.
     */
    val permissions: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        listOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
        )
    } else {
        listOf(
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN,
        )
    }

    /**
     * Picks the explanation text with the same version split as permissions, so the message
     * matches the set being asked for.
     */
    @StringRes
    val messageResId: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        R.string.permissionScreen_BLE_message_view_Android12Plus
    } else {
        R.string.permissionScreen_BLE_message_view_Android11Down
    }

    /** 把当前是否已获得全部权限通知给 ViewModel。 */
    fun requestPermissions() {
        val onEvent = viewModel.eventSink
        val context = requireContext()
        // Nothing is requested here. The status is true only if checkSelfPermission returns 0 for
        // every entry, so one denied permission reports false.
        val hasPermission = permissions.toTypedArray().all {
            ContextCompat.checkSelfPermission(context, it) == 0
        }
        onEvent.invoke(BluetoothPermissionChanged(hasPermission))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        val content: @androidx.compose.runtime.Composable () -> Unit = { BluetoothPermissionScreen(viewModel) }
        return ComposeViews.create(this, composableLambdaInstance(806768240, true, content))
    }

    override fun onResume() {
        super.onResume()
        val sensorType = viewModel.sensorType
        val titleResId = sensorType.nameRes()
        ToolbarTitles.setTitle(this, TextResource(titleResId, arrayOf<Any>()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reporting first lets the screen show the current state before any system dialog appears.
        requestPermissions()

        val context = requireContext()
        val hasPermission = permissions.toTypedArray().all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == 0
        }
        if (!hasPermission) {
            // If a rationale is due for any of the permissions, the rationale is shown instead of
            // the request. Otherwise the whole list is requested at once.
            val showRationale = permissions.any { permission ->
                shouldShowRequestPermissionRationale(permission)
            }
            if (showRationale) {
                showPermissionRationale()
            } else {
                permissionLauncher.launch(permissions.toTypedArray())
            }
        }

        val updates = viewModel.events
        val onEach = updates.onEach { handlePromptAction(it) }
        // Collection runs in the view lifecycle's scope, so it ends when this view is destroyed
        // and starts again with the next view.
        onEach.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }
}
