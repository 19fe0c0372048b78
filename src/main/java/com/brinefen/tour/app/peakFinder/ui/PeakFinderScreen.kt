// Written from its caller (PeakFinderFragment's view): the peak finder's screen. The camera picture and the AR drawing
// are the renderer's (stand-in: none drawn); the screen lists the names of the peaks in view in the view model's order.
package com.brinefen.tour.app.peakFinder.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.PeakFinderUiState
import unnamed.PeakFinderViewModel
import unnamed.PeakLabel

@Composable
fun PeakFinderScreen() {
    val model: PeakFinderViewModel = viewModel()
    val state = model.state.collectAsState().value as PeakFinderUiState? ?: return
    Column {
        for (label in state.labels) {
            Text((label as PeakLabel).name)
        }
    }
}
