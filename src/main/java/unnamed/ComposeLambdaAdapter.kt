/*
 * Packs many small two-argument callbacks into one Function2 whose `kind` byte picks the body to
 * run, with `target` as the object that body reads from or acts on. Most kinds are composable
 * bodies: they take a Composer as the first argument and a changed-flags Int as the second, skip
 * when Compose reports nothing changed, and otherwise read state and either emit UI or build a
 * data object from remembered slots. The other kinds do different work. They update selection or
 * scale fields, launch coroutines, fold coroutine context elements into a count, or turn a set of
 * changed objects into pending work and resume a waiting continuation. Each branch casts `target`
 * and both arguments to fixed types, so the kind must match how the adapter was built, or the cast
 * throws ClassCastException. Within a branch, remembered slots are read in a fixed order that must
 * stay the same on every pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import com.brinefen.tour.billing.ui.survey.ProUpgradeReasonSurveyFragment
import com.brinefen.tour.common.ui.photoSelect.PhotoSelectFragment
import com.brinefen.tour.poi.ui.overview.PoiOverviewFragment
import com.brinefen.tour.rating.ui.RatingActivity
import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment
import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Each instance is bound to one branch by `kind` at construction. `target` is stored as given and
 * cast only inside the branch that uses it.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {

    /**
     * The Int marker is discarded; only target and kind are kept, so this constructor builds the
     * same adapter as the primary one.
     */
    constructor(target: Any?, marker: Int, kind: Byte) : this(target, kind)

    /**
     * Dispatches on kind. Kinds 23 and 25 to 28 delegate to private methods. Any kind not listed,
     * including negative bytes and values above 28, falls to the last branch, which stores a Float
     * into an sbf.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val fragment = target as m0d
                val composer = p1 as Composer
                val flags = p2 as Int
                // The body is skipped only when the low two flag bits equal 2 and the composer is
                // skipping. Example: flags 2 while skipping goes to skipToGroupEnd, while flags 3,
                // or flags 2 when not skipping, runs the body.
                if ((flags and 3) != 2 || !composer.skipping) {
                    // The fragment's current f value must be an s0d. Its k() result goes through
                    // w9g.g with this composer, and the returned state object is handed to the l0d
                    // content below.
                    val state = w9g.g((fragment.f.value as s0d).k(), composer, 0)
                    // The l0d content is wrapped by b5n.y under the fixed key -1597962881. A
                    // different key would make Compose treat the wrapped content as a new group
                    // and lose its slots.
                    ex8.d(null, null, null, null, b5n.y(-1597962881, true, l0d(state, fragment, 0), composer), composer,
                        24576, 15)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val holder = target as hcd
                val composer = p1 as Composer
                // The call is fenced in its own replace group so its slots stay together. Unlike
                // the UI kinds, this branch returns the callee's result instead of Unit.
                composer.startReplaceGroup(2039464667)
                val result = holder.c.S(holder.b, composer)
                composer.endReplaceGroup()
                result
            }
            2 -> {
                val source = target as Flow<Any?>
                val composer = p1 as Composer
                // p2 is not read here; the callee always receives flags derived from 1 through
                // updateChangedFlags, whatever the caller passed.
                pf5.f(source, composer, ChangedFlags.updateChangedFlags(1))
                Unit
            }
            3 -> {
                val pane = target as wg7
                val composer = p1 as Composer
                // Same pattern as kind 2: only the composer is used, and the flags passed on are
                // built from 1.
                ih5.e(pane, composer, ChangedFlags.updateChangedFlags(1))
                Unit
            }
            4 -> {
                val state = target as i65
                val index = p2 as Int
                val fragment: PhotoSelectFragment = state.r
                // Acts only while h is false. The branch itself sets h to true, so later calls
                // with any index do nothing until h is reset.
                if (!state.h) {
                    // f, i and j are cleared to -1 and the pending callback b is removed from a
                    // before the new selection is recorded.
                    state.f = -1
                    state.i = -1
                    state.j = -1
                    state.a.removeCallbacks(state.b)
                    if (state.q) {
                        state.q = false
                    }
                    state.n = false
                    state.o = false
                    // The photo is marked selected first, then index is written to both g and f.
                    // Example: index 4 leaves f = g = 4, i = j = -1, n = o = q = false and h =
                    // true.
                    fragment.setPhotoSelected(index, true)
                    state.h = true
                    state.g = index
                    state.f = index
                }
                Unit
            }
            5 -> {
                val fragment = target as PoiOverviewFragment
                val composer = p1 as Composer
                val flags = p2 as Int
                if ((flags and 3) != 2 || !composer.skipping) {
                    // The value from pk5.I and both states are read before the content is built,
                    // so all three are captured by the syd content for this pass.
                    val current = pk5.I(composer)
                    // fragment.j.e must be a g6f, and fragment.i.value must be a wyd whose f is
                    // passed to w9g.f.
                    val state = w9g.g(fragment.j.e as g6f, composer, 0)
                    val state2 = w9g.f((fragment.i.value as wyd).f, null, null, composer, 48, 2)
                    ex8.d(null, null, null, null,
                        b5n.y(1275915617, true, syd(fragment, current, state, state2, 0), composer), composer, 24576, 15)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val holder = target as com.brinefen.tour.poi.ui.detail.photos.a
                val composer = p1 as Composer
                // Starts from kz9.a, which is returned whenever the branch below never replaces
                // it.
                var result: Any? = kz9.a
                composer.startReplaceGroup(788308285)
                // Both states are read before any branching, so each pass reads both even when
                // only the photos state decides the result.
                val poiState = w9g.g(holder.d, composer, 0).value as lz9
                val photosState = w9g.g(holder.e, composer, 0).value as lz9
                // The photos state decides first. kz9 keeps the default, an iz9 is returned as is,
                // jz9 moves on to the poi state, and any other type throws through t32.i with this
                // group's key.
                if (photosState is kz9) {
                    composer.startReplaceGroup(1650022340)
                    composer.endReplaceGroup()
                } else if (photosState is iz9) {
                    composer.startReplaceGroup(1650023427)
                    composer.endReplaceGroup()
                    result = photosState
                } else {
                    if (photosState !is jz9) {
                        throw t32.i(1650020455, composer)
                    }
                    composer.startReplaceGroup(-388831527)
                    // The poi state is checked with the same rules, but only when photos are jz9.
                    // Example: photos jz9 and poi iz9 returns the poi iz9, while photos iz9
                    // returns the photos value whatever poi holds.
                    if (poiState is kz9) {
                        composer.startReplaceGroup(1650025828)
                        composer.endReplaceGroup()
                    } else if (poiState is iz9) {
                        composer.startReplaceGroup(1650027040)
                        composer.endReplaceGroup()
                        result = poiState
                    } else {
                        if (poiState !is jz9) {
                            throw t32.i(1650025033, composer)
                        }
                        composer.startReplaceGroup(1650028553)
                        // Both states are jz9 here. The poi payload must be an ra1, and the photos
                        // payload must be a List for holder.c.a to map.
                        val poi = poiState.a as ra1
                        // The content combines poi fields b and c with the mapped photo list, and
                        // the result is wrapped in jz9.
                        val content = kod(poi.b, poi.c,
                            holder.c.a(photosState.a as List<*>, knd.d, holder.b, composer, jrd.d shl 9, 0))
                        result = jz9(content)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                // Every non-throwing path ends exactly the groups it opened, including the nested
                // -388831527 group, so slot positions stay aligned across passes.
                composer.endReplaceGroup()
                result
            }
            7 -> {
                val owner = target as o8e
                val composer = p1 as Composer
                composer.startReplaceGroup(967898342)
                val source = owner.d
                val empty = Composer.Empty
                // Remembered slots are read in this order: expanded flag, coroutine scope, first
                // flow, second flow, callback. Reordering them would hand a stored value to the
                // wrong cast.
                var expandedSlot = composer.rememberedValue()
                if (expandedSlot === empty) {
                    expandedSlot = mutableStateOf(false)
                    composer.updateRememberedValue(expandedSlot)
                }
                val expandedState = expandedSlot as MutableState<Any?>
                var scopeSlot = composer.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = dh5.h(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as CoroutineScope
                var firstFlowSlot = composer.rememberedValue()
                if (firstFlowSlot === empty) {
                    // The flow is created only on the first pass and then reused, so the same flow
                    // instance reaches w9g.f on every pass.
                    firstFlowSlot = (source.b as gzl).b()
                    composer.updateRememberedValue(firstFlowSlot)
                }
                val firstState = w9g.f(firstFlowSlot as Flow<Any?>, null, null, composer, 48, 2)
                var secondFlowSlot = composer.rememberedValue()
                if (secondFlowSlot === empty) {
                    // This chain of casts must hold: source.c is a yea whose c is a d7e. The
                    // second flow is built once from h() through chc with 11, then through jg5.g.
                    val upstream = ((source.c as yea).c as d7e).h()
                    secondFlowSlot = jg5.g(chc(upstream, 11))
                    composer.updateRememberedValue(secondFlowSlot)
                }
                // Unlike the first flow, this one passes mqf.a where the first passes null.
                val secondState = w9g.f(secondFlowSlot as Flow<Any?>, mqf.a, null, composer, 48, 2)
                val expanded = expandedState.value as Boolean
                val firstValue = firstState.value as Long?
                val secondValue = secondState.value as oqf?
                val changed = composer.changedInstance(source) or composer.changedInstance(coroutineScope)
                var callbackSlot = composer.rememberedValue()
                if (changed || callbackSlot === empty) {
                    callbackSlot = u6e(source, coroutineScope, expandedState)
                    composer.updateRememberedValue(callbackSlot)
                }
                val callback = callbackSlot as Function1<Any?, Unit>
                // The data object is rebuilt every pass from the current expanded flag, the Long
                // and oqf values, and the remembered callback.
                val data = v6e(expanded, firstValue, secondValue, callback)
                composer.endReplaceGroup()
                data
            }
            8 -> {
                val regionalMapUi = target as omj
                val composer = p1 as Composer
                val flags = p2 as Int
                // Same skip test as kind 0; the body just renders the omj through cmj.b.
                if ((flags and 3) != 2 || !composer.skipping) {
                    cmj.b(regionalMapUi, null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val fragment = target as ProUpgradeReasonSurveyFragment
                // p1 is not read. The index and view model are captured in a new g instance, which
                // goes to aw1.c together with gvn.p(viewModel) and the flag 3.
                val index = p2 as Int
                val viewModel = fragment.viewModel
                aw1.c(gvn.p(viewModel), null, null,
                    com.brinefen.tour.billing.ui.survey.g(viewModel, index, null), 3)
                Unit
            }
            10 -> {
                val state = target as fcd
                val composer = p1 as Composer
                composer.startReplaceGroup(-1304378955)
                // state.b must be a tke. Its four getters d, f, b and c each become a state
                // through w9g.g below.
                val source = state.b as tke
                // Slots are read in a fixed order: scope, result, counter, loading, text,
                // selection, pending, dispose, launch, callback. The order must not change between
                // passes.
                var scopeSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (scopeSlot === empty) {
                    scopeSlot = dh5.h(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as CoroutineScope
                val enabledState = w9g.g(source.d(), composer, 0)
                val mapState = w9g.g(source.f(), composer, 0)
                val selectedState = w9g.g(source.b(), composer, 0)
                val statusState = w9g.g(source.c(), composer, 0)
                var resultSlot = composer.rememberedValue()
                if (resultSlot === empty) {
                    resultSlot = mutableStateOf(null)
                    composer.updateRememberedValue(resultSlot)
                }
                val resultState = resultSlot as MutableState<Any?>
                var counterSlot = composer.rememberedValue()
                if (counterSlot === empty) {
                    counterSlot = a8d(0)
                    composer.updateRememberedValue(counterSlot)
                }
                // The remembered slot holds an a8d and is cast to lhb, then used through the ps8
                // type for e() and for the callback.
                val counter: ps8 = counterSlot as lhb
                var loadingSlot = composer.rememberedValue()
                if (loadingSlot === empty) {
                    loadingSlot = mutableStateOf(false)
                    composer.updateRememberedValue(loadingSlot)
                }
                val loadingState = loadingSlot as MutableState<Any?>
                var textSlot = composer.rememberedValue()
                if (textSlot === empty) {
                    textSlot = mutableStateOf(null)
                    composer.updateRememberedValue(textSlot)
                }
                val textState = textSlot as MutableState<Any?>
                var selectionSlot = composer.rememberedValue()
                if (selectionSlot === empty) {
                    selectionSlot = mutableStateOf(null)
                    composer.updateRememberedValue(selectionSlot)
                }
                val selectionState: umh = selectionSlot as MutableState<Any?>
                var pendingSlot = composer.rememberedValue()
                if (pendingSlot === empty) {
                    pendingSlot = mutableStateOf(null)
                    composer.updateRememberedValue(pendingSlot)
                }
                val pendingState = pendingSlot as MutableState<Any?>
                // The dispose lambda is rebuilt only when the state instance changes, and is
                // captured with the pending state and 6.
                val changedForDispose = composer.changedInstance(state)
                var disposeSlot = composer.rememberedValue()
                if (changedForDispose || disposeSlot === empty) {
                    disposeSlot = d6e(state, pendingState, 6)
                    composer.updateRememberedValue(disposeSlot)
                }
                // Registered through dh5.b with Unit as its key.
                dh5.b(Unit, disposeSlot as Function1<Any?, Any?>, composer)
                // The counter value, the nullable map and the nullable enabled flag go to dh5.e as
                // its first three arguments together with the launch lambda.
                val counterValue = counter.e()
                val mapValue = mapState.value as Map<*, *>?
                val enabledValue = enabledState.value as Boolean?
                val changedForLaunch = composer.changedInstance(state)
                var launchSlot = composer.rememberedValue()
                // The launch lambda is rebuilt only on a new state instance, and writes through
                // the loading and result states it captures.
                if (changedForLaunch || launchSlot === empty) {
                    launchSlot = it6(state, loadingState, resultState, null)
                    composer.updateRememberedValue(launchSlot)
                }
                dh5.e(counterValue, mapValue, enabledValue, launchSlot as Function2<Any?, Any?, Any?>, composer)
                val resultValue = resultState.value as Result<*>?
                val items: Iterable<Any?> = (resultValue?.getOrNull() as List<Any?>?) ?: emptyList()
                // The set holds the a id of every i56 entry and is used to keep known ids out of
                // the extra list.
                val hiddenIds = i56.entries.map { it.a }.toSet()
                val enabled = (state.c as ke1).a()
                val header = dle(enabledState.value as Boolean?, enabled)
                // Items whose id matches an i56 entry are left out. The rest become entries with
                // no type, selected true and the item attached. Example: entry ids x and y with
                // item ids y and z give one extra entry, for z.
                val extraItems = items.filter { !hiddenIds.contains((it as cne).a) }
                val extraEntries = extraItems.map {
                    val item = it as cne
                    ele(item.a, item.b, null, item.f, true, item)
                }
                val selected = selectedState.value as Set<Any?>
                // associateBy keeps the last item for a repeated id, so on duplicates only that
                // item can be attached below.
                val itemsById = items.associateBy { (it as cne).a }
                // Each i56 entry becomes one row, selected when the selected set contains it. The
                // item is attached only when the row is selected and an item with the same id
                // exists. Example: selected y with item y attaches it, while unselected x gets
                // null.
                val entries = i56.entries.map { type ->
                    val contains = selected.contains(type)
                    val item = itemsById[type.a] as cne?
                    ele(type.a, type.b, type, type.c, contains, if (item != null && contains) item else null)
                }
                val statusValue = statusState.value as h56?
                val loadingValue = loadingState.value as Boolean
                // Null both when there is no result yet and when the result succeeded; only a
                // failure supplies a message.
                val message = (resultState.value as Result<*>?)?.exceptionOrNull()?.message
                val textValue = textState.value as String?
                val selection = selectionState.value as cdd?
                val detail: gcd?
                if (selection == null) {
                    // Null and non-null selections use distinct replace keys so their slots never
                    // mix. The movable group keyed by the selection lets the detail slots follow
                    // that selection value.
                    composer.startReplaceGroup(-1275443964)
                    composer.endReplaceGroup()
                    detail = null
                } else {
                    composer.startReplaceGroup(-1275443963)
                    composer.startMovableGroup(1806745228, selection)
                    // state.e must itself be an fcd; its S builds the detail for the selection
                    // within this composer.
                    detail = (state.e as fcd).S(selection, composer)
                    composer.endMovableGroup()
                    composer.endReplaceGroup()
                }
                // The callback is rebuilt on the first pass or when the state instance, the scope,
                // or either of the selected and enabled state objects changes.
                val changedForCallback = composer.changedInstance(state) or composer.changedInstance(coroutineScope) or
                        composer.changed(selectedState) or composer.changed(enabledState)
                var callbackSlot = composer.rememberedValue()
                if (changedForCallback || callbackSlot === empty) {
                    val callback = qr1(state, counter, coroutineScope, textState, selectedState, pendingState,
                        enabledState, selectionState, 3 - 1)
                    composer.updateRememberedValue(callback)
                    callbackSlot = callback
                }
                val callback = callbackSlot as Function1<Any?, Unit>
                // The result bundles the header, both entry lists, status, loading flag, error
                // message, text, detail and callback. It is rebuilt every pass while its inputs
                // come from remembered slots.
                val data = fle(header, extraEntries, entries, statusValue, loadingValue, message, textValue, detail,
                    callback)
                composer.endReplaceGroup()
                data
            }
            11 -> {
                val form = target as rke
                val composer = p1 as Composer
                // Like kinds 2 and 3, p2 is ignored and the flags are built from 1.
                tme.m(form, composer, ChangedFlags.updateChangedFlags(1))
                Unit
            }
            12 -> {
                val circleProgress = target as ske
                val composer = p1 as Composer
                val flags = p2 as Int
                if ((flags and 3) != 2 || !composer.skipping) {
                    // The same target is cast to ske for this kind and to rke to read field b, so
                    // the object must be both types.
                    val string = k11.i((circleProgress as rke).b, "-", "%")
                    // The style comes from nc1.a.a through dji.a, with mag.s(38) and qy6.j; the
                    // text colour is jo2.f.
                    val style = dji.a(nc1.a.a, 0L, mag.s(38), qy6.j, null, 0L, null, 0L, null, 16777209)
                    shi.b(string, null, jo2.f, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0,
                        131066)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val activity = target as RatingActivity
                val composer = p1 as Composer
                val flags = p2 as Int
                val empty = Composer.Empty
                if ((flags and 3) != 2 || !composer.skipping) {
                    val changed = composer.changedInstance(activity)
                    // The initializer lambda is rebuilt only when the activity instance changes.
                    var initializerSlot = composer.rememberedValue()
                    if (changed || initializerSlot === empty) {
                        initializerSlot = fqc(activity, 23)
                        composer.updateRememberedValue(initializerSlot)
                    }
                    val initializer = initializerSlot as Function1<Any?, Any?>
                    val owner = m2a.a(composer)
                    // If m2a.a finds no owner, the message goes to sq.v and the branch returns
                    // null instead of Unit, before any view model or effect is set up.
                    if (owner == null) {
                        sq.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val factory = qm5.k(owner, composer)
                    // Extras start from the owner's defaultViewModelCreationExtras when it is a
                    // zz7, otherwise from no3.b. In both cases they are combined with the
                    // initializer through fm5.T.
                    val extras = if (owner is zz7) {
                        fm5.T(owner.defaultViewModelCreationExtras, initializer)
                    } else {
                        fm5.T(no3.b, initializer)
                    }
                    // The v4f is resolved through r9g.t from the owner, the factory and the
                    // extras. The cast assumes r9g.t returns that class.
                    val viewModel = r9g.t(hcf.a(v4f::class.java), owner, null, factory, extras, composer) as v4f
                    val changed1 = composer.changedInstance(activity)
                    var firstEffectSlot = composer.rememberedValue()
                    // Both effects are keyed on Unit. The first is rebuilt when the activity
                    // changes, the second when the view model or the activity changes.
                    if (changed1 || firstEffectSlot === empty) {
                        firstEffectSlot = ScopedTaskLambda(activity, null, 4)
                        composer.updateRememberedValue(firstEffectSlot)
                    }
                    dh5.d(composer, Unit, firstEffectSlot as Function2<Any?, Any?, Any?>)
                    val changed2 = composer.changedInstance(viewModel) or composer.changedInstance(activity)
                    var secondEffectSlot = composer.rememberedValue()
                    if (changed2 || secondEffectSlot === empty) {
                        secondEffectSlot = e0f(viewModel, activity, null, 1)
                        composer.updateRememberedValue(secondEffectSlot)
                    }
                    dh5.d(composer, Unit, secondEffectSlot as Function2<Any?, Any?, Any?>)
                    // The state from viewModel.k goes with the activity into the h3f content,
                    // wrapped under the fixed key 422401234.
                    val state = wg5.g(viewModel.k, composer)
                    ex8.d(null, null, null, null, b5n.y(422401234, true, h3f(activity, state, 0), composer), composer,
                        24576, 15)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val model = target as v4f
                val composer = p1 as Composer
                composer.startReplaceGroup(-1200100198)
                // Null when the flow has no user yet. In that case the second field starts from an
                // empty string.
                val user = w9g.g(model.h.d(), composer, 0).value as gfk?
                val empty = Composer.Empty
                // Slot order: counter, first and second flags, the two fields from h9n.o, third
                // and fourth flags, two effects, then the callback.
                var counterSlot = composer.rememberedValue()
                if (counterSlot === empty) {
                    counterSlot = a8d(0)
                    composer.updateRememberedValue(counterSlot)
                }
                val counter = counterSlot as lhb
                var firstFlagSlot = composer.rememberedValue()
                if (firstFlagSlot === empty) {
                    firstFlagSlot = mutableStateOf(false)
                    composer.updateRememberedValue(firstFlagSlot)
                }
                val firstFlag = firstFlagSlot as MutableState<Any?>
                var secondFlagSlot = composer.rememberedValue()
                if (secondFlagSlot === empty) {
                    secondFlagSlot = mutableStateOf(false)
                    composer.updateRememberedValue(secondFlagSlot)
                }
                val secondFlag = secondFlagSlot as MutableState<Any?>
                val firstField = h9n.o(0, 3, composer, null)
                val initialText = user?.i
                // The second field is seeded from the user's i, or from "" when there is no user
                // or i is null.
                val secondField = h9n.o(0, 2, composer, initialText ?: "")
                var thirdFlagSlot = composer.rememberedValue()
                if (thirdFlagSlot === empty) {
                    thirdFlagSlot = mutableStateOf(false)
                    composer.updateRememberedValue(thirdFlagSlot)
                }
                val thirdFlag = thirdFlagSlot as MutableState<Any?>
                var fourthFlagSlot = composer.rememberedValue()
                if (fourthFlagSlot === empty) {
                    fourthFlagSlot = mutableStateOf(false)
                    composer.updateRememberedValue(fourthFlagSlot)
                }
                val fourthFlag = fourthFlagSlot as MutableState<Any?>
                val firstText: CharSequence = firstField.d().c
                val counterValue = counter.e()
                // The first effect is rebuilt when the first field changes and runs through dh5.f
                // keyed on that field's text and the counter value.
                val firstChanged = composer.changed(firstField)
                var firstEffectSlot = composer.rememberedValue()
                if (firstChanged || firstEffectSlot === empty) {
                    firstEffectSlot = gxd(7, null, firstField, counter, firstFlag)
                    composer.updateRememberedValue(firstEffectSlot)
                }
                dh5.f(firstText, counterValue, firstEffectSlot as Function2<Any?, Any?, Any?>, composer)
                val secondText: CharSequence = secondField.d().c
                // The second effect is rebuilt when the second field changes and is keyed on that
                // field's text through dh5.d.
                val secondChanged = composer.changed(secondField)
                var secondEffectSlot = composer.rememberedValue()
                if (secondChanged || secondEffectSlot === empty) {
                    secondEffectSlot = j3b(secondField, secondFlag, null, 28)
                    composer.updateRememberedValue(secondEffectSlot)
                }
                dh5.d(composer, secondText, secondEffectSlot as Function2<Any?, Any?, Any?>)
                val context: Context = model.c
                // Reads a fixed string resource from the view model's context on every pass.
                val string = context.getString(2132017388)
                // Reads the counter again. It holds the same value as counterValue above, since
                // nothing in between writes it.
                val index = counter.e()
                val secondValue = secondFlag.value as Boolean
                val firstValue = firstFlag.value as Boolean
                val thirdValue = thirdFlag.value as Boolean
                // The callback is rebuilt when the model instance or either field changes.
                val changed = composer.changedInstance(model) or composer.changed(secondField) or composer.changed(firstField)
                var callbackSlot = composer.rememberedValue()
                if (changed || callbackSlot === empty) {
                    callbackSlot = qr1(counter, model, secondField, firstField, fourthFlag, thirdFlag, secondFlag,
                        firstFlag, 3)
                    composer.updateRememberedValue(callbackSlot)
                }
                val callback = callbackSlot as Function1<Any?, Unit>
                // The fourth flag is not part of the data object; only the callback captures it.
                val data = u4f(string, index, firstField, secondField, firstValue, secondValue, thirdValue, callback)
                composer.endReplaceGroup()
                data
            }
            15 -> {
                // The continuation is picked inside the lock but resumed after it, so resumeWith
                // runs without holding recomposer.c.
                var continuation: ja2? = null
                val recomposer = target as h9f
                val changed = p1 as Set<Any?>
                synchronized(recomposer.c) {
                    // Changes are recorded only while the state value is at or above Idle. Below
                    // that, the set is dropped and nothing is resumed.
                    if ((recomposer.u.value as f9f) >= f9f.Idle) {
                        val pending = recomposer.h
                        // An fag is scanned through its backing arrays. Any other set is iterated
                        // with the same filter.
                        if (changed is fag) {
                            // Scans the scatter set's metadata words for occupied slots.
                            val backing = changed.a
                            val elements = backing.b
                            val metadata = backing.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    // Words that fail this masked test are passed over without
                                    // reading their bytes.
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // The last word holds seven slots, all others eight.
                                        // Example: group 0 with lastIndex 3 gives (0 - 3).inv() =
                                        // 2, ushr 31 = 0, so count 8; group 3 gives 0.inv() = -1,
                                        // ushr 31 = 1, so count 7.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            // A low byte below 128 marks a filled slot, and its
                                            // element sits at group * 8 + slot. Example: group 2
                                            // slot 3 reads elements[19].
                                            if ((word and 0xffL) < 128L) {
                                                val element = elements[(group shl 3) + slot]
                                                // A vnh is added only when s(1) returns true; every
                                                // other element is always added.
                                                if (element !is vnh || element.s(1)) {
                                                    pending.a(element)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        // A short group can only be the last one, so the scan ends
                                        // there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is vnh && !element.s(1)) {
                                    continue
                                }
                                pending.a(element)
                            }
                        }
                        // Called only when changes were recorded. If z() returns null, there is
                        // nothing to resume.
                        continuation = recomposer.z()
                    }
                }
                if (continuation != null) {
                    (continuation as ka2).resumeWith(Result.success(Unit))
                }
                Unit
            }
            16 -> {
                val errorContent = target as ui1
                val modifier = Modifier
                val composer = p1 as Composer
                // Passes the bare Modifier companion with flags built from 1; p2 is ignored.
                evf.b(errorContent, modifier, composer, ChangedFlags.updateChangedFlags(1))
                Unit
            }
            17 -> {
                val errorSection = target as ti1
                val composer = p1 as Composer
                val flags = p2 as Int
                if ((flags and 3) != 2 || !composer.skipping) {
                    val modifier = Modifier
                    // Builds a layout node by hand. It reads the key hash and locals, materializes
                    // the padded modifier, then starts a reusable node and sets policy, locals,
                    // hash and modifier on it in that order.
                    val padded = cw1.R(modifier, 16.0f)
                    val columnPolicy = ip2.a(ze0.c, vk.m, composer, 0)
                    val hash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = zvn.y(composer, padded)
                    val factory = ComposeNodeOps.Constructor
                    // With no applier, z8n.t is called and a NullPointerException is thrown before
                    // any node is started.
                    if (composer.applier == null) {
                        z8n.t()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeNodeOps.SetMeasurePolicy
                    ComposeUpdater.set(composer, columnPolicy, setPolicy)
                    val setLocals = ComposeNodeOps.SetResolvedCompositionLocals
                    ComposeUpdater.set(composer, locals, setLocals)
                    val setHash = ComposeNodeOps.SetCompositeKeyHash
                    ComposeUpdater.set(composer, hash, setHash)
                    val applyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion
                    // The reconcile step runs between setting the hash and setting the modifier.
                    ComposeUpdater.reconcile(composer, applyHash)
                    val setModifier = ComposeNodeOps.SetModifier
                    ComposeUpdater.set(composer, materialized, setModifier)
                    val title = errorSection.a
                    val typography = nc1.a
                    val titleStyle = typography.z
                    val bodyStyle = typography.h
                    // The colour set is o91.b when vtm.v(composer) is true and o91.a otherwise.
                    // This same choice is repeated for each text.
                    shi.b(title, null, (if (vtm.v(composer)) o91.b else o91.a).f, null, 0L, null, 0L, null, 0L, 2,
                        false, 1, 0, titleStyle, composer, 0, 24960, 110586)
                    n5g.b(composer, modifier.height(8.0f.dp))
                    val alignment = vk.k
                    // A second node nested inside the first, built with d4g.a from ze0.a and vk.k.
                    val rowPolicy = d4g.a(ze0.a, alignment, composer, 48)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = zvn.y(composer, modifier)
                    if (composer.applier == null) {
                        z8n.t()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, rowPolicy, setPolicy)
                    ComposeUpdater.set(composer, rowLocals, setLocals)
                    // The inner node's hash set and reconcile step go through t32.w with the same
                    // setHash and applyHash ops the outer node used.
                    t32.w(rowHash, composer, setHash, composer, applyHash)
                    ComposeUpdater.set(composer, rowModifier, setModifier)
                    ijh.a(null, 0, 18.0f, composer, 384, 3)
                    n5g.b(composer, modifier.width(8.0f.dp))
                    // The body text is drawn after a bullet and a space, beside the ijh.a element
                    // and an 8 dp gap.
                    shi.b("\u2022 " + errorSection.b, null, (if (vtm.v(composer)) o91.b else o91.a).g, null, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066)
                    // Ends the inner node before the spacer and the third text, so those land in
                    // the outer node. The last endNode closes the outer one.
                    composer.endNode()
                    n5g.b(composer, modifier.height(8.0f.dp))
                    shi.b(errorSection.c, null, (if (vtm.v(composer)) o91.b else o91.a).g, null, 0L, null, 0L, null,
                        0L, 2, false, 5, 0, bodyStyle, composer, 0, 24960, 110586)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val collector = target as r5g
                // p1 is the running count and p2 the next context element; the branch returns the
                // updated count, acting as one fold step.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // Looks up the element with the same key in collector.b through P, which may be
                // null.
                val collectElement = collector.b.P(key)
                var emissionJob: p69? = null
                // Only the element whose key is o69.a is treated as the job; every other key is
                // compared by identity.
                if (key === o69.a) {
                    val expectedJob = collectElement as p69?
                    var current = element as p69?
                    // Walks up from the emitting job past scope coroutines to its real parent.
                    while (current != null) {
                        // The walk stops at the expected job or at the first job that is not an
                        // sbg.
                        if (current === expectedJob || current !is sbg) {
                            emissionJob = current
                            break
                        }
                        // An sbg's parent is read through a volatile field access. A null handle
                        // ends the walk with no job.
                        val handle = jg0.a.getObjectVolatile(current, b79.a) as sg2?
                        if (handle != null) {
                            current = handle.parent
                            continue
                        }
                        current = null
                    }
                    // Throws when the job found differs from the expected one, including when only
                    // one of them is null.
                    if (emissionJob !== expectedJob) {
                        val message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + expectedJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString()
                        throw IllegalStateException(message)
                    }
                    // The job element is counted only when the collector has a job of its own.
                    if (expectedJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any other mismatch sets Int.MIN_VALUE. Later steps add at most 1 each, so
                    // the count stays negative. Example: a mismatch on the first of three elements
                    // ends at MIN_VALUE + 2.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            19 -> {
                val callback = target as wdg
                val f = p1 as Float
                val float = p2 as Float

                val scope = callback.c2()
                // The coroutine gets the callback and both floats; the branch always returns true.
                Coroutines.launch(scope, null, null, vdg(callback, f, float, null), 3)
                true
            }
            20 -> {
                val action = target as lgi
                val composer = p1 as Composer
                val flags = p2 as Int
                if ((flags and 3) != 2 || !composer.skipping) {
                    // Chat can start only when d().c is non-empty.
                    val canStartChat = action.d().c.length > 0
                    val changed = composer.changed(action)
                    var clickSlot = composer.rememberedValue()
                    // The click lambda is rebuilt only when the action changes.
                    if (changed || clickSlot === Composer.Empty) {
                        clickSlot = qcc(action, 1)
                        composer.updateRememberedValue(clickSlot)
                    }
                    m5g.a(canStartChat, clickSlot as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val state = target as xl7
                val composer = p1 as Composer
                val flags = p2 as Int
                if ((flags and 3) != 2 || !composer.skipping) {
                    // Same skip test as kind 0; the body passes state.d to tgg.g with flags 8.
                    tgg.g(state.d, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val callback = target as g91
                val composer = p1 as Composer
                val flags = p2 as Int
                if ((flags and 3) != 2 || !composer.skipping) {
                    val first = efm.s
                    val second = efm.t
                    // The icon is a fixed drawable resource id. The click lambda is rebuilt only
                    // when the callback instance changes.
                    val icon: Int? = 2131231118
                    val changed = composer.changedInstance(callback)
                    var clickSlot = composer.rememberedValue()
                    if (changed || clickSlot === Composer.Empty) {
                        clickSlot = b91(callback, 1)
                        composer.updateRememberedValue(clickSlot)
                    }
                    a91.a(first, second, null, icon, null, clickSlot as Function0<Unit>, composer, 54, 20)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> composeSearchPreview(p1, p2)
            24 -> {
                val state = target as ubf
                val scale = p1 as j2e
                val newScale = p2 as tlc
                // a() is called on the scale before the new value from tlc.a is stored in state.a.
                scale.a()
                state.a = newScale.a
                Unit
            }
            25 -> renderPane(p1, p2)
            26 -> renderOverlay(p1, p2)
            27 -> updateNegativeFlags(p1, p2)
            28 -> onKeysChanged(p1, p2)
            else -> {
                val state = target as sbf
                val scale = p1 as j2e
                val newScale = p2 as Float
                scale.a()
                state.a = newScale
                Unit
            }
        }
    }

    private fun composeSearchPreview(p1: Any?, p2: Any?): Any? {
        // Same skip test as kind 0. The view model's k() state is wrapped with the fragment into
        // exd content under key -269948070.
        val fragment = target as SearchTourPreviewFragment
        val composer = p1 as Composer
        val flags = p2 as Int
        if ((flags and 3) != 2 || !composer.skipping) {
            val flow = w9g.g(fragment.viewModel.k(), composer, 0)
            ex8.d(null, null, null, null, b5n.y(-269948070, true, exd(fragment, flow, 19), composer), composer, 24576,
                15)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderPane(p1: Any?, p2: Any?): Any? {
        val pane = target as jrg
        val composer = p1 as Composer
        // p2 is ignored; the pane is drawn with flags built from 1.
        krg.b(pane, composer, ChangedFlags.updateChangedFlags(1))
        return Unit
    }

    private fun renderOverlay(p1: Any?, p2: Any?): Any? {
        val state = target as ktg
        val composer = p1 as Composer
        val flags = p2 as Int
        if ((flags and 3) != 2 || !composer.skipping) {
            // state.g.value must be an stg. Its k() state is the only input to the kc content.
            val flow = w9g.g((state.g.value as stg).k(), composer, 0)
            ex8.d(null, null, null, null, b5n.y(-689941015, true, kc(flow, 8), composer), composer, 24576, 15)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun updateNegativeFlags(p1: Any?, p2: Any?): Any? {
        val caches = target as d6h
        val negative = p2 as Boolean
        // caches.b must be a Set of bh6. Each cache is updated independently with the same p1 key.
        for (cache in caches.b as Set<bh6>) {
            // A missing entry counts as false. The stored value becomes negative XOR current.
            // Example: negative true with current true stores false, and with current false stores
            // true.
            val current = cache.isNegative().a.get(p1) == true
            cache.isNegative().c(p1, negative != current)
        }
        return Unit
    }

    private fun onKeysChanged(p1: Any?, p2: Any?): Any? {
        val container = target as u7h
        val ids = p1 as Set<Any?>
        var deferred: grg? = null
        // The scan runs under container.b, and g(Unit) is called only after the lock is released.
        synchronized(container.b) {
            val keys = container.e
            // With no key set, only the single key c is checked against ids.
            if (keys == null) {
                if (ids.contains(container.c)) {
                    deferred = container.g
                }
            } else {
                // Scans the scatter set's metadata words for an occupied slot whose key changed.
                val elements = keys.b
                val metadata = keys.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    search@ while (true) {
                        var word = metadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // The first filled slot whose element is in ids sets deferred and
                                // ends the whole scan through the labelled break.
                                if ((word and 0xffL) < 128L && ids.contains(elements[(group shl 3) + slot])) {
                                    deferred = container.g
                                    break@search
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
            }
        }
        // Called only when a changed key matched; otherwise nothing happens.
        deferred?.g(Unit)
        return Unit
    }
}
