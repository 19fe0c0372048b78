/*
 * Runs one of thirty bodies behind a single two-argument function type, picked by the kind byte
 * fixed at construction; each branch casts target, context and the two call arguments to what it
 * needs. Most branches are Compose content: some re-invoke a composable with constant changed
 * flags and ignore p2, others emit UI behind a skip test on p2. Branches 2 and 3 forward float
 * pairs to an animation callback, branch 7 handles touch events, and branch 16 measures a layout
 * through a kind-17 instance. A caller whose arguments do not match the chosen kind fails with a
 * cast exception.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.brinefen.tour.billing.ui.billing.BillingFragment
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared implementation of several two-argument lambdas; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda6(
    @JvmField val target: Any?,
    @JvmField val context: Any?,
    @JvmField val kind: Byte
) : (Any?, Any?) -> Any? {

    /**
     * Swaps the order so value becomes target and content becomes context, which is how branches
     * 15 and 17 read them; branch 16 reaches this overload because a ComposableLambda first
     * argument is more specific than Any?.
     */
    constructor(content: ComposableLambda, value: Any?, kind: Byte) : this(value, content, kind)

    /**
     * The Int argument is dropped, and target and context keep their order, unlike the constructor
     * above.
     */
    constructor(target: Any?, context: Any?, unused: Int, kind: Byte) : this(target, context, kind)

    /**
     * Kinds 0 to 28 have their own branches; any other byte, negatives included, falls to the
     * Container branch. Composable branches return Unit, branch 7 returns a Boolean, and branch 16
     * returns whatever measurePolicy.d returns.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0 -> {
            // p2 is ignored here: the changed flags handed on come from the constant 7, not from
            // the caller, and the same holds in every branch that only re-invokes one composable.
            val composer = p1 as Composer
            (target as ContentScaffold).Content(context as ComposableLambda, composer, ChangedFlags.updateChangedFlags(7))
            Unit
        }
        1 -> {
            val composer = p1 as Composer
            CardKt.Card(target as CardState, context as Modifier, composer, ChangedFlags.updateChangedFlags(9))
            Unit
        }
        2 -> {
            // update sees the new value before previous.a is overwritten, so the callee can still
            // read the old value there; a null p2 passes through as null, while a null p1 fails
            // the Float cast.
            val animationTarget = target as AnimationTarget
            val previous = context as sbf
            val value = p1 as Float
            animationTarget.update(value, p2 as Float?)
            previous.a = value
            Unit
        }
        // Same steps as branch 2, with an AnimationObserver as the receiver of update.
        3 -> {
            val animationObserver = target as AnimationObserver
            val previous = context as sbf
            val value = p1 as Float
            animationObserver.update(value, p2 as Float?)
            previous.a = value
            Unit
        }
        4 -> {
            val info = target as ArDebugInfo
            val rotationAccuracy = context as String?
            val composer = p1 as Composer
            val `$changed` = p2 as Int
            // The body is emitted only when composer.p accepts these bits of $changed. Otherwise
            // composer.skipToGroupEnd() runs and nothing is emitted.
            if ((`$changed` and 3) != 2 || !composer.skipping) {
                // The padding of 8 is the outermost step, applied around a chain that starts from
                // a TopStart alignment and the inner modifiers.
                val textModifier = MatrixMath.padding(
                    ng0.k(
                        ng0.B(
                            zdn.l(
                                efm.f(ys1.a.i(Modifier, Alignment.TopStart), txf.d(0.0f, 0.0f, 8.0f, 0.0f, 11)),
                                jo2.b(jo2.b, 0.3f),
                                nyn.s
                            )
                        )
                    ),
                    8.0f
                )
                val textStyle = nc1.a.k
                val locations = info.locations
                val alignment = info.alignment
                // In the fields below a missing value or parent becomes "n/a", accuracy texts fall
                // back to "?", and gps and geospatial are passed to cw1.c0 even when locations is
                // null.
                val gps = cw1.c0(locations?.gps)
                val geospatial = cw1.c0(locations?.geospatial)
                val distance = locations?.gpsGeospatialDistance
                // For a non-null distance, the text returned by cw1.g0 gets a metre suffix, so a
                // distance of 12 prints as the g0 text followed by "m".
                val gpsGeospatialDistance = if (distance != null) cw1.g0(distance) + "m" else "n/a"
                val resolvedLocation = info.resolvedLocation
                val resolved = if (resolvedLocation == null) {
                    "n/a"
                } else {
                    val coordinate = resolvedLocation.coordinate
                    // Locale.US keeps the decimal point a dot on any device; a latitude of
                    // 47.123456 prints as 47.12346, an altitude of 410.25 as 410.3, and accuracies
                    // of 3 and 5 as ±3.0m/5.0m.
                    String.format(
                        Locale.US,
                        "%.5f, %.5f, %.1fm (%s) ±%.1fm/%.1fm (h/v)",
                        coordinate.latitude,
                        coordinate.longitude,
                        coordinate.altitude,
                        resolvedLocation.source,
                        resolvedLocation.horizontalAccuracy,
                        resolvedLocation.verticalAccuracy
                    )
                }
                val demGroundValue = locations?.demGround
                val demGround = if (demGroundValue != null) cw1.g0(demGroundValue) + "m" else "n/a"
                val geoidHeightValue = info.geoidHeight
                // geoidHeight is widened to Double before formatting, while the other values go to
                // cw1.g0 unchanged.
                val geoidHeight = if (geoidHeightValue != null) cw1.g0(geoidHeightValue.toDouble()) + "m" else "n/a"
                // For the PROVIDER method the label is the provider's display name, otherwise the
                // enum name lower-cased with Locale.ROOT so a locale with special casing rules
                // cannot change the letters; a null label becomes "n/a".
                val alignmentMethod: String = if (alignment != null) {
                    val method = alignment.method
                    val label = if (method == AlignmentMethod.PROVIDER) {
                        alignment.provider?.displayName
                    } else {
                        method?.name?.lowercase(Locale.ROOT)
                    }
                    label ?: "n/a"
                } else {
                    "n/a"
                }
                val quality = if (alignment != null) alignment.quality.toString().lowercase(Locale.ROOT) else "n/a"
                val appliedRotationValue = alignment?.appliedRotation
                val appliedRotation = if (appliedRotationValue != null) cw1.g0(appliedRotationValue) + "°" else "n/a"
                val rotationAccuracyText = rotationAccuracy ?: "?"
                val compassHeadingValue = alignment?.compassHeading
                val compassHeading = if (compassHeadingValue != null) cw1.g0(compassHeadingValue) + "°" else "n/a"
                val compassAccuracyValue = info.compassAccuracy
                // No degree sign is appended here because the summary template already adds °
                // after the compass accuracy.
                val compassAccuracy = if (compassAccuracyValue != null) cw1.h0(compassAccuracyValue.toFloat()) else "?"
                val geospatialHeadingValue = alignment?.geospatialHeading
                val geospatialHeading = if (geospatialHeadingValue != null) cw1.g0(geospatialHeadingValue) + "°" else "n/a"
                val headingInfo = info.geospatialHeading
                val geospatialHeadingAccuracy = if (headingInfo != null) cw1.g0(headingInfo.accuracy) else "?"
                val errorDegreesValue = alignment?.errorDegrees
                // Unlike the other fields these stay null when absent, and a null interpolated
                // into a Kotlin string template appears as the text null.
                val errorDegrees = if (errorDegreesValue != null) cw1.g0(errorDegreesValue) else null
                val errorMetersValue = alignment?.errorMeters
                val errorMeters = if (errorMetersValue != null) cw1.g0(errorMetersValue) else null
                // Both offsets are always formatted, with no null fallback.
                val elevationOffset = cw1.h0(info.elevationOffset)
                val headingOffset = cw1.h0(info.headingOffset)
                val anchorYawValue = alignment?.anchorYaw
                val anchorYaw = if (anchorYawValue != null) cw1.g0(anchorYawValue) + "°" else "n/a"
                val anchorTiltValue = alignment?.anchorTilt
                val anchorTilt = if (anchorTiltValue != null) cw1.g0(anchorTiltValue) + "°" else "n/a"

                // The literal opens with a newline, indents each line by 16 spaces, and ends with
                // a line of 12 spaces; the whole string passes through duh.c before the lines are
                // appended.
                val summary = duh.c(
                    "\n" +
                            "                Locations:\n" +
                            "                gps: $gps\n" +
                            "                geospatial: $geospatial\n" +
                            "                gps-geospatial distance: $gpsGeospatialDistance\n" +
                            "                resolved: $resolved\n" +
                            "                dem ground: $demGround\n" +
                            "                geoid height: $geoidHeight\n" +
                            "\n" +
                            "                World Alignment: $alignmentMethod\n" +
                            "                quality: $quality\n" +
                            "                applied rotation: $appliedRotation ±$rotationAccuracyText°\n" +
                            "                compass: $compassHeading ±$compassAccuracy°\n" +
                            "                geospatial: $geospatialHeading ±$geospatialHeadingAccuracy°\n" +
                            "                error: $errorDegrees° / ${errorMeters}m\n" +
                            "                elevation offset: $elevationOffset°\n" +
                            "                heading offset: $headingOffset°\n" +
                            "                anchor correction: yaw $anchorYaw / tilt $anchorTilt\n" +
                            "            "
                )
                // The lines are joined with an empty separator, so any break between entries must
                // come from the remembered formatter's output for each line.
                val lines = info.lines
                // The line formatter is created once and stored in the composer. It is built only
                // while the slot still holds the Composer.Empty marker, and later passes reuse it.
                var lineFormatter = composer.rememberedValue()
                if (lineFormatter === Composer.Empty) {
                    lineFormatter = ActionHandler3(0.toByte())
                    composer.updateRememberedValue(lineFormatter)
                }
                // The text is the summary followed directly by the joined lines, and the remaining
                // arguments are constants apart from the modifier, style and composer.
                shi.b(
                    summary + lines.joinToString("", transform = lineFormatter as (Any?) -> CharSequence),
                    textModifier, jo2.f, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                    composer, 384, 0, 131064
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val callbacks = target as WeatherSheetCallbacks
            val sheetState = context as MutableState<Any?>
            val composer = p1 as Composer
            val `$changed` = p2 as Int
            // The body runs unless the low two bits of $changed equal 2 and composer.skipping is
            // true; with $changed 6 the bits are 2, so a skipping composer jumps to the group end,
            // while $changed 1 always runs the body.
            if ((`$changed` and 3) != 2 || !composer.skipping) {
                // A dark theme selects the DARK bar appearance and any other theme selects LIGHT.
                SystemBars.Appearance(
                    if (ThemeUtils.isDarkTheme(composer)) BarAppearance.DARK else BarAppearance.LIGHT,
                    null, composer, 0, 2
                )
                // Reading sheetState.value during composition subscribes this group to the state,
                // so assigning a new value recomposes this body with the new sheet and selected
                // item.
                WeatherSheet.Content(
                    sheetState.value as WeatherSheetState,
                    (sheetState.value as WeatherSheetState).selectedItem,
                    callbacks, composer, 392
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val composer = p1 as Composer
            BannerKt.Banner(target as BannerState, context as Modifier, composer, ChangedFlags.updateChangedFlags(1))
            Unit
        }
        7 -> {
            // Touch handler: p1 is the touched view, p2 the event, and the Boolean result says
            // whether the event was consumed.
            val anchor = target as View
            val balloon = context as f21
            val view = p1 as View
            val motionEvent = p2 as MotionEvent
            // performClick runs for every event, before the position test.
            view.performClick()
            val visibleRect = Rect()
            anchor.getGlobalVisibleRect(visibleRect)
            // Action 0 is ACTION_DOWN; the event is stored with whether its raw point lies in the
            // anchor's visible rect. With a rect from (0,100) to (200,300), a down at (50,150)
            // stores true, and one at (200,150) stores false because the right and bottom edges
            // are excluded.
            if (motionEvent.action == 0) {
                balloon.m = Pair(motionEvent, visibleRect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt()))
            }
            // Later events in the gesture reuse the flag recorded at the down event, so a gesture
            // that began outside stays outside even if the finger moves into the rect.
            val downState = balloon.m
            val isInside = downState?.second ?: false
            // On ACTION_UP (1) after an inside down, the up event is forwarded to the root view.
            if (isInside && motionEvent.action == 1) {
                // isInside is true only when downState is non-null, so a down event was stored
                // for this gesture.
                anchor.rootView.dispatchTouchEvent(motionEvent)
                true
            } else if (!isInside) {
                false
            } else {
                // Other actions of an inside gesture, such as moves, are also sent to the root
                // view and consumed.
                anchor.rootView.dispatchTouchEvent(motionEvent)
                true
            }
        }
        8 -> {
            val composer = p1 as Composer
            (target as ContentSlot).Content(context as ComposableLambda, composer, ChangedFlags.updateChangedFlags(7))
            Unit
        }
        9 -> {
            val composer = p1 as Composer
            ChipKt.Chip(target as ChipState, context as Modifier, composer, ChangedFlags.updateChangedFlags(1))
            Unit
        }
        10 -> {
            val icon = target as kg8?
            val fallback = context as (Any?, Any?) -> Any?
            val composer = p1 as Composer
            val `$changed` = p2 as Int
            if ((`$changed` and 3) != 2 || !composer.skipping) {
                // A non-null icon is drawn with nc8.b; otherwise the fallback composable is
                // invoked with this composer and changed flags 0.
                if (icon != null) {
                    // The two alternatives use different group keys, so switching between icon and
                    // fallback replaces the group instead of reusing slots from the other path.
                    composer.startReplaceGroup(805302703)
                    nc8.b(icon, null, null, 0L, composer, 0, 12)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(580182224)
                    fallback.invoke(composer, 0)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val colors = target as yo2
            val content = context as ComposableLambda
            val composer = p1 as Composer
            val `$changed` = p2 as Int
            if ((`$changed` and 3) != 2 || !composer.skipping) {
                // Both entries are built from the same colors.q value, and xr.c receives them
                // together with the content lambda.
                val values = arrayOf(
                    l93.a.a(jo2(colors.q)),
                    kwh.a.a(jo2(colors.q))
                )
                xr.c(values, content, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            val composer = p1 as Composer
            TileKt.Tile(target as TileState, context as Modifier, composer, ChangedFlags.updateChangedFlags(49))
            Unit
        }
        13 -> {
            val options = target as PurchaseTrackingOptions
            val fragment = context as BillingFragment
            val composer = p1 as Composer
            val `$changed` = p2 as Int
            if ((`$changed` and 3) != 2 || !composer.skipping) {
                // billingState is read from the fragment's view model on each recomposition, not
                // cached.
                val arguments = BillingScreenArguments(
                    options.feature,
                    options.referrer,
                    options.referrerDetails,
                    fragment.viewModel.billingState
                )
                // Each callback below is cached in the composer. It is rebuilt only when
                // composer.changedInstance reports a changed fragment (or a changed delegate), or when the slot
                // still holds Composer.Empty.
                val dismissChanged = composer.changedInstance(fragment)
                // Each rememberedValue call reads the next slot in order, so these four callbacks
                // must be requested in the same sequence on every composition.
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === Composer.Empty) {
                    val dismissReference = fragment::dismiss
                    composer.updateRememberedValue(dismissReference)
                    onDismiss = dismissReference
                }
                val function0 = onDismiss as () -> Unit
                val suspendChanged = composer.changedInstance(fragment)
                var suspendAction = composer.rememberedValue()
                if (suspendChanged || suspendAction === Composer.Empty) {
                    suspendAction = FragmentSuspendLambdas(fragment, null, 3.toByte())
                    composer.updateRememberedValue(suspendAction)
                }
                val callback = suspendAction as SuspendCallback
                // This callback is keyed on the delegate instance rather than the fragment, so a
                // new delegate on the same fragment still rebuilds it.
                val delegate = fragment.delegate
                val delegateChanged = composer.changedInstance(delegate)
                var onManageSubscription = composer.rememberedValue()
                if (delegateChanged || onManageSubscription === Composer.Empty) {
                    onManageSubscription = delegate::navigateToSubscriptionManagement
                    composer.updateRememberedValue(onManageSubscription)
                }
                val function1 = onManageSubscription as (String) -> Unit
                val actionChanged = composer.changedInstance(fragment)
                var onFragmentAction = composer.rememberedValue()
                if (actionChanged || onFragmentAction === Composer.Empty) {
                    onFragmentAction = BillingFragmentActions(fragment, 1.toByte())
                    composer.updateRememberedValue(onFragmentAction)
                }
                BillingScreenKt.BillingScreen(
                    arguments, function0, callback, null, function1,
                    onFragmentAction as () -> Unit, composer, 8
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val composer = p1 as Composer
            PanelKt.Panel(target as PanelState, context as PanelActions, composer, ChangedFlags.updateChangedFlags(1))
            Unit
        }
        15 -> {
            val content = context as ComposableLambda
            val scope = target as ItemScope
            val composer = p1 as Composer
            val `$changed` = p2 as Int
            if ((`$changed` and 3) != 2 || !composer.skipping) {
                // The content lambda receives the item scope and changed flags 0.
                content.invoke(scope, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val measurePolicy = target as v2b
            val content = context as ComposableLambda
            val measureScope = p1 as hxh
            val constraints = p2 as v73
            // The box scope is built from the measure scope and the constraints value
            // constraints.a, which is also passed to measurePolicy.d.
            val boxScope = bt1(measureScope, constraints.a)
            // The kind-17 instance captures boxScope as its target, so when its content runs it
            // hands that scope to the original content.
            val boxContent = ComposeLambda6(content, boxScope, 17.toByte())
            // A new composable lambda instance with a fixed key is created on each pass through
            // this branch and passed to measureScope.N with Unit as the first argument.
            measurePolicy.d(measureScope, measureScope.N(Unit, composableLambdaInstance(-431986394, true, boxContent)), constraints.a)
        }
        17 -> {
            val content = context as ComposableLambda
            val boxScope = target as bt1
            val composer = p1 as Composer
            val `$changed` = p2 as Int
            if ((`$changed` and 3) != 2 || !composer.skipping) {
                content.invoke(boxScope, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            val composer = p1 as Composer
            BadgeKt.Badge(target as Modifier, context as BadgeState, composer, ChangedFlags.updateChangedFlags(1))
            Unit
        }
        19 -> {
            val composer = p1 as Composer
            ListEntryKt.ListEntry(target as ListEntryState, context as Modifier, composer, ChangedFlags.updateChangedFlags(1))
            Unit
        }
        20 -> {
            val composer = p1 as Composer
            SummaryKt.Summary(target as SummaryState, context as Modifier, composer, ChangedFlags.updateChangedFlags(49))
            Unit
        }
        21 -> {
            val statusState = target as AccountStatusState
            val onAction = context as (Any?) -> Unit
            val composer = p1 as Composer
            val `$changed` = p2 as Int
            if ((`$changed` and 3) != 2 || !composer.skipping) {
                // These dimension reads run in every composition, and their results are not used
                // here.
                AppTheme.dimensions(composer)
                AppTheme.dimensions(composer)
                AppTheme.dimensions(composer)
                val details = statusState.details
                val bottomPadding: Float
                // The bottom padding is 16 without details and 8 with them; the two branches use
                // different group keys so changing between them replaces the group.
                if (details == null) {
                    composer.startReplaceGroup(1300253510)
                    AppTheme.dimensions(composer)
                    composer.endReplaceGroup()
                    bottomPadding = 16.0f
                } else {
                    composer.startReplaceGroup(1300254597)
                    AppTheme.dimensions(composer)
                    composer.endReplaceGroup()
                    bottomPadding = 8.0f
                }
                // The first three padding values are 16 and the last is the bottomPadding chosen
                // above.
                val columnModifier = MatrixMath.padding(Modifier, 16.0f, 16.0f, 16.0f, bottomPadding)
                AppTheme.dimensions(composer)
                val columnPolicy = ip2.a(ve0(4.0f, true, LayoutLambdas(10.toByte())), Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnNodeModifier = ComposeUtils.materializeModifier(composer, columnModifier)
                // Emitting a node follows a fixed sequence: check the applier, start a reusable
                // node, create or reuse it, then set the policy, locals, key hash and modifier.
                val nodeFactory = ComposeNodeOps.Constructor
                // When composer.getApplier is null, invalidApplier() runs and a NullPointerException is thrown, so
                // no node is emitted.
                if (composer.applier == null) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // When composer.getInserting is true a new node is created with nodeFactory. Otherwise the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy
                // Measure policy, locals and key hash are set before the reuse reconcile, and the
                // modifier is set last; the row below keeps the same sequence.
                ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeNodeOps.SetResolvedCompositionLocals
                ComposeUpdater.set(composer, columnLocals, setLocals)
                val setKeyHash = ComposeNodeOps.SetCompositeKeyHash
                ComposeUpdater.set(composer, columnKeyHash, setKeyHash)
                val applyReuse = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion
                ComposeUpdater.reconcile(composer, applyReuse)
                val setModifier = ComposeNodeOps.SetModifier
                ComposeUpdater.set(composer, columnNodeModifier, setModifier)
                // The row is opened inside the column. The first composer.endNode() closes the row and
                // the second closes the column.
                val rowPolicy = d4g.a(ze0.a, Alignment.CenterVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowNodeModifier = ComposeUtils.materializeModifier(composer, Modifier)
                if (composer.applier == null) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                ComposeUpdater.set(composer, rowLocals, setLocals)
                // For the row, one helper call sets the key hash and applies the reuse reconcile,
                // where the column used two separate calls.
                BooleanBuilderUtils.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyReuse)
                ComposeUpdater.set(composer, rowNodeModifier, setModifier)
                AccountStatusKt.StatusHeader(statusState.title, statusState.subtitle, statusState.icon, dh9(1.0f, true), composer, 0)
                // The action button appears only when details exist and mark the action visible;
                // the else path opens an empty group with its own key so the slot layout stays
                // aligned.
                if (details != null && details.isActionVisible) {
                    composer.startReplaceGroup(-458873551)
                    // or evaluates both checks, so each records its value in the slot table on
                    // every pass; || could skip the second check and shift later slots.
                    val actionChanged = composer.changed(onAction) or composer.changedInstance(statusState)
                    var onActionClick = composer.rememberedValue()
                    if (actionChanged || onActionClick === Composer.Empty) {
                        // The kind bytes 0 to 3 given to AccountStatusClicks tell the four
                        // remembered callbacks apart.
                        onActionClick = AccountStatusClicks(onAction, statusState, 0.toByte())
                        composer.updateRememberedValue(onActionClick)
                    }
                    zg5.c(onActionClick as () -> Unit, null, false, null, null, zvn.e, composer, 1572864, 62)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-458513176)
                    composer.endReplaceGroup()
                }
                // The toggle is always emitted, and isExpandable is true only when details are
                // present.
                val isExpandable = details != null
                val toggleChanged = composer.changed(onAction) or composer.changedInstance(statusState)
                var onToggle = composer.rememberedValue()
                if (toggleChanged || onToggle === Composer.Empty) {
                    onToggle = AccountStatusClicks(onAction, statusState, 1.toByte())
                    composer.updateRememberedValue(onToggle)
                }
                AccountStatusKt.ExpandToggle(isExpandable, onToggle as () -> Unit, composer, 0)
                composer.endNode()
                // This block runs after the row is closed, so the details sit in the column below
                // the row.
                if (details == null) {
                    composer.startReplaceGroup(1965067387)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1965067388)
                    val detailsChanged = composer.changed(onAction) or composer.changedInstance(statusState)
                    var onDetailsClick = composer.rememberedValue()
                    if (detailsChanged || onDetailsClick === Composer.Empty) {
                        onDetailsClick = AccountStatusClicks(onAction, statusState, 2.toByte())
                        composer.updateRememberedValue(onDetailsClick)
                    }
                    AccountStatusKt.StatusDetails(details, onDetailsClick as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                // Both nodes are closed at this point, so the divider and status action are
                // emitted after the column rather than inside it.
                if (details == null) {
                    composer.startReplaceGroup(1654611573)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1654611574)
                    AppTheme.dimensions(composer)
                    // The divider colour comes from the dark palette when the theme is dark and
                    // from the light palette otherwise.
                    s53.e(
                        MatrixMath.padding(Modifier, 16.0f, 0.0f, 2), 0.0f,
                        (if (ThemeUtils.isDarkTheme(composer)) ThemeComposables.dark else ThemeComposables.light).dividerColor,
                        composer, 0, 2
                    )
                    val action = details.action
                    val statusActionChanged = composer.changed(onAction) or composer.changedInstance(statusState)
                    var onStatusAction = composer.rememberedValue()
                    if (statusActionChanged || onStatusAction === Composer.Empty) {
                        onStatusAction = AccountStatusClicks(onAction, statusState, 3.toByte())
                        composer.updateRememberedValue(onStatusAction)
                    }
                    AccountStatusKt.StatusAction(action, onStatusAction as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val composer = p1 as Composer
            AccountStatusKt.StatusDetails(target as AccountStatusDetails, context as () -> Unit, composer, ChangedFlags.updateChangedFlags(1))
            Unit
        }
        23 -> {
            val composer = p1 as Composer
            // The first argument is cast to ActivityPhotosHandler and passed to StatusAction, with
            // the click callback taken from context.
            AccountStatusKt.StatusAction(target as ActivityPhotosHandler, context as () -> Unit, composer, ChangedFlags.updateChangedFlags(1))
            Unit
        }
        24 -> {
            val composer = p1 as Composer
            (target as SectionRenderer).Render(context as SectionModel, composer, ChangedFlags.updateChangedFlags(1))
            Unit
        }
        25 -> {
            val composer = p1 as Composer
            ChartKt.Chart(target as ChartState, context as Modifier, composer, ChangedFlags.updateChangedFlags(1))
            Unit
        }
        26 -> {
            val backListener = target as () -> Unit
            val toolbarActions = context as ToolbarActions
            val composer = p1 as Composer
            val `$changed` = p2 as Int
            if ((`$changed` and 3) != 2 || !composer.skipping) {
                // Both slot lambdas are remembered in the composer under fixed keys, so
                // recompositions reuse them and keep the same back listener and toolbar actions.
                yha.d(
                    ToolbarSingletons.title,
                    null,
                    FragmentViewModelFactories.rememberComposableLambda(-1397871161, true, NavigationLambdas(backListener, 8.toByte()), composer),
                    FragmentViewModelFactories.rememberComposableLambda(-518308866, true, ToolbarLambdas(toolbarActions, 1.toByte()), composer),
                    null, null, composer, 3462, 114
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        27 -> {
            val composer = p1 as Composer
            LegendKt.Legend(target as LegendState, context as Modifier, composer, ChangedFlags.updateChangedFlags(7))
            Unit
        }
        28 -> {
            val modifier = target as Modifier
            val dayModel = context as DayTableDayUiModel
            val composer = p1 as Composer
            val `$changed` = p2 as Int
            if ((`$changed` and 3) != 2 || !composer.skipping) {
                // The row fills the available width and takes its horizontal padding from the
                // spacing composition local read at this point.
                val rowModifier = MatrixMath.padding(
                    modifier.fillMaxWidth(1.0f),
                    (composer.consume(SpacingLocals.LocalSpacing) as Spacing).horizontal,
                    0.0f, 2
                )
                // The changed value 54 is passed with the row's arrangement and vertical centring.
                val rowPolicy = d4g.a(ze0.g, Alignment.CenterVertically, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val nodeModifier = ComposeUtils.materializeModifier(composer, rowModifier)
                val nodeFactory = ComposeNodeOps.Constructor
                if (composer.applier == null) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeUpdater.set(composer, rowPolicy, ComposeNodeOps.SetMeasurePolicy)
                ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals)
                ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash)
                ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
                ComposeUpdater.set(composer, nodeModifier, ComposeNodeOps.SetModifier)
                // The six cells are emitted in this order into one row, and that order sets their
                // positions from start to end.
                DayNameCellKt.DayNameCell(dayModel.day, null, composer, 6)
                DayIconCellKt.DayIconCell(dayModel, null, false, composer, 70)
                DayDateCellKt.DayDateCell(dayModel.day, null, composer, 6)
                DayTemperatureCellKt.DayTemperatureCell(dayModel, null, false, composer, 70)
                DayPrecipitationCellKt.DayPrecipitationCell(dayModel, null, false, composer, 70)
                DayWindCellKt.DayWindCell(dayModel, null, false, composer, 70)
                // This endNode closes the row opened above; no other node is open in this branch.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Every kind outside 0 to 28 reaches this branch, which re-invokes Container with
            // changed flags computed from the constant 439.
            val composer = p1 as Composer
            ContainerKt.Container(target as ContainerState, context as ComposableLambda, composer, ChangedFlags.updateChangedFlags(439))
            Unit
        }
    }
}
