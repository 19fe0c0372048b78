// Written from its callers (MapLegendStyles, MapLayerSelectionFragment's layer list, ActionFunction kind 22 that hands one
// to the legend screen): a map style's legend.
package unnamed

/** A map style's legend: the style's name and its sections (as the legend screen reads them); compared by value. */
data class StylePreset(val title: String, val sections: List<StyleEntry>) : EntryValue()

/** One section of a legend: its title and either one image or a list of symbols with their texts. */
data class StyleEntry(val title: UiText, val image: IconHolder?, val entries: List<LegendItem>) {
    constructor(title: UiText, image: IconHolder) : this(title, image, emptyList())

    constructor(title: UiText, items: List<LegendItem>) : this(title, null, items)

    /** The section's header row in the legend's list. */
    val header: LegendHeaderItem
        get() = LegendHeaderItem(title, image)
}
