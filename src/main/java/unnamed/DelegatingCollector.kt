/*
 * Adapts the values of many different flows through one FlowCollector, with the branch picked by
 * the fixed kind code given at construction. Each emit casts owner and downstream to the types
 * that branch expects, then does one of three things: transforms the value and forwards it to a
 * downstream collector, drops it unless it passes a filter, or applies it as a side effect on a
 * view, dialog or state object. Some branches keep state across emissions in the objects they were
 * given, such as interaction lists and result holders. So the kind, owner and downstream passed
 * together must match, or the first emission fails with a ClassCastException.
 */
package unnamed

import android.app.Activity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinefen.tour.favorites.ui.FavoriteListOverviewFragment
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour is selected by [kind]; [downstream] and [owner]
 * are interpreted differently for each kind.
 */
class DelegatingCollector(
    val downstream: Any?,
    val owner: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds a kind 19 collector, which mirrors refresh state onto the binding's swipe layout.
     */
    constructor(
        downstream: ScopeProvider,
        owner: FavoritesOverviewBinding,
        fragment: FavoriteListOverviewFragment,
    ) : this(downstream, owner, 19)

    override suspend fun emit(value: Any?) {
        // Dispatch happens on every emission. Nothing checks that owner and downstream have the
        // types the branch casts them to.
        when (kind.toInt()) {
            0 -> {
                val event = value as OpenSettingEvent
                (owner as SettingsOverview).settingsNavigationDelegate.navigate(event.target.name)
            }
            1 -> {
                val resolved = (owner as TextResolver).resolve(value as String)
                (downstream as FlowCollector<Any?>).emit(resolved)
            }
            2 -> {
                val enabled = (owner as NotificationStatusSource).notifications.manager.areNotificationsEnabled()
                (downstream as FlowCollector<Any?>).emit(enabled)
            }
            3 -> {
                // Forwards only values equal to the owner id. If owner is null, only a null value
                // passes.
                if (value == owner as Long?) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> emitAfterDelay((value as Number).toInt())
            5 -> {
                val preferences = value as StoredPreferences
                val settings = owner as AvalancheSettings
                // A missing key gives null. If no AvalancheOption's stored value equals the value
                // read, defaultOption is emitted.
                val stored = preferences.get(settings.optionKey) as Int?
                val option = AvalancheOption.entries.firstOrNull { AvalancheSettings.storedValue(it) == stored }
                    ?: settings.defaultOption
                (downstream as FlowCollector<Any?>).emit(option)
            }
            6 -> {
                val layer = owner as AvalancheRegionLayer
                // One marker is made per region, in list order. Each id is built from a fixed
                // prefix plus the region id, so ids stay unique only if region ids are.
                val markers = (value as List<AvalancheRegion>).map { region ->
                    val id = TextConcat.join("avalancheRegionOverview_", region.id)
                    val bitmap = AvalancheIconRenderer.render(
                        layer.activity as Activity,
                        region.rating,
                        AvalancheIconRenderer.iconStyle,
                    )
                    // Float.MIN_VALUE is the smallest positive float, not a negative one, so these
                    // markers sit just above zero in draw order.
                    MapMarker(
                        id,
                        MarkerIcon(BitmapSource(bitmap)),
                        region.position,
                        onClick = RegionClickAction(layer, region, 0),
                        zIndex = Float.MIN_VALUE,
                    )
                }
                (downstream as FlowCollector<Any?>).emit(markers)
            }
            7 -> {
                (value as Number).toFloat()
                val host = owner as MainThreadPoster
                // Resumes once the posted task has run.
                val result = suspendCoroutine<Any?> { continuation ->
                    host.view.post(ResumeTask(continuation, host, 3))
                }
                (downstream as FlowCollector<Any?>).emit(result)
            }
            8 -> {
                val trialEligible = value as Boolean
                val state = owner as OfferScreenState
                var offers = state.offers
                val primary = offers.primary as? PlanOffer
                // Only a PlanOffer primary is rebuilt. Its tag becomes "freetrial" when eligible
                // and null otherwise. Any other primary type leaves the offers untouched.
                if (primary != null) {
                    val tag = if (trialEligible) "freetrial" else null
                    offers = OfferGroup(
                        PlanOffer(primary.productId, primary.planId, tag),
                        offers.secondary,
                        offers.tertiary,
                    )
                }
                // A new state object is emitted even when the offers did not change.
                val updated = OfferScreenState(state.products, state.selectedPlan, offers, state.highlightedIndex)
                (downstream as FlowCollector<Any?>).emit(updated)
            }
            9 -> {
                val enriched = (owner as ListEnricher).enrich(value as List<*>)
                (downstream as FlowCollector<Any?>).emit(enriched)
            }
            10 -> {
                val config = (owner as BleScanner).config as ScanConfig
                val hit = value as ScanHit
                // With no filters configured, every scan hit is forwarded unchanged.
                if (config.filters.isNotEmpty()) {
                    val filters = config.filters
                    val serviceUuids = hit.serviceUuids()
                    val scanResult = hit.scanResult
                    // Advertisement details are read but not used for filtering.
                    hit.name
                    val device = scanResult.device
                    device.address
                    val scanRecord = scanResult.scanRecord
                    if (scanRecord != null) {
                        val manufacturerData = scanRecord.manufacturerSpecificData
                        if (manufacturerData != null && manufacturerData.size() != 0) {
                            manufacturerData.keyAt(0)
                            manufacturerData.valueAt(0)
                        }
                    }
                    val serviceData = scanResult.scanRecord?.serviceData
                    if (serviceData != null) {
                        val dataByUuid = LinkedHashMap<BleUuid, Any?>(MapSizing.capacityFor(serviceData.size))
                        for ((key, data) in serviceData) {
                            val uuid = key.uuid
                            val mostSignificantBits = uuid.mostSignificantBits
                            val leastSignificantBits = uuid.leastSignificantBits
                            dataByUuid[
                                if (mostSignificantBits == 0L && leastSignificantBits == 0L) {
                                    BleUuid.EMPTY
                                } else {
                                    BleUuid(mostSignificantBits, leastSignificantBits)
                                }
                            ] = data
                        }
                    }
                    // A device passes when every criterion of at least one filter matches.
                    val matches = filters.any { filter ->
                        filter.criteria.all { criterion ->
                            when (criterion) {
                                is ServiceCriterion ->
                                    serviceUuids != null && serviceUuids.contains(criterion.serviceUuid)
                            }
                        }
                    }
                    if (!matches) {
                        return
                    }
                }
                (downstream as FlowCollector<Any?>).emit(value)
            }
            11 -> {
                val device: AdvertisedDevice = value as DiscoveredPeripheral
                val matcher = DeviceMatchers.forCategory(owner as DeviceCategory)
                val pattern = matcher.namePattern
                // A matcher without a name pattern accepts every device. Otherwise a shared
                // service UUID is enough to accept. Only if there is none is the name checked.
                val accepted = if (pattern != null) {
                    if (device.serviceUuids().any { matcher.serviceUuids.contains(it) }) {
                        true
                    } else {
                        // Name falls back to localName and then to an empty string. It is
                        // lowercased with Locale.ROOT so the match does not depend on the device
                        // language.
                        val name = device.name ?: device.localName() ?: ""
                        pattern.a(name.lowercase(Locale.ROOT))
                    }
                } else {
                    true
                }
                if (accepted) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            12 -> {
                val event = value as LinkSheetEvent
                val dialog = downstream as LinkSheetDialog
                when (event) {
                    DismissLinkSheet -> dialog.dismiss()
                    // If owner is null, a continue event does nothing.
                    ContinueFromLinkSheet -> (owner as ContinueAction?)?.run()
                    is OpenLinkUrl -> {
                        val context = dialog.requireContext()
                        // Needs the dialog to still be attached, because requireContext throws
                        // otherwise.
                        UrlLauncher.open(context, event.url)
                    }
                    LinkSheetIdle -> Unit
                }
            }
            13 -> {
                val preference = owner as BooleanPreference
                // A missing key yields null, which falls back to the preference's default. The
                // same rule holds for the Long and String branches below.
                val stored = (value as StoredPreferences).get(preference.key) as Boolean?
                (downstream as FlowCollector<Any?>).emit(stored ?: preference.defaultValue)
            }
            14 -> {
                val preference = owner as LongPreference
                val stored = (value as StoredPreferences).get(preference.key) as Long?
                (downstream as FlowCollector<Any?>).emit(stored ?: preference.defaultValue)
            }
            15 -> {
                val preference = owner as StringPreference
                val stored = (value as StoredPreferences).get(preference.key) as String?
                (downstream as FlowCollector<Any?>).emit(stored ?: preference.defaultValue)
            }
            16 -> {
                val items = value as List<Any?>
                // Only ordinals 0 and 1 are handled. Any further SortCriterion constant throws at
                // emission time.
                val sorted = when ((owner as SortCriterion).ordinal) {
                    0 -> items.sortedWith(EntryComparator(19))
                    1 -> items.sortedWith(EntryComparator(20))
                    else -> throw NoWhenBranchMatchedException()
                }
                (downstream as FlowCollector<Any?>).emit(sorted)
            }
            17 -> {
                var items = value as List<Any?>
                if (owner as SortDirection == SortDirection.Descending) {
                    // Descending order wraps the incoming list in a reversed view rather than
                    // sorting it again.
                    items = ReversedListView(items)
                }
                (downstream as FlowCollector<Any?>).emit(items)
            }
            18 -> {
                (downstream as FlowCollector<Any?>).emit(if (value as Boolean) owner as Int? else null)
            }
            19 -> {
                // Nothing is emitted downstream. The value only drives the refresh spinner.
                val state = value as RefreshState
                ((owner as FavoritesOverviewBinding).swipeRefreshLayout as SwipeRefreshLayout).isRefreshing =
                    state.isRefreshing
            }
            20 -> {
                val sheet: BaseSheetFragment = owner as MessageSheet
                when (val command = value as SheetCommand) {
                    // Dismissing with state loss allowed avoids an exception when the command
                    // arrives after the host has saved its state.
                    CloseSheet -> sheet.dismissAllowingStateLoss()
                    is ShowSheetMessage -> SheetMessages.show(sheet, command.message, null)
                }
            }
            21 -> {
                val source = owner as RankingSource
                val entries = value as List<RankingEntry>
                val count = source.counter.count()
                val rows = buildList {
                    // A header row carrying the counter's current count always comes first. It is
                    // followed by one row per entry, in the order received.
                    add(
                        RankingRow(
                            null,
                            ResourceText(2132019548, emptyArray<Any>()),
                            LiteralText(count.toString()),
                            IconResource(2131231696),
                            true,
                            false,
                            0.0,
                            source.headerKey,
                        ),
                    )
                    addAll(
                        entries.map { entry ->
                            RankingRow(
                                entry.id,
                                LiteralText(entry.title),
                                LiteralText(entry.count.toString()),
                                IconResource(2131231561),
                                false,
                                false,
                                entry.score,
                                entry.id,
                            )
                        },
                    )
                }
                (downstream as FlowCollector<Any?>).emit(rows)
            }
            22 -> {
                // A failure thrown downstream is recorded in the holder before being rethrown, so
                // the holder's owner can inspect it after collection ends.
                try {
                    (downstream as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (owner as ResultHolder).value = e
                    throw e
                }
            }
            23 -> {
                // Here downstream is a predicate, not a collector. The first value that satisfies
                // it is stored, and the abort exception, which carries this collector, stops
                // further collection.
                val predicate = downstream as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (owner as ResultHolder).value = value
                    throw CollectorAbortException(this)
                }
            }
            24 -> {
                val used = (value as Number).toInt()
                // A missing config value counts as a total of 0.
                val total = (owner as TeaserRepository).remoteConfig.get(Int::class, "teaser-peakfinder-count") as Int?
                val remaining = (total ?: 0) - used
                (downstream as FlowCollector<Any?>).emit(if (remaining >= 0) remaining else 0)
            }
            25 -> {
                val interaction = value as UserInteraction
                // This list lives across emissions and holds every focus that has been gained but
                // not yet lost.
                val active = downstream as ArrayList<Any?>
                if (interaction is FocusGained) {
                    active.add(interaction)
                } else if (interaction is FocusLost) {
                    // FocusLost removes the FocusGained it refers to. A lost event whose gain was
                    // never seen leaves the list unchanged.
                    active.remove(interaction.focus)
                }
                val focused = !active.isEmpty()
                val node = owner as FocusIndicatorNode
                // The node is refreshed only when the focused flag actually flips, so repeated
                // gains while already focused cost nothing.
                if (focused != node.focused) {
                    node.focused = focused
                    node.refresh()
                }
            }
            26 -> {
                val interaction = value as UserInteraction
                val state = owner as InteractionStateHolder
                val active = downstream as InteractionList
                // Start events are added. Each end, release or cancel event removes the start
                // event it refers to.
                if (interaction is HoverStarted || interaction is FocusGained || interaction is PressStarted) {
                    active.add(interaction)
                } else if (interaction is HoverEnded) {
                    active.remove(interaction.start)
                } else if (interaction is FocusLost) {
                    active.remove(interaction.focus)
                } else if (interaction is PressReleased) {
                    active.remove(interaction.start)
                } else if (interaction is PressCancelled) {
                    active.remove(interaction.start)
                }
                val items = active.items
                val size = active.count
                // Bit 1: focused, bit 2: hovered, bit 4: pressed.
                var flags = 0
                // Flags are rebuilt from scratch from the remaining events. For example, an active
                // hover plus an active press gives 2 or 4 = 6.
                for (i in 0 until size) {
                    val current = items[i] as UserInteraction
                    if (current is HoverStarted) {
                        flags = flags or 2
                    } else if (current is FocusGained) {
                        flags = flags or 1
                    } else if (current is PressStarted) {
                        flags = flags or 4
                    }
                }
                // The state receives the recomputed flags on every interaction, even when they are
                // unchanged.
                state.flags.update(flags)
            }
            27 -> emitMapped(value)
            28 -> emitIfSubscribed(value)
            else -> {
                (downstream as FlowCollector<Any?>).emit((owner as SnapshotProvider).snapshot())
            }
        }
    }

    /**
     * Does nothing while the holder's flag is set. Otherwise it scrolls by the distance from the
     * current index. For example, index 5 with current index 2 scrolls by 3.
     */
    suspend fun emitAfterDelay(index: Int) {
        if ((downstream as BooleanHolder).value) {
            return
        }
        val scroller = owner as PagingScroller
        ScrollActions.scrollBy(scroller, index - scroller.state.currentIndex())
    }

    private suspend fun emitMapped(value: Any?) {
        // The reducer maps each ScreenState to a new value, which is then forwarded.
        val mapped = (owner as StateReducer).reduce(value as ScreenState)
        (downstream as FlowCollector<Any?>).emit(mapped)
    }

    private suspend fun emitIfSubscribed(value: Any?) {
        val collector = downstream as FlowCollector<Any?>
        // Subscription values are never forwarded. Any other product kind is forwarded only when
        // the gate's checker allows it at emission time.
        val allowed = if (value as ProductKind != ProductKind.Subscription) {
            ((owner as AccessGate).checker as AccessChecker).isAllowed()
        } else {
            false
        }
        if (allowed) {
            collector.emit(value)
        }
    }
}
