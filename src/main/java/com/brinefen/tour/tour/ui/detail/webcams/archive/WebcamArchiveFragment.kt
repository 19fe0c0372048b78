package com.brinefen.tour.tour.ui.detail.webcams.archive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ComposeFragmentBinding
import unnamed.HiltFragment
import unnamed.WebcamArchiveScreen
import unnamed.WebcamArchiveViewModelFactory

@AndroidEntryPoint
class WebcamArchiveFragment : HiltFragment(26) {
    @Inject
    lateinit var viewModelFactory: WebcamArchiveViewModelFactory

    /**
     * Arguments are decoded on first read, not at construction, because requireArguments() throws
     * until the fragment has its arguments.
     */
    private val archiveLazy = lazy { requireArguments().decode<WebcamArchiveArgs>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ComposeFragmentBinding.inflate(inflater, container)
        binding.composeView.setContent {
            WebcamArchiveScreen(this@WebcamArchiveFragment)
        }
        return binding.root
    }
}
