/*
 * Shows the tour-ratings Compose screen inside a fragment. It inflates a view-binding layout and
 * places the themed Compose content in that layout's content view.
 */
package com.brinefen.tour.rating.ui.myTourRatings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppTheme
import unnamed.MessageType
import unnamed.FragmentMyTourRatingsBinding
import unnamed.MessageHandler
import unnamed.UsageTracker

@AndroidEntryPoint
class MyTourRatingsOverviewFragment : Hilt_MyTourRatingsOverviewFragment(R.layout.fragment_my_tour_ratings), MessageHandler<MessageType> {

    @Inject
    lateinit var usageTracker: UsageTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        val binding = FragmentMyTourRatingsBinding.inflate(inflater, container, false)

        binding.content.setContent {
            AppTheme {
                MyTourRatingsContent(onCloseClicked = {})
            }
        }

        return binding.root
    }
}
