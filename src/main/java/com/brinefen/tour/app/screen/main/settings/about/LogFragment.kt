/*
 * Builds the log screen's view as a Compose host that renders content from a LogScreenContent
 * object bound to this fragment.
 */
package com.brinefen.tour.app.screen.main.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import compose.FragmentComposeView

import logscreen.BaseLogFragment
import logscreen.LogScreenContent

import p3.i_2

class LogFragment : BaseLogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new LogScreenContent is made on every onCreateView call, so it does not outlive the
        // fragment's view.
        val viewModel = LogScreenContent(this)
        return FragmentComposeView.create(
            fragment = this,
            content = i_2(1443197134, viewModel, true),
        )
    }
}
