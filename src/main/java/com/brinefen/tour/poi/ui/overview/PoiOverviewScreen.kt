// Written from its caller (PoiOverviewFragment's compose view): the list of the user's POIs, a row each with its
// title and place; a tap opens the POI's detail through the fragment's navigator (the first commit's row lambda is
// handed the fragment).
package com.brinefen.tour.poi.ui.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.PoiOverviewViewModel

@Composable
fun PoiOverviewScreen(viewModel: PoiOverviewViewModel) {
    val pois by viewModel.pois.collectAsState()
    val view = LocalView.current
    AppTheme {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            for (poi in pois) {
                val open = { view.findFragment<PoiOverviewFragment>().navigator.showPoi(poi.id, UsageTrackingEventPOI.Source.LIST) }
                Column(Modifier.fillMaxWidth().clickable(onClick = open).padding(16.dp, 12.dp)) {
                    Text(poi.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
                    poi.locationTitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                }
                HorizontalDivider()
            }
        }
    }
}
