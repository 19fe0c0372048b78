/*
 * Hosts the inclinometer Compose screen in a fragment and turns the view model's one-off events
 * into fragment actions. InclinometerScreen reads and drives the view model, which emits events on
 * a flow. While the view exists, the fragment collects that flow and either calls the navigation
 * controller or asks for the camera permission, whose result goes to CameraPermissionCallback.
 */
package com.brinefen.tour.screen.main.settings.util.inclinometer

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import inclinometerbase.CameraPermissionCallback
import inclinometerbase.InclinometerBaseFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import theme.AppTheme

class InclinometerFragmentFragment : InclinometerBaseFragment() {

    private val viewModel: InclinometerViewModel by viewModels()

    /**
     * This is registered as a field initializer because the Activity Result API needs registration
     * before the fragment is created. Calling registerForActivityResult later, for example inside
     * the event handler, would throw.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), CameraPermissionCallback(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content {
        AppTheme {
            InclinometerScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flow is collected in the view lifecycle scope, so collection stops when the view is
        // destroyed and starts again with a new view.
        viewModel.events.onEach {
            when (it) {
                InclinometerEvent.Close -> {
                    findNavController().h()
                }
                InclinometerEvent.RequestCameraPermission -> {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
