/*
 * Builds Compose screen state for editing one location search preset and for a row summarizing the
 * selected preset. createState finds the preset by id in the repository's current presets, or
 * creates a new one. It keeps the working copy and all editing state in remembered holders tied to
 * that loaded preset, and each recomposition derives steps, metric slots and picker models from
 * those holders. The action and item handlers receive the same holders, so anything they write
 * feeds the next recomposition. createListState collects the presets, the selected preset, the
 * permission flag and formatter settings, and turns the selected preset's visible sections into
 * summary entries.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import java.util.UUID

class LocationFormBuilder(
    val store: SearchResultsRepository,
    val helper: WriteTransaction,
    val stateHolder: PermissionRepository,
    val formatter: FormatterProvider,
    val provider: UnitFormatterProvider,
) {
    // The marker argument is accepted but not used.
    constructor(
        store: SearchResultsRepository,
        helper: WriteTransaction,
        formatter: FormatterProvider,
        stateHolder: PermissionRepository,
        marker: Sentinel,
        provider: UnitFormatterProvider,
    ) : this(store, helper, stateHolder, formatter, provider)

    /**
     * Must run inside composition. A null loadId, or one that matches no stored preset, opens a
     * new preset. The returned state is rebuilt on every recomposition, while the remembered
     * holders persist.
     */
    @Composable
    fun createState(
        loadId: String?,
    ): LocationFormState {
        // Stateful values
        val isApi37OrNewer = Build.VERSION.SDK_INT >= 37
        val context = helper.context as Context
        val settingsFlow = provider.formatter()
        val scope = rememberCoroutineScope()
        // Remembered once, so the same event stream survives recomposition and is shared by the
        // item handler, the action handler and the returned state.
        val saveEvents = remember { EventFlows.create(20, 5, null) }
        val permissionState = LocationRepository.permissionGranted(stateHolder).collectAsState()
        val settingsState = settingsFlow.collectAsState()
        // Recomputed only when loadId changes, and it reads the presets value once, so later
        // repository updates do not reload a form that is already open.
        val loadedInstance = remember(loadId) {
            val found = loadId?.let { id -> store.presets().value.firstOrNull { it.id == id } }
            if (found != null) {
                found.editableCopy()
            } else {
                // A new preset gets a random UUID id, an empty label, no geolocation, medium
                // difficulty and a single normalized section with medium colors and default
                // content.
                LocationSearchResult(
                    id = UUID.randomUUID().toString(),
                    label = "",
                    geoLocation = null,
                    difficulty = Difficulty.Medium,
                    order = listOf(Section(CardColors.medium, DefaultSectionContent).normalized()),
                    extensions = LocationSearchResult.defaultExtensions
                )
            }
        }
        // This holder and the ones after it are keyed by loadedInstance, so opening a different
        // preset resets the working copy, label, phase, pickers and error together.
        val instance = remember(loadedInstance) { mutableStateOf(loadedInstance) }
        // The label is edited here rather than in instance, which is why hasChanges compares it
        // separately.
        val localizedLabel = remember(loadedInstance) { TextFieldState(loadedInstance.label, 2) }
        // Index of the current section in instance.order; a value equal to order.size means the
        // summary page.
        val formPhase = remember(loadedInstance) { mutableStateOf(0) }
        // Layout shown on the summary page, chosen by the difficulty
        val summaryLayout = remember(loadedInstance) {
            // Maps difficulty ordinals 0, 1 and 2 to the low, medium and high colors; any further
            // Difficulty entry would throw here.
            mutableStateOf(
                when (loadedInstance.difficulty.ordinal) {
                    0 -> CardColors.low
                    1 -> CardColors.medium
                    2 -> CardColors.high
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
        val editedItem = remember(loadedInstance) { mutableStateOf<ItemPosition?>(null) }
        val statPickerState = remember(loadedInstance) { mutableStateOf<Int?>(null) }
        val coordinateFormatPickerState = remember(loadedInstance) { mutableStateOf<ItemPosition?>(null) }
        val labelError = remember(loadedInstance) { mutableStateOf<LabelValidation?>(null) }
        val mapFullscreen = remember(loadedInstance) { mutableStateOf(false) }

        val labelText = localizedLabel.current().text.toString()
        // Keyed on the label text, so any edit clears a validation error that is showing; it also
        // runs once on first composition.
        LaunchedEffect(labelText) {
            labelError.value = null
        }

        // For example, with three sections, phases 0 to 2 show the sections and phase 3 is the
        // summary.
        val isSummary = formPhase.value == instance.value.order.size
        // Uses data equality on the working copy plus the live label text, since label edits do
        // not reach instance in this method.
        val hasChanges = instance.value != loadedInstance ||
            localizedLabel.current().text.toString() != loadedInstance.label

        val labelValidation = labelError.value
        val geoLocationText = instance.value.geoLocation?.let { GeoFormatting.format(formatter, it) }
        val difficulty = instance.value.difficulty
        val difficultyChoices = instance.value.difficulty.choices()
        // Each section becomes a step identified by its layout, with its normalized items encoded
        // against the current settings and permission state.
        val configSteps = instance.value.order.map { step ->
            ConfigStep(
                id = step.layout,
                fields = step.normalized().items.map { ValueEncoder.encode(it, helper, settingsState, permissionState) }
            )
        }
        val activePhase = formPhase.value
        // Indexing order by formPhase relies on the phase staying within 0..order.size; above
        // that, isSummary is false and the lookup throws.
        val displayedConfig = if (isSummary) summaryLayout.value else instance.value.order[formPhase.value].layout
        // At least one section must remain, and the summary page has no section to delete; with a
        // single section this is false.
        val canDelete = instance.value.order.size > 1 && !isSummary

        // Always three slots; when extensions holds fewer metrics, for example two, the third slot
        // has a null title, value and unit.
        val metricSlots = List(3) { slot ->
            val metric = instance.value.extensions.getOrNull(slot)
            val formatted = metric?.let { helper.formatMetric(it, settingsState.value) }
            val title = metric?.let { context.getString(MetricLabels.titleRes(it)) }
            MetricSlot(title, formatted?.value, formatted?.unit)
        }
        // Falls back to an empty string when the duration cannot be formatted.
        val durationText = helper.formatMetric(Metric.Duration, settingsState.value)?.value ?: ""

        // Built only when an item is being edited and both its section index and slot index still
        // resolve; a stale position yields no editor. The current item can be null when the
        // section has fewer items than its layout has slots.
        val itemEditor = editedItem.value?.let { position ->
            val section = instance.value.order.getOrNull(position.sectionIndex) ?: return@let null
            val slot = section.layout.slots.getOrNull(position.itemIndex) ?: return@let null
            ItemEditorState(
                FormDefaults.items.map { ValueEncoder.encode(it, helper, settingsState, permissionState) },
                section.items.getOrNull(position.itemIndex),
                instance.value.difficulty,
                section.layout,
                slot,
                ItemEditHandler(saveEvents, position, permissionState, coordinateFormatPickerState, instance, editedItem),
                { editedItem.value = null },
            )
        }

        // The leading none option is marked selected when the slot holds no metric.
        val statPicker = statPickerState.value?.let { slot ->
            val current = instance.value.extensions.getOrNull(slot)
            val selectMetric = MetricSlotHandler(slot, instance, statPickerState)
            val noneOption = listOf(MetricOption(null, null, current == null, { selectMetric(null) }))
            val primaryMetrics = FormDefaults.metrics()
            // Subtracting a set keeps the remaining metrics in Metric.entries order.
            val otherMetrics = Metric.entries - FormDefaults.metrics().toSet()
            // GPS quality is always listed last
            val metrics = primaryMetrics + (otherMetrics - Metric.GpsQuality) + Metric.GpsQuality
            val options = metrics.map { metric ->
                val title = context.getString(MetricLabels.titleRes(metric))
                val formatted = helper.formatMetric(metric, settingsState.value)
                val unit = formatted?.unit
                // Value and unit are joined by a non-breaking space so they stay on one line, for
                // example 12 and km; a null or blank unit gives the value alone.
                val text = formatted?.value?.let { value ->
                    if (!unit.isNullOrBlank()) "$value\u00a0$unit" else value
                }
                MetricOption(title, text, metric == current, { selectMetric(metric) })
            }
            MetricPicker(noneOption + options, { statPickerState.value = null })
        }

        val coordinatePicker = coordinateFormatPickerState.value?.let { position ->
            val item = instance.value.order.getOrNull(position.sectionIndex)?.items?.getOrNull(position.itemIndex)
            // Null when the item is missing or is not a CoordinateItem, so no option shows as
            // selected.
            val currentFormat = (item as? CoordinateItem)?.format
            // Remembered so the handler and the click lambdas keep their identity across
            // recompositions while the picker is open.
            val onSelect = remember(instance, position, coordinateFormatPickerState, editedItem) {
                CoordinateFormatHandler(position, instance, coordinateFormatPickerState, editedItem)
            }
            val onDismiss = remember(coordinateFormatPickerState) {
                { coordinateFormatPickerState.value = null }
            }
            CoordinateFormatPicker(
                CoordinateFormat.entries.map { format ->
                    val title = when (format.ordinal) {
                        0 -> "DD"
                        1 -> "DMS"
                        2 -> "DMM"
                        3 -> "UTM"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val description = CoordinateFormatText.describe(WriteTransaction.defaultInstance, format)
                    val onClick = remember(onSelect, format) { { onSelect(format) } }
                    CoordinateFormatOption(title, description, format == currentFormat, onClick)
                },
                onDismiss,
            )
        }

        val isFullBleedMapVisible = mapFullscreen.value
        // The handler receives isSummary and hasChanges as plain values, so they are keys too;
        // without them it would act on stale booleans.
        val onAction = remember(
            instance, formatter, localizedLabel, summaryLayout, isSummary, formPhase, editedItem,
            statPickerState, saveEvents, scope, store, mapFullscreen, labelError, hasChanges,
        ) {
            FormActionHandler(
                isSummary, saveEvents, scope, localizedLabel, hasChanges, instance, formatter, summaryLayout,
                formPhase, editedItem, statPickerState, store, mapFullscreen, labelError,
            )
        }

        // Arguments are positional and must stay in the order of LocationFormState's constructor.
        return LocationFormState(
            localizedLabel,
            labelValidation,
            geoLocationText,
            difficulty,
            difficultyChoices,
            configSteps,
            activePhase,
            displayedConfig,
            isSummary,
            canDelete,
            isApi37OrNewer,
            metricSlots,
            durationText,
            itemEditor,
            statPicker,
            coordinatePicker,
            isFullBleedMapVisible,
            saveEvents,
            onAction,
        )
    }

    /**
     * Must run inside composition; it reads the collected flows on each recomposition and rebuilds
     * the row from the latest presets, selection, permission and settings.
     */
    @Composable
    fun createListState(
        onOpenFilter: (String) -> Unit,
        onCreateNew: () -> Unit,
    ): PresetRow {
        // Stateful values
        val settingsFlow = provider.formatter()
        val presets = store.presets().collectAsState()
        val selectedPreset = store.selectedPreset().collectAsState()
        val permissionState = LocationRepository.permissionGranted(stateHolder).collectAsState()
        val settingsState = settingsFlow.collectAsState()
        val scope = rememberCoroutineScope()

        // Composed values
        val mapFeatures = presets.value.map { sort ->
            OptionItem(
                filter = sort,
                isSelected = sort.id == selectedPreset.value.id,
                label = sort.geoLocation?.let { GeoFormatting.format(formatter, it) },
            )
        }
        val label = selectedPreset.value.label
        val difficulty = selectedPreset.value.difficulty
        // Hidden sections are left out of the summary.
        val searchBackends = selectedPreset.value.order.filter { !it.isHidden() }.map { section ->
            val permissionGranted = permissionState.value
            val settings = settingsState.value
            val layout = section.layout
            MapSearchBackend(
                executor = layout,
                options = section.normalized().items.zip(layout.slots).mapNotNull { (item, slot) ->
                    val placement = SlotPlacement(slot.row, slot.column, slot.span)
                    // zip pairs items with layout slots by index and stops at the shorter list.
                    // Items for which formatItem returns null are dropped. The last flag marks
                    // entries that need a permission that has not been granted.
                    helper.formatItem(item, settings)?.let { formatted ->
                        SummaryEntry(placement, formatted, item.needsPermission() && !permissionGranted)
                    }
                }
            )
        }
        val summary = SummaryState(difficulty, searchBackends)
        val permissionMissing = !permissionState.value
        val hasMultiplePresets = presets.value.size > 1
        // The caller's callbacks are keys too, so new lambdas from the caller rebuild the handler
        // instead of leaving it calling the old ones.
        val onAction = remember(scope, store, onOpenFilter, permissionState, onCreateNew) {
            PresetActionHandler(scope, onOpenFilter, onCreateNew, store, permissionState)
        }

        return PresetRow(
            mapFeatures,
            label,
            summary,
            permissionMissing,
            hasMultiplePresets,
            onAction,
        )
    }
}
