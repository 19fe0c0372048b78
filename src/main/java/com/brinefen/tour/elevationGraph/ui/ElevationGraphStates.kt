// Written from their caller (ElevationGraphStateHolder.sourceGraphState): the profile's loading states.
package com.brinefen.tour.elevationGraph.ui

import unnamed.ElevationGraphData

data object ElevationGraphLoading : ElevationGraphStateHolder.State
data object ElevationGraphFailure : ElevationGraphStateHolder.State
data class ElevationGraphLoaded(val data: ElevationGraphData) : ElevationGraphStateHolder.State
