// Written from its caller (PoiOverviewFragment's compose view): the list of the user's POIs, a row each with its
// title and place.
package com.brinefen.tour.poi.ui.overview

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
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.PoiOverviewViewModel

@Composable
fun PoiOverviewScreen(viewModel: PoiOverviewViewModel) {
    val pois by viewModel.pois.collectAsState()
    AppTheme {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            for (poi in pois) {
                Column(Modifier.fillMaxWidth().padding(16.dp, 12.dp)) {
                    Text(poi.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
                    poi.locationTitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                }
                HorizontalDivider()
            }
        }
    }
}
