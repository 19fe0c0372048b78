/*
 * Shows a bottom sheet that fits its content, whose whole view is built by ComposeViews.create
 * from a ScreenContent made for this fragment.
 */
package com.brinefen.tour.connectionService.ui

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.DisplaySettings
import unnamed.ScreenContent
import unnamed.ComposeViews

@AndroidEntryPoint
class ConnectionServiceFragment : Hilt_ConnectionServiceFragment() {
    override val bottomSheetConfig: DisplaySettings.() -> Unit = {
        fitToContents = true
    }

    /**
     * No layout is inflated; the returned view comes entirely from ComposeViews.create.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeViews.create(this, ScreenContent(this, 0))
    }
}
