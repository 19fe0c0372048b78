/*
 * Turns five inputs into a result in one of two modes and is packaged as a five-argument suspend
 * lambda. apply5 receives the arguments and copies them into the four mutable fields of a fresh
 * instance, which keeps the same owner and completion. It then calls invokeSuspend on that
 * instance, which reads the fields back and computes the result in one pass with no suspension
 * point. With mode 0 the owner is a MapStyleRepository and the result is a SectionsResult pairing
 * a search with overlay states. With any other mode the owner is a ChartStyler and the result is a
 * list of chart elements built from specs, and because the field slots mean different things per
 * mode, apply5 and invokeSuspend must use the same layout.
 */
package unnamed

import android.graphics.Color
import kotlin.coroutines.Continuation

/**
 * The arity of 5 given to SuspendLambdaBase matches the five parameters of apply5, the last of
 * which is the completion; mode is fixed at construction and is only tested for being 0 or not.
 */
class SuspendMapper(
    val owner: Any?,
    completion: Continuation<*>?,
    val mode: kotlin.Byte
): SuspendLambdaBase(5, completion), FiveArgFunction
{
    // Mode 0 stores the list of SearchQuery values here, and other modes store the elements or
    // specs to map. It is read with !!, so it must be set before invokeSuspend runs.
    var items: List<*>? = null

    // Mode 0 stores the MapCatalogResponse here, and other modes store the first ValueSource,
    // which bar types 0 and 1 use.
    var input: Any? = null

    // Mode 0 stores the selected id string taken from MapStyleId.value here, and other modes store
    // the second ValueSource, which bar types 2 and 4 use.
    var key: Any? = null

    // Mode 0 stores the set of enabled MapOverlayId values here, and other modes store the third
    // ValueSource, which bar type 3 uses.
    var extra: Any? = null

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // A failed Result is not thrown here but turned into the value from
        // ResultChecks.createFailure, which each branch then hands to ValueEncoder.throwIfFailure
        // before mapping starts.
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        val mode = this.mode

        val owner = this.owner

        // Mode 0 builds the overlay sections of the active search; any other mode maps chart specs to elements.
        when (mode.toInt()) {
            0 -> {
                // The slots are cast before the failure check, so a wrongly typed slot fails with
                // a ClassCastException even on a failed resume.
                val catalog = this.input as MapCatalogResponse
                val selectedId = this.key as String
                val availableSearches = this.items!!
                val enabledLayers = this.extra as Set<*>
                ValueEncoder.throwIfFailure(result)
                // Falls back to the first search when no id matches, so with searches "a" and "b"
                // and a selected id "c", search "a" becomes active. An empty list of searches
                // makes first() throw NoSuchElementException.
                val match = availableSearches.find { search -> (search as SearchQuery).id == selectedId } ?: availableSearches.first()
                val activeSearch = match as SearchQuery
                // A search with no layers gives an empty id list, so no catalog overlay passes the
                // filter and only the repository's own layers are listed.
                val searchLayers = activeSearch.layers ?: emptyList()
                val layerIds = searchLayers as List<*>
                val overlays = catalog.overlays
                val matching = ArrayList<Any?>()
                for (overlay in overlays) {
                    val overlayId = (overlay as MapOverlayDto).id
                    val layerKey = MapOverlayId(overlayId)
                    // Membership compares MapOverlayId wrappers, so the search's layers must hold
                    // MapOverlayId values built from the same ids as the catalog overlays.
                    if (layerIds.contains(layerKey)) {
                        matching.add(overlay)
                    }
                }
                // Presizes the target from the filtered list, with 10 as the fallback given to
                // collectionSizeOrDefault.
                val capacity = CollectionUtils2.collectionSizeOrDefault(matching, 10)
                val converted = ArrayList<MapOverlay>(capacity)
                for (dto in matching) {
                    dto as MapOverlayDto
                    val id = dto.id
                    val name = dto.name
                    val description = dto.description
                    val isProOnly = dto.isProOnly
                    val thumbUrl = dto.thumbUrl
                    val layers = dto.layers
                    val toggle = dto.toggle
                    // Copies the DTO fields across one to one and leaves the third and fourth
                    // constructor arguments null.
                    converted.add(MapOverlay(id, name, null, null, description, isProOnly, thumbUrl, layers, toggle))
                }
                // Catalog overlays come first and the repository's layers follow, and the state
                // list below keeps that order.
                val availableOverlays = converted + (owner as MapStyleRepository).layers
                val stateCapacity = CollectionUtils2.collectionSizeOrDefault(availableOverlays, 10)
                val overlayStates = ArrayList<ItemState2>(stateCapacity)
                for (overlay in availableOverlays) {
                    val id = overlay.id
                    // An overlay is marked enabled only when its id, wrapped as MapOverlayId, is
                    // in the enabled set, and repository layers are checked the same way.
                    val enabled = enabledLayers.contains(MapOverlayId(id))
                    overlayStates.add(ItemState2(overlay, enabled))
                }
                // Returns the chosen search, whether it was matched or taken by the fallback,
                // together with one state per listed overlay.
                return SectionsResult(activeSearch, overlayStates)
            }
        }

        val elements = this.items!!
        val firstSource = this.input as ValueSource
        val secondSource = this.key as ValueSource
        val thirdSource = this.extra as ValueSource

        // Any failure passed in is checked here, after the slots have been cast but before any
        // element is mapped.
        ValueEncoder.throwIfFailure(result)
        val styler = owner as ChartStyler
        val capacity = CollectionUtils2.collectionSizeOrDefault(elements, 10)
        val list = ArrayList<ChartElement>(capacity)
        for (item in elements) {
            // Items that are already ChartElement pass through as they are, while specs are
            // converted. Any other item goes to Unreachable.throwUnsupported.
            val element: ChartElement = when (item) {
                is ChartElement -> item
                is ChartSpec -> {
                    val spec = item
                    when (spec) {
                        is ChartSpec.Bar -> {
                            val bar = spec
                            val context = styler.context
                            val quality = bar.quality
                            val fillSource = bar.fill
                            val defaultConfig = IndicatorDefaults.defaultConfig
                            val params: ChartParams
                            // The bar type ordinal picks which ValueSource styles the line: 0 and
                            // 1 use the first, 2 and 4 the second, and 3 the third.
                            when (bar.type.ordinal) {
                                0 -> {
                                    // Only type 0 uses the bar's own fill. A ColorFill supplies
                                    // its color directly, and AutoFill resolves the first source's
                                    // color spec against the styler's context.
                                    val color = when (fillSource) {
                                        is ColorFill -> fillSource.color
                                        AutoFill -> AppUtils6.colorFor(firstSource.colorSpec, context)
                                        else -> {
                                            Unreachable.throwUnsupported()
                                            return null
                                        }
                                    }
                                    // Quality scales the base spacing for the source's text size,
                                    // so with a base of 10, ordinals 0, 1 and 2 give 5.5, 10 and
                                    // 12.
                                    val spacing = when (quality.ordinal) {
                                        0 -> IndicatorDefaults.spacingFor(firstSource.textSize) * 0.55f
                                        1 -> IndicatorDefaults.spacingFor(firstSource.textSize)
                                        2 -> IndicatorDefaults.spacingFor(firstSource.textSize) * 1.2f
                                        else -> {
                                            Unreachable.throwUnsupported()
                                            return null
                                        }
                                    }
                                    // At Quality.Low the alpha is fixed at 0.5, fill is off and
                                    // labels are null. Other qualities take alpha, fill and label
                                    // size from the source.
                                    val alpha = when (quality) {
                                        Quality.Low -> 0.5f
                                        else -> IndicatorDefaults.alphaFor(firstSource.colorRef)
                                    }
                                    val fill = quality != Quality.Low
                                    val labels = if (quality == Quality.Low) null else IndicatorDefaults.sizeFor(firstSource.textSize)
                                    params = ChartParams(color, spacing, alpha, fill, labels)
                                }
                                1 -> {
                                    // Type 1 takes only the color from the first source. Spacing
                                    // uses TextSize.SMALL and alpha uses ColorRef.TRANSPARENT
                                    // whatever the source holds, with fill off and no labels.
                                    val color = AppUtils6.colorFor(firstSource.colorSpec, context)
                                    val spacing = IndicatorDefaults.spacingFor(TextSize.SMALL)
                                    val alpha = IndicatorDefaults.alphaFor(ColorRef.TRANSPARENT)
                                    params = ChartParams(color, spacing, alpha, false, null)
                                }
                                2 -> {
                                    val color4x = AppUtils6.colorFor(secondSource.colorSpec, context)
                                    // Uses the same quality scaling as type 0, but with 0.6
                                    // instead of 0.55 at ordinal 0 and an extra factor of 1.4
                                    // throughout. With a base of 10, ordinals 0, 1 and 2 give 8.4,
                                    // 14 and 16.8.
                                    val spacing4x = when (quality.ordinal) {
                                        0 -> IndicatorDefaults.spacingFor(secondSource.textSize) * 0.6f * 1.4f
                                        1 -> IndicatorDefaults.spacingFor(secondSource.textSize) * 1.4f
                                        2 -> IndicatorDefaults.spacingFor(secondSource.textSize) * 1.2f * 1.4f
                                        else -> {
                                            Unreachable.throwUnsupported()
                                            return null
                                        }
                                    }
                                    val alpha1 = when (quality) {
                                        Quality.Low -> 0.5f
                                        else -> IndicatorDefaults.alphaFor(secondSource.colorRef)
                                    }
                                    val fill = quality != Quality.Low
                                    val labels = if (quality == Quality.Low) null else IndicatorDefaults.sizeFor(secondSource.textSize)
                                    params = ChartParams(color4x, spacing4x, alpha1, fill, labels)
                                }
                                3 -> {
                                    // Type 3 ignores quality and always fills and labels, taking
                                    // every value from the third source.
                                    val color4x = AppUtils6.colorFor(thirdSource.colorSpec, context)
                                    val spacing4x = IndicatorDefaults.spacingFor(thirdSource.textSize)
                                    val alpha1 = IndicatorDefaults.alphaFor(thirdSource.colorRef)
                                    val labels = IndicatorDefaults.sizeFor(thirdSource.textSize)
                                    params = ChartParams(color4x, spacing4x, alpha1, true, labels)
                                }
                                4 -> {
                                    // Type 4 also ignores quality, so a base spacing of 10 always
                                    // gives 14, and it fills and labels from the second source.
                                    val color4x = AppUtils6.colorFor(secondSource.colorSpec, context)
                                    val spacing4x = IndicatorDefaults.spacingFor(secondSource.textSize) * 1.4f
                                    val alpha1 = IndicatorDefaults.alphaFor(secondSource.colorRef)
                                    val labels = IndicatorDefaults.sizeFor(secondSource.textSize)
                                    params = ChartParams(color4x, spacing4x, alpha1, true, labels)
                                }
                                else -> {
                                    Unreachable.throwUnsupported()
                                    return null
                                }
                            }
                            // A bar is converted only when its kind equals DefaultKind and it is a
                            // ChartLineSpec, and both checks run after params have been built.
                            if (bar.kind != DefaultKind) {
                                Unreachable.throwUnsupported()
                                return null
                            }
                            if (bar !is ChartLineSpec) {
                                Unreachable.throwUnsupported()
                                return null
                            }
                            val lineSpec = spec as ChartLineSpec
                            // The id, markers, click handler and points come from the line spec,
                            // and the styling values come from params.
                            ChartLineElement(
                                lineSpec.id,
                                params.color,
                                params.labels,
                                params.dashes,
                                params.width,
                                params.radius,
                                params.filled,
                                lineSpec.drawBeginMarker,
                                lineSpec.drawEndMarker,
                                params.fill,
                                lineSpec.onClick,
                                lineSpec.points
                            )
                        }
                        is PieChartSpec -> {
                            val pie = spec
                            val defaultConfig = IndicatorDefaults.defaultConfig
                            // The pie's type ordinal selects the drawing properties. Ordinals 0 to
                            // 2 build fixed ClusterDrawingProperties, while 3 and 4 copy
                            // IndicatorDefaults.defaultConfig and override its zoom settings.
                            val drawingProperties = when (pie.type.ordinal) {
                                0 -> ClusterDrawingProperties(Color.WHITE, Color.parseColor("#009BFF"), Color.parseColor("#009BFF"), 13, 60)
                                1 -> ClusterDrawingProperties(Color.parseColor("#B98AFF"), Color.WHITE, Color.WHITE, 22, 50)
                                2 -> ClusterDrawingProperties(Color.parseColor("#F0A440"), Color.parseColor("#DE8611"), Color.WHITE, 22, 50)
                                // Types 3 and 4 both zero the label fade-in range and
                                // logosWhereSpaceFromZoom, and only type 3 also replaces the
                                // fade-out range.
                                3 -> IndicatorDefaults.defaultConfig.copy(
                                    labelFadeInZoomRange = Point4(0.0, 0.0),
                                    fadeOutZoomRange = Point4(11.2, 11.3),
                                    logosWhereSpaceFromZoom = 0.0
                                )
                                4 -> IndicatorDefaults.defaultConfig.copy(
                                    labelFadeInZoomRange = Point4(0.0, 0.0),
                                    logosWhereSpaceFromZoom = 0.0
                                )
                                else -> {
                                    Unreachable.throwUnsupported()
                                    return null
                                }
                            }
                            // The id, points and click handler come from the pie spec, and every
                            // other value comes from the chosen drawing properties, with a
                            // constant true in the thirteenth position.
                            ChartBarElement(
                                pie.id,
                                pie.points,
                                drawingProperties.backgroundColor,
                                drawingProperties.outlineColor,
                                drawingProperties.contentColor,
                                drawingProperties.maxZoomLevel,
                                drawingProperties.clusterRadius,
                                pie.onClick,
                                drawingProperties.isLabelBold,
                                drawingProperties.labelFadeInZoomRange,
                                drawingProperties.fadeOutZoomRange,
                                true,
                                drawingProperties.logosWhereSpaceFromZoom,
                                drawingProperties.iconScaleByZoom
                            )
                        }
                        else -> {
                            Unreachable.throwUnsupported()
                            return null
                        }
                    }
                }
                else -> {
                    Unreachable.throwUnsupported()
                    return null
                }
            }
            // When every item maps, the result has exactly one element per input item, in input
            // order.
            list.add(element)
        }
        return list
    }

    override fun apply5(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?
    ): Any?
    {
        val owner = this.owner

        // Mode 0 builds a mapper with mode 0, and any other mode builds one with mode 1, so every
        // nonzero mode takes the chart branch in the new instance.
        when (mode.toInt()) {
            0 -> {
                val catalog = p1 as MapCatalogResponse
                // Only the unwrapped value of MapStyleId is stored, and invokeSuspend later
                // compares it with SearchQuery ids.
                val styleId = (p2 as MapStyleId).value
                val searches = p3 as List<*>
                val enabledLayers = p4 as Set<*>
                val completion = p5 as Continuation<Any?>
                // Each call works on a fresh instance, so the slots of this receiver are never
                // written here.
                val mapper = SuspendMapper(owner as MapStyleRepository, completion, 0)
                mapper.input = catalog
                mapper.key = styleId
                mapper.items = searches
                mapper.extra = enabledLayers
                // Result.success(Unit) starts the body as a normal first resume, so throwIfFailure
                // finds no failure to throw.
                return mapper.invokeSuspend(Result.success(Unit))
            }
        }

        val elements = p1 as List<*>
        val firstSource = p2 as ValueSource
        val secondSource = p3 as ValueSource
        val thirdSource = p4 as ValueSource
        val completion = p5 as Continuation<Any?>
        // The owner must be a ChartStyler on this path, because invokeSuspend resolves bar colors
        // against its context.
        val mapper = SuspendMapper(owner as ChartStyler, completion, 1)
        mapper.items = elements
        mapper.input = firstSource
        mapper.key = secondSource
        mapper.extra = thirdSource
        return mapper.invokeSuspend(Result.success(Unit))
    }
}
