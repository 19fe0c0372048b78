/*
 * Hosts a Compose-drawn inclinometer screen in a fragment and turns the view model's one-off
 * events into navigation or a camera permission prompt. onCreateView builds the UI under AppTheme
 * and hands this fragment to InclinometerContent. onViewCreated then collects viewModel.events for
 * as long as the view lives.
 */
package com.brinefen.tour.app.screen.main.settings.util.inclinometer

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import apptheme.AppTheme
import basefragment.BaseFragment
import basefragment.CameraPermissionCallback
import composeview.contentView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InclinometerFragmentFragment : BaseFragment() {

    private val viewModel: InclinometerViewModel by viewModels()

    /**
     * Registered as a field initializer so registration happens before the fragment starts, which
     * the Activity Result API requires; CameraPermissionCallback receives the grant result for
     * this fragment.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), CameraPermissionCallback(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = contentView {
        AppTheme {
            InclinometerContent(this@InclinometerFragmentFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again when it is recreated, and findNavController always finds a live view.
        viewModel.events
            .onEach { event ->
                when (event) {
                    InclinometerEvent.Close -> findNavController().navigateUp()
                    InclinometerEvent.RequestCameraPermission -> requestPermission.launch(Manifest.permission.CAMERA)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
