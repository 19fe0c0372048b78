/*
 * Hosts the webcam archive detail screen: the fragment reads a webcam id and a detail value lazily
 * from its arguments through requireInt, and renders WebcamArchiveDetailScreen in a compose view,
 * passing itself so the screen can read those values.
 */
package com.brinefen.tour.tour.ui.detail.webcams.archive.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ComposeFragmentBinding
import unnamed.ArgKeys
import unnamed.HiltFragment
import unnamed.WebcamArchiveDetailFragmentComponent
import unnamed.requireInt

@AndroidEntryPoint
class WebcamArchiveDetailFragment : HiltFragment(25) {

    override fun injectMembers() {
        generatedComponent() as WebcamArchiveDetailFragmentComponent
    }

    /**
     * The id is stored as an Int argument and widened to Long here.
     */
    val webcamIdLazy = lazy { requireArguments().requireInt(ArgKeys.WEBCAM_ID).toLong() }

    val detailLazy = lazy { requireArguments().requireInt(ArgKeys.DETAIL) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ComposeFragmentBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            WebcamArchiveDetailScreen(this@WebcamArchiveDetailFragment)
        }
        return binding.root
    }
}
