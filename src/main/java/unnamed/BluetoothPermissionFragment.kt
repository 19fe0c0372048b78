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

@AndroidEntryPoint
class BluetoothPermissionFragment @Injectable constructor() : HiltFragment2(10) {

    override fun injectMembers() {
        generatedComponent() as SettingsEntryPoint
    }

    private val viewModel: ConnectionStatusViewModel by run {
        val extrasSource = FragmentLambdas(this, 6)
        val ownerProducer = OwnerLambdas(this, 8)
        val owner = Lazies.create(LazyMode.NONE, OwnerLambdas(ownerProducer, 9))
        val viewModelClass = ClassRefs.of(ConnectionStatusViewModel::class.java)
        val storeProducer = StoreLambdas(owner, 29)
        val extrasProducer = ProducerLambdas(extrasSource, owner, 5)
        val factoryProducer = ProducerLambdas(this, owner, 6)
        ViewModelLazyRef(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    val permissionLauncher = registerForActivityResult(
            ResultContracts(2),
            PermissionResultCallback(this, 7),
    )

    /**
     * From Android S on, Bluetooth needs BLUETOOTH_SCAN and BLUETOOTH_CONNECT. Earlier versions
     * use BLUETOOTH and BLUETOOTH_ADMIN. The message below follows the same split.
     */
    val permissions: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Lists.of(
                arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                ),
        )
    } else {
        Lists.of(
                arrayOf(
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN,
                ),
        )
    }

    @StringRes
    val messageResId: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        R.string.permissionScreen_BLE_message_view_Android12Plus
    } else {
        R.string.permissionScreen_BLE_message_view_Android11Down
    }

    /** 把当前是否已获得全部权限通知给 ViewModel。 */
    fun requestPermissions() {
        val onEvent = viewModel.uiState().value.onEvent
        val context = requireContext()
        // This is true only if every permission check returns 0.
        val hasPermission = permissions.toTypedArray().all {
            ContextPermissions.check(context, it) == 0
        }
        onEvent.invoke(BluetoothPermissionChanged(hasPermission))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        val content = ContentLambdas(this, 26)
        return ComposeViews.create(this, ComposableBlock(806768240, true, content))
    }

    override fun onResume() {
        super.onResume()
        val sensorType = viewModel.sensorType
        val titleResId = when (sensorType) {
            // SensorType.A gets a fixed title. Every other type resolves its title through
            // SensorTypes.titleRes.
            SensorType.A -> R.string.tour_details_actionButton_openIbycomAuthentication
            else -> SensorTypes.titleRes(sensorType)
        }
        FragmentTitles.setTitle(this, TextResource(titleResId, arrayOf<Any>()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ViewModel learns the current grant state before any request is made, so it is
        // informed even when nothing is requested.
        requestPermissions()

        val context = requireContext()
        val hasPermission = permissions.toTypedArray().all { permission ->
            ContextPermissions.check(context, permission) == 0
        }
        if (!hasPermission) {
            // If a rationale is due for any permission, the launched block runs instead of the
            // system request.
            val showRationale = permissions.any { permission ->
                ActivityPermissions.shouldShowRationale(requireActivity(), permission)
            }
            if (showRationale) {
                lifecycle.coroutineScope.launchTask(block = FragmentBlock(this, null, 20))
            } else {
                // This runs only when some permission is missing and no rationale is due.
                permissionLauncher.launch(permissions.toTypedArray())
            }
        }

        val updates = viewModel.uiState().value.updates
        val collector = StateCollector(this, null, 6)
        val onEach = EachStream(updates, collector, 3)
        // Collection is bound to the view lifecycle, not the fragment lifecycle.
        onEach.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }
}
