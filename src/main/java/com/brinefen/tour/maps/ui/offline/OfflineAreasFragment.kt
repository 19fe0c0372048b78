package com.brinefen.tour.maps.ui.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetFragment
import unnamed.ComposableContent3
import unnamed.ComposeMapUtils
import unnamed.ComposeViews
import unnamed.MapComposeContent
import unnamed.OfflineAreasContent

@AndroidEntryPoint
class OfflineAreasFragment : BottomSheetFragment() {
    override val bottomSheetConfig: ComposeMapUtils.() -> Unit = MapComposeContent(18)

    /**
     * Content is a ComposeView built directly, with no inflated layout; the sheet's settings come
     * from bottomSheetConfig.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return ComposeViews.createComposeView(this, ComposableContent3(1279507642, true, OfflineAreasContent(this, 0)))
    }
}
