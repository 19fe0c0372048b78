// Written from its caller (OfflineMapPickerFragment's compose view): the picker's map, the app's map with the selected
// map style. Once the map is ready, its projection is the
// fragment's (the picker's frame is projected through it) and [state] tells the fragment's views.
package com.brinefen.tour.maps.ui.offline.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dagger.hilt.EntryPoints
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.maplibre.android.maps.Projection
import unnamed.AppMapView
import unnamed.MapEntryPoint
import unnamed.StyleLoader
import unnamed.awaitMap

@Composable
fun OfflineMapPickerSheet(fragment: OfflineMapPickerFragment, state: MutableStateFlow<Projection?>) {
    val activity = fragment.requireActivity()
    val graph = remember(activity) { EntryPoints.get(activity.applicationContext, MapEntryPoint::class.java) }
    val mapView = AppMapView(activity, graph, remember(activity) { mutableStateOf<Any?>(null) })
    LaunchedEffect(mapView) {
        val map = awaitMap(mapView)
        val styleUrl = fragment.mapSettings.getProfileFlow().first().style.styleUrl
        suspendCoroutineUninterceptedOrReturn { StyleLoader.loadStyle(map, styleUrl, it) }
        state.value = map.projection
    }
}
