/*
 * One Function2 serves as several composable content lambdas, chosen by `$type`: each branch casts
 * `$button` to the payload it expects and passes it, with `$index`, to one composable. Branches 0,
 * 2, 3, 4, 5 and the default only forward to a renderer with recomputed changed flags. Branch 1
 * emits a full-width layout node holding days, hours, minutes and seconds texts. Branch 6 obtains
 * a TourDetailEditViewModel and shows pending or ready edit content inside AppTheme. The
 * constructors fix `$type` and the payload once, and invoke reads them on every composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import com.brinefen.tour.tour.ui.detail.edit.TourDetailEditFragment
import com.brinefen.tour.tour.ui.detail.edit.TourDetailEditViewModel
import java.text.NumberFormat
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.ComposableLambda

/**
 * `$index` is the Long every branch passes on, and `$button` is an untyped payload whose required
 * type depends on `$type`: Int? for 0, NumberFormat for 1, xp6 for 2, ComposableLambda for 3, a
 * Function2 for 4, EntryModel for 5, TourDetailEditFragment for 6 and String otherwise. A
 * mismatched pairing only fails, with ClassCastException, when invoke runs.
 */
internal class ComposeLambda12(
    @JvmField val `$index`: Long,
    @JvmField val `$button`: Any?,
    @JvmField val `$type`: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * Building from an EntryModel always selects type 5, the EntryView branch; the Int argument is
     * unused.
     */
    constructor(entry: EntryModel, index: Long, ignored: Int) : this(index, entry, 5)

    /**
     * The Int argument is dropped; this overload and the next differ only in whether the Long or
     * the payload comes first.
     */
    constructor(index: Long, button: Any?, ignored: Int, type: Byte) : this(index, button, type)

    constructor(button: Any?, index: Long, ignored: Int, type: Byte) : this(index, button, type)

    /**
     * p1 must be a Composer composer and p2 an Int in every branch; any other type throws
     * ClassCastException.
     */
    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // `$type` selects which composable call this shared lambda performs
        return when (this.`$type`.toInt()) {
            0 -> {
                // Casting to Int? lets a null payload through to DurationBreakdown.render.
                val value = this.`$button` as Int?
                val composer = p1 as Composer
                p2 as Int
                DurationBreakdown.render(value, this.`$index`, composer, ChangedFlags.updateChangedFlags(1))
                Unit
            }
            1 -> {
                val format = this.`$button` as NumberFormat
                val composer = p1 as Composer
                val changed = p2 as Int
                // Work runs unless the low two bits of p2 equal 2 while the composer is skipping;
                // for example p2 = 6 gives 6 and 3 = 2, so a skipping composer jumps to the group
                // end, whereas p2 = 5 gives 1 and always recomposes.
                if ((changed and 3) != 2 || !composer.skipping) {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // The measure policy, compound key hash, composition locals and materialized
                    // modifier are all gathered before the node starts, then written into it by
                    // the set calls after it.
                    val measurePolicy = d4g.a(ze0.a, Alignment.Top, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeUtils.materializeModifier(composer, modifier)
                    val constructor = ComposeNodeOps.Constructor
                    // Without an applier no node can be emitted: invalidApplier is called and a
                    // NullPointerException thrown, so startReusableNode is never reached.
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A node is created only while inserting; on recomposition the node already at
                    // this position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // These writes go between starting the node and composing its children, with
                    // the modifier set last, after reconcile.
                    ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
                    ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals)
                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash)
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)
                    composer.startReplaceGroup(1651475144)
                    val days = wa5.A(this.`$index`, cb5.DAYS)
                    // The % 24L keeps a non-negative hour count within 0..23, for example 50
                    // becomes 2; when wa5.u returns true the hours part is forced to 0.
                    val hours = if (wa5.u(this.`$index`)) 0 else (wa5.A(this.`$index`, cb5.HOURS) % 24L).toInt()
                    val minutes = wa5.q(this.`$index`)
                    val seconds = wa5.s(this.`$index`)
                    val daysText = format.format(days)
                    // All four parts share the same NumberFormat, and a separator follows every
                    // part except seconds, giving four items and three separators.
                    DurationUnitText.item(2132019513, 6, composer, daysText)
                    DurationUnitText.separator(0, composer)
                    val hoursText = format.format(hours)
                    DurationUnitText.item(2132019611, 6, composer, hoursText)
                    DurationUnitText.separator(0, composer)
                    val minutesText = format.format(minutes)
                    DurationUnitText.item(2132019676, 6, composer, minutesText)
                    DurationUnitText.separator(0, composer)
                    val secondsText = format.format(seconds)
                    DurationUnitText.item(2132019831, 6, composer, secondsText)
                    // The replace group and then the node close in reverse order of opening,
                    // matching startReplaceGroup and startReusableNode above.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    // A skipped group keeps its previous output without re-reading `$index` or the
                    // payload.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val content = this.`$button` as xp6
                val composer = p1 as Composer
                p2 as Int
                pk5.b(content, this.`$index`, composer, ChangedFlags.updateChangedFlags(1))
                Unit
            }
            3 -> {
                val content = this.`$button` as ComposableLambda
                val composer = p1 as Composer
                p2 as Int
                ComposableContentRenderer.render(this.`$index`, content, composer, ChangedFlags.updateChangedFlags(49))
                Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val content = this.`$button` as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                p2 as Int
                ContentWrapper.wrap(this.`$index`, content, composer, ChangedFlags.updateChangedFlags(1))
                Unit
            }
            5 -> {
                val entry = this.`$button` as EntryModel
                val composer = p1 as Composer
                p2 as Int
                EntryView.render(entry, this.`$index`, composer, ChangedFlags.updateChangedFlags(3127))
                Unit
            }
            6 -> {
                val fragment = this.`$button` as TourDetailEditFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || !composer.skipping) {
                    val navController = jg5.C(emptyArray<iub>(), composer)
                    val indexChanged = composer.changed(this.`$index`)
                    var remembered = composer.rememberedValue()
                    // The callback is rebuilt only when `$index` changes or the slot still holds
                    // Composer.Empty, so it stays stable across recompositions.
                    if (indexChanged || remembered === Composer.Empty) {
                        remembered = CreationCallbackLambda(1.toByte(), this.`$index`)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val callback = remembered as Function1<Any?, Any?>
                    // When m2a.a yields null, the missing-owner message goes to sq.v and invoke
                    // returns null instead of Unit.
                    val owner = m2a.a(composer)
                    if (owner == null) {
                        sq.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val factory = qm5.k(owner, composer)
                    // Owners that are zz7 contribute their defaultViewModelCreationExtras, and
                    // others fall back to no3.b; in both cases the remembered callback is combined
                    // in through fm5.T.
                    val extras = if (owner is zz7) {
                        fm5.T(owner.defaultViewModelCreationExtras, callback)
                    } else {
                        fm5.T(no3.b, callback)
                    }
                    // The result is cast to TourDetailEditViewModel, so any other returned type
                    // throws ClassCastException.
                    val viewModel = r9g.t(
                        hcf.a(TourDetailEditViewModel::class.java),
                        owner,
                        null,
                        factory,
                        extras,
                        composer,
                    ) as TourDetailEditViewModel
                    // The state is read through w9g.g on every composition and cast to
                    // EditScreenState.
                    val value = w9g.g(viewModel.state, composer, 0).value as EditScreenState
                    // Only two states are handled: Ready renders the editor, Pending renders
                    // placeholder content, and any other EditScreenState throws the Throwable
                    // built by t32.i.
                    if (value !is ReadyEditScreenState) {
                        if (value != PendingEditScreenState) {
                            throw t32.i(-1449075367, composer)
                        }
                        composer.startReplaceGroup(-1971543724)
                        AppTheme.render(null, null, null, null, EditScreenLambdas.pendingContent, composer, 24576, 15)
                        composer.endReplaceGroup()
                        // The pending path returns here, so the ready-content code below runs only
                        // for ReadyEditScreenState.
                        return Unit
                    }
                    // The ready path opens and closes an empty group under its own key before
                    // rendering.
                    composer.startReplaceGroup(-1449072857)
                    composer.endReplaceGroup()
                    // Ready content is a remembered composable lambda under a fixed key that
                    // captures fragment, navController and the ready state.
                    AppTheme.render(
                        null,
                        null,
                        null,
                        null,
                        FragmentViewModelFactories.rememberComposableLambda(-1030419768, true, EditScreenContentLambda(fragment, navController, value, 0.toByte()), composer),
                        composer,
                        24576,
                        15,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any `$type` outside 0..6, negative bytes included, lands here and needs a String
                // payload.
                val text = this.`$button` as String
                val composer = p1 as Composer
                p2 as Int
                TextWithValue.render(this.`$index`, text, composer, ChangedFlags.updateChangedFlags(1))
                Unit
            }
        }
    }
}
