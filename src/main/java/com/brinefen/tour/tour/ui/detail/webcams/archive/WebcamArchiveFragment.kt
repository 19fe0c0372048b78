/*
 * Hosts the webcam archive screen in a fragment: Hilt injects a WebcamArchiveViewModel.Factory
 * through the generated component, the webcam id is read lazily from the arguments, and the view
 * is a binding whose compose view renders WebcamArchiveScreen, given the fragment itself so the
 * screen can reach both values.
 */
package com.brinefen.tour.tour.ui.detail.webcams.archive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ComposeFragmentBinding
import unnamed.ArgKeys
import unnamed.HiltFragment
import unnamed.WebcamArchiveFragmentComponent
import unnamed.WebcamArchiveScreen
import unnamed.WebcamArchiveViewModel

@AndroidEntryPoint
class WebcamArchiveFragment : HiltFragment(26) {

    override fun injectMembers() {
        (generatedComponent() as WebcamArchiveFragmentComponent).injectWebcamArchiveFragment(this)
    }

    @Inject
    internal lateinit var viewModelFactory: WebcamArchiveViewModel.Factory

    /**
     * Evaluated on first access only, so the arguments must already be set by then; Bundle.getLong
     * yields 0 when the key is absent.
     */
    val archiveLazy = lazy { requireArguments().getLong(ArgKeys.WEBCAM_ID) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ComposeFragmentBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            WebcamArchiveScreen(this@WebcamArchiveFragment, 0).invoke(currentComposer, 0)
        }
        return binding.root
    }
}
