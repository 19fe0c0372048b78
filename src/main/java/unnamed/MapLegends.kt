package unnamed

/*
 * The legends of the temperature and snow overlays. Their colour steps are data that the tree doesn't hold, so the
 * legends list no steps.
 */
val temperatureLegendColors: List<LegendEntry> = emptyList()

val snowLegendColors: List<LegendEntry> = emptyList()
