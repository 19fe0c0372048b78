/*
 * Shows the offline areas screen as a bottom-sheet fragment. onCreateView returns a Compose view
 * rendering OfflineAreasContent, and the sheet settings are applied by OfflineAreasSheetConfig.
 */
package com.brinefen.tour.maps.ui.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.DisplaySettings
import unnamed.Hilt_OfflineAreasFragment
import unnamed.ComposeViews
import unnamed.OfflineAreasSheetConfig
import unnamed.OfflineAreasContent

@AndroidEntryPoint
class OfflineAreasFragment : Hilt_OfflineAreasFragment() {
    override val bottomSheetConfig: DisplaySettings.() -> Unit = OfflineAreasSheetConfig(18)

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return ComposeViews.createComposeView(this, composableLambdaInstance(1279507642, true, OfflineAreasContent(this, 0)))
    }
}
