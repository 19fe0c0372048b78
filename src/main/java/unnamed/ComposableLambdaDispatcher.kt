/*
 * Lets one class stand in for many composable lambda bodies. Each instance holds two captured
 * values and a case index, and invoke switches on that index. Most cases pass the captured pair
 * and p1, as the Composer, to another composable with a fixed changed-flags value and ignore p2.
 * Cases 3, 6, 9, 11, 13, 14 and 26 read p2 as changed flags and run their own body, which can be
 * skipped. Case 6 builds a five-section screen model from remembered values, and case 9 emits a
 * layout node; each remembered slot must be read in the same order on every pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.net.Uri
import com.brinefen.tour.tracking.ui.TrackingFragment
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf

/**
 * Composable lambdas that share one class; [caseIndex] selects the body and
 * [firstArg] / [secondArg] hold the captured values.
 */
class ComposableLambdaDispatcher(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val caseIndex: Byte
) : Function2<Any?, Any?, Any?> {

    // The extra int parameter only distinguishes this overload.
    constructor(firstArg: Any?, secondArg: Any?, overload: Int, caseIndex: Byte) :
        this(firstArg, secondArg, caseIndex)

    /**
     * p1 must be a Composer in every case, and p2 must be a boxed Int in the cases that read it. A
     * wrong captured type fails with ClassCastException at the first cast, before any composer
     * call. Whichever branch runs, the result is Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel the composer returns when nothing has been remembered yet
        val empty = Composer.Empty

        // caseIndex is a Byte, so the when covers -128..127. Only 0..26 have their own branch; any
        // other value, negative ones included, falls through to the final else.
        when (caseIndex.toInt()) {
            0 -> {
                // Forwarding cases ignore p2 and pass a fixed value through
                // ChangedFlags.updateChangedFlags. The callee gets the same flags on every call,
                // whatever the caller's own flags were.
                z3g.c(firstArg as drb, secondArg as hvi, p1 as Composer, ChangedFlags.updateChangedFlags(1))
            }
            1 -> {
                xvi.b(firstArg as drb, secondArg as yvi, p1 as Composer, ChangedFlags.updateChangedFlags(65))
            }
            2 -> {
                // firstArg is passed uncast, so any type is accepted here; only the callback is
                // cast.
                vwi.a(firstArg, secondArg as Function1<Any?, Unit>, p1 as Composer, ChangedFlags.updateChangedFlags(1))
            }
            3 -> {
                val summaryInfo = firstArg as m2j
                val onAction = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                // In this pattern the cast reads p2 only as the flags word. The skip test below
                // decides whether the body runs.
                val changedFlags = p2 as Int
                // With changedFlags = 6, (6 and 3) is 2 and the second argument is false. With 7,
                // it is 3 and the first argument is 1. When p returns false, the body is skipped
                // and composer.skipToGroupEnd() runs instead. Every case that uses p2 follows this pattern.
                if ((changedFlags and 3) != 2 || !composer.skipping) {
                    // rememberedValue returns the current slot's value, or Composer.Empty on first
                    // composition. uwi.a is stored once and reused on later passes. Each call
                    // moves to the next slot, so reordering these reads would pair them with the
                    // wrong stored values.
                    var source = composer.rememberedValue()
                    if (source === empty) {
                        source = uwi.a
                        composer.updateRememberedValue(source)
                    }
                    // Uses or, not ||, so both checks always run. Each changed or changedInstance
                    // call uses its own slot, and short-circuiting would leave later slots out of
                    // step on some passes.
                    val invalid = composer.changedInstance(summaryInfo) or composer.changed(onAction)
                    var callback = composer.rememberedValue()
                    if (invalid || callback === empty) {
                        // The ofi callback is rebuilt whenever the summaryInfo instance or
                        // onAction differs from the last pass. For example, the same m2j with a
                        // new lambda makes invalid true, so a fresh ofi(summaryInfo, onAction, 11)
                        // is stored.
                        callback = ofi(summaryInfo, onAction, 11)
                        composer.updateRememberedValue(callback)
                    }
                    // The remembered source is cast to hd7 here. The trailing 6 and 2 are fixed
                    // values passed on unchanged.
                    vtm.a(source as hd7, null, callback as Function1<Any?, Unit>, composer, 6, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                h9n.c(firstArg as drb, secondArg as kxi, p1 as Composer, ChangedFlags.updateChangedFlags(1))
            }
            5 -> {
                gyi.i(firstArg as drb, secondArg as hyi, p1 as Composer, ChangedFlags.updateChangedFlags(1))
            }
            6 -> {
                // Case 6 gets an edit view model and a MutableState. The body writes the built
                // sections into that state rather than emitting them.
                val editViewModel = firstArg as com.brinefen.tour.tour.ui.detail.edit.a
                // Either qxi.a or the rxi built below is written here, on every non-skipped pass.
                val sectionsState = secondArg as MutableState<sxi?>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if ((changedFlags and 3) != 2 || !composer.skipping) {
                    // Both branches below end with composer.endReplaceGroup(), which matches this L call. The
                    // else branch must reach its E() before sections is assigned.
                    composer.startReplaceGroup(-32141908)
                    // The value read from the state made from editViewModel.f decides the branch.
                    // Null gives the fallback qxi.a; otherwise the full model is built from this
                    // pxi.
                    val editState = w9g.g(editViewModel.f, composer, 0).value as pxi?
                    val sections: sxi
                    // The null branch closes the replace group at once, and the other branch
                    // closes it after building. Either way the group is closed exactly once before
                    // sections is assigned.
                    if (editState == null) {
                        composer.endReplaceGroup()
                        sections = qxi.a
                    } else {
                        val stats = editState.j
                        val typeId = editState.f
                        val startTime = stats.b
                        // vji(editViewModel, 7) is cached and keyed only on the view model
                        // instance. The same onAction is then shared as a key by every section's
                        // callback below.
                        val viewModelChanged = composer.changedInstance(editViewModel)
                        var actionHolder = composer.rememberedValue()
                        if (viewModelChanged || actionHolder === empty) {
                            actionHolder = vji(editViewModel, 7)
                            composer.updateRememberedValue(actionHolder)
                        }
                        val onAction = actionHolder as Function1<Any?, Unit>
                        val formatterState = w9g.g(mcn.l(composer).c().a(), composer, 0)
                        val uriResolver = mcn.l(composer).t()
                        val typeRepository = mcn.l(composer).d()
                        val editRepository = mcn.l(composer).w()
                        var scopeHolder = composer.rememberedValue()
                        // No key is checked, so the CoroutineScope from dh5.h is made once and the
                        // same scope is reused for as long as this slot lives.
                        if (scopeHolder === empty) {
                            scopeHolder = dh5.h(kotlin.coroutines.g.a, composer)
                            composer.updateRememberedValue(scopeHolder)
                        }
                        val coroutineScope = scopeHolder as CoroutineScope
                        var initialHolder = composer.rememberedValue()
                        // Only the first editState is stored here, and later passes keep it.
                        // initialState therefore holds the state from first composition, while
                        // editState follows the current value; both go to qr1.
                        if (initialHolder === empty) {
                            composer.updateRememberedValue(editState)
                            initialHolder = editState
                        }
                        val initialState = initialHolder as pxi
                        var headerSheetHolder = composer.rememberedValue()
                        if (headerSheetHolder === empty) {
                            // The header sheet state from ota.g(20, 5, null) is made once. Its
                            // identity stays stable, and that identity is part of the qr1 cache
                            // key below.
                            val sheet = ota.g(20, 5, null)
                            composer.updateRememberedValue(sheet)
                            headerSheetHolder = sheet
                        }
                        val headerSheetState = headerSheetHolder as zib
                        val snapshotSource = editState.a
                        var expandedHolder = composer.rememberedValue()
                        if (expandedHolder === empty) {
                            // The expanded flag starts false and lives in a remembered
                            // MutableState. Changes to it come from outside this body, through
                            // qr1, which captures the state object.
                            expandedHolder = mutableStateOf(false)
                            composer.updateRememberedValue(expandedHolder)
                        }
                        val expandedState = expandedHolder as MutableState<Boolean>
                        var snapshotModel = composer.rememberedValue()
                        // The snapshot flow is built once and not keyed on snapshotSource. Later
                        // passes reuse the first flow even if editState.a changes.
                        if (snapshotModel === empty) {
                            val uri: Uri = b8g.l(snapshotSource, uriResolver)
                            val sourceId = snapshotSource.a
                            // The sign of the source id picks the loader. For example, id -3 is
                            // read from the file behind the resolved uri, while id 42 wraps the
                            // uri directly with e90(uri, 8).
                            snapshotModel = if (sourceId < 0L) {
                                // Negative ids: the snapshot is read from a local file
                                runCatching {
                                    // If uri.path is null, assigning it to a non-null String
                                    // throws inside runCatching. That ends in the same fallback as
                                    // any other load error.
                                    val path: String = uri.path
                                    val file = File(path)
                                    val parentFile = file.parentFile
                                        ?: throw IllegalStateException("File must have a parent directory")
                                    val name: String = file.name
                                    w28.n(parentFile, name)
                                }.getOrElse { error ->
                                    Timber.Forest.w(error, fb3.h(sourceId, "Failed to load local snapshot for tour id "))
                                    e90(null, 8)
                                } as Flow<Any?>
                            } else {
                                e90(uri, 8)
                            }
                            // The fallback is stored just like a success, so a failed local load
                            // is not retried on later passes.
                            composer.updateRememberedValue(snapshotModel)
                        }
                        // The flow is turned into state here. Its value is used only when
                        // editState.k is null.
                        val snapshotState = w9g.f(snapshotModel as Flow<Any?>, null, null, composer, 48, 2)
                        val preview = editState.k
                        // A non-null editState.k always wins over the loaded snapshot value.
                        val previewImage = preview ?: snapshotState.value
                        val maxAltitude = stats.d
                        val minAltitude = stats.c
                        val descent = stats.f
                        val ascent = stats.e
                        val duration = stats.a
                        val dateText = x5k.z(startTime)
                        // The formatter is read from formatterState.value on each pass, so text
                        // follows the current formatter even though the state object is
                        // remembered.
                        val durationText = x5k.o(formatterState.value as x5k, duration, 6)
                        // The ascent text is built from both ascent and descent through a single d
                        // call. The max altitude text is wrapped in tii the same way, but the min
                        // altitude text is not.
                        val ascentText = tii((formatterState.value as x5k).d(ascent, descent).c())
                        val minAltitudeText = (formatterState.value as x5k).e(minAltitude)
                        val maxAltitudeText = tii((formatterState.value as x5k).e(maxAltitude).c())
                        val summaryInfo = m2j(dateText, durationText, ascentText, minAltitudeText, maxAltitudeText)
                        val headerDetails = editState.g
                        val isExpanded = expandedState.value
                        // Seven inputs are checked with non-short-circuit or, so every slot is
                        // visited. expandedState is not a key because it is the same remembered
                        // object on every pass.
                        val headerInputsChanged = composer.changedInstance(headerSheetState) or composer.changedInstance(coroutineScope) or
                            composer.changedInstance(editState) or composer.changedInstance(typeRepository) or composer.changedInstance(editRepository) or
                            composer.changed(onAction) or composer.changedInstance(initialState)
                        var headerActionHolder = composer.rememberedValue()
                        if (headerInputsChanged || headerActionHolder === empty) {
                            // qr1 captures both sheet state and coroutine scope along with the
                            // current and initial edit states. A change to any key rebuilds it
                            // with the latest values.
                            val headerAction = qr1(
                                headerSheetState,
                                coroutineScope,
                                onAction,
                                editState,
                                initialState,
                                typeRepository,
                                editRepository,
                                expandedState
                            )
                            composer.updateRememberedValue(headerAction)
                            headerActionHolder = headerAction
                        }
                        val onHeaderAction = headerActionHolder as Function1<Any?, Unit>
                        // The header combines the preview image, summary texts, editState.g, the
                        // expanded flag, the header sheet and its action.
                        val header = wwi(previewImage, summaryInfo, headerDetails, isExpanded, headerSheetState, onHeaderAction)

                        // This is the same d() accessor used for typeRepository above. It is
                        // fetched again for the title section's type lookups.
                        val typeLookup = mcn.l(composer).d()
                        var titleSheetHolder = composer.rememberedValue()
                        if (titleSheetHolder === empty) {
                            // The title section has its own sheet state, separate from the
                            // header's, made once with the same arguments.
                            titleSheetHolder = ota.g(20, 5, null)
                            composer.updateRememberedValue(titleSheetHolder)
                        }
                        val titleSheetState = titleSheetHolder as zib
                        // Both lookups are keyed by typeId and turned into state. Their values are
                        // read below as a String and a Number.
                        val typeNameState = mag.C(typeLookup.m(typeId), composer)
                        val typeResourceState = mag.C(kaj.a(typeId), composer)
                        val titleText = editState.c
                        val descriptionText = editState.d
                        val noteText = editState.e
                        val typeName = typeNameState.value as String
                        // Reading through Number before toInt accepts any numeric type the state
                        // holds.
                        val typeResource = (typeResourceState.value as Number).toInt()
                        val titleInputsChanged = composer.changed(onAction) or composer.changedInstance(titleSheetState)
                        var titleActionHolder = composer.rememberedValue()
                        if (titleInputsChanged || titleActionHolder === empty) {
                            // The title action is rebuilt only when onAction or the title sheet
                            // identity changes.
                            titleActionHolder = wvi(onAction, titleSheetState)
                            composer.updateRememberedValue(titleActionHolder)
                        }
                        val onTitleAction = titleActionHolder as Function1<Any?, Unit>
                        val titleSection = yvi(
                            titleText,
                            descriptionText,
                            noteText,
                            typeName,
                            typeResource,
                            titleSheetState,
                            onTitleAction
                        )

                        val galleryHandler = mcn.l(composer).n()
                        val accountProvider = mcn.l(composer).a()
                        var photoScopeHolder = composer.rememberedValue()
                        if (photoScopeHolder === empty) {
                            // The photo section has its own scope, distinct from the header scope,
                            // each created once in its own slot.
                            photoScopeHolder = dh5.h(kotlin.coroutines.g.a, composer)
                            composer.updateRememberedValue(photoScopeHolder)
                        }
                        val photoScope = photoScopeHolder as CoroutineScope
                        var photoSheetHolder = composer.rememberedValue()
                        if (photoSheetHolder === empty) {
                            photoSheetHolder = ota.g(20, 5, null)
                            composer.updateRememberedValue(photoSheetHolder)
                        }
                        val photoSheetState = photoSheetHolder as zib
                        var selectionHolder = composer.rememberedValue()
                        if (selectionHolder === empty) {
                            // The selection starts null. A null value makes the code below fall
                            // back to pfj.c(photoItems).
                            selectionHolder = mutableStateOf(null)
                            composer.updateRememberedValue(selectionHolder)
                        }
                        val photoSelectionState = selectionHolder as MutableState<Pair<*, *>?>
                        val photoFormatterState = w9g.g(mcn.l(composer).c().a(), composer, 0)
                        var accountKeyHolder = composer.rememberedValue()
                        if (accountKeyHolder === empty) {
                            // accountKey is read from accountProvider once, on first composition,
                            // and is not refreshed on later passes.
                            accountKeyHolder = (accountProvider.f().value as mla).a.g
                            composer.updateRememberedValue(accountKeyHolder)
                        }
                        val accountKey = accountKeyHolder as String
                        val photos = editState.h
                        val photosChanged = composer.changed(photos)
                        var photoItemsHolder = composer.rememberedValue()
                        if (photosChanged || photoItemsHolder === empty) {
                            photoItemsHolder = pfj.e(photos)
                            composer.updateRememberedValue(photoItemsHolder)
                        }
                        val photoItems = photoItemsHolder as List<*>
                        val photosChangedForSummary = composer.changed(photos)
                        var photoSummaryHolder = composer.rememberedValue()
                        if (photosChangedForSummary || photoSummaryHolder === empty) {
                            photoSummaryHolder = pf5.y(photos)
                            composer.updateRememberedValue(photoSummaryHolder)
                        }
                        val photoSummary = photoSummaryHolder as x81
                        val currentSelection = photoSelectionState.value
                        // visiblePhotos is recomputed when photos, the derived photoItems or the
                        // current selection changes.
                        val visibleInputsChanged = composer.changed(photos) or composer.changed(photoItems) or
                            composer.changed(currentSelection)
                        var visiblePhotosHolder = composer.rememberedValue()
                        if (visibleInputsChanged || visiblePhotosHolder === empty) {
                            visiblePhotosHolder = pfj.a(photos, photoSelectionState.value, photoItems)
                            composer.updateRememberedValue(visiblePhotosHolder)
                        }
                        val visiblePhotos = visiblePhotosHolder as List<*>
                        val photoFormatter = photoFormatterState.value as x5k?
                        val gridInputsChanged = composer.changed(photoItems) or composer.changed(photoFormatter)
                        var photoGridHolder = composer.rememberedValue()
                        if (gridInputsChanged || photoGridHolder === empty) {
                            // The formatter is cast to non-null here. Recomputation is keyed on
                            // photoItems and on the nullable photoFormatter value read just above.
                            val formatter = photoFormatterState.value as x5k
                            val gridStyle = on5.a
                            val gridUnit = formatter.a.a
                            val firstLabel = zj5(formatter, 0)
                            val secondLabel = zj5(formatter, 1)
                            val thirdLabel = zj5(formatter, 2)
                            // ak5 gets the items, formatter.a.a, three zj5 labels built from
                            // indexes 0, 1 and 2, a null and on5.a.
                            photoGridHolder = ak5(photoItems, gridUnit, firstLabel, secondLabel, thirdLabel, null, gridStyle)
                            composer.updateRememberedValue(photoGridHolder)
                        }
                        val photoGrid = photoGridHolder as ak5
                        val rowsInputsChanged = composer.changed(photos) or composer.changed(visiblePhotos)
                        var photoRowsHolder = composer.rememberedValue()
                        if (rowsInputsChanged || photoRowsHolder === empty) {
                            // photoRows depends on photos and visiblePhotos. It is rebuilt
                            // whenever either changes, and so indirectly when the selection
                            // changes.
                            photoRowsHolder = pfj.b(photos, visiblePhotos)
                            composer.updateRememberedValue(photoRowsHolder)
                        }
                        val photoRows = photoRowsHolder as List<*>
                        var selection = photoSelectionState.value
                        // The fallback from pfj.c is used only for this pass. It is never written
                        // back, so photoSelectionState stays null until an action sets it.
                        if (selection == null) {
                            selection = pfj.c(photoItems)
                        }
                        val photoActionInputsChanged = composer.changedInstance(visiblePhotos) or composer.changedInstance(photoSheetState) or
                            composer.changed(onAction) or composer.changedInstance(photoScope) or composer.changedInstance(galleryHandler) or
                            // The constants 800 and 450 never change, so these checks are false
                            // after the first pass but still use two slots each time.
                            composer.changed(800) or composer.changed(450)
                        var photoActionHolder = composer.rememberedValue()
                        if (photoActionInputsChanged || photoActionHolder === empty) {
                            // md captures photoSelectionState as well. That object is remembered
                            // and stable, so it is not among the keys.
                            photoActionHolder = md(
                                visiblePhotos,
                                photoSheetState,
                                onAction,
                                photoScope,
                                photoSelectionState,
                                galleryHandler
                            )
                            composer.updateRememberedValue(photoActionHolder)
                        }
                        val onPhotoAction = photoActionHolder as Function1<Any?, Unit>
                        val photoSection = hvi(
                            accountKey,
                            photoSummary,
                            photoRows,
                            photoGrid,
                            selection,
                            photoSheetState,
                            onPhotoAction
                        )

                        var pointsSheetHolder = composer.rememberedValue()
                        if (pointsSheetHolder === empty) {
                            pointsSheetHolder = ota.g(20, 5, null)
                            composer.updateRememberedValue(pointsSheetHolder)
                        }
                        val pointsSheetState = pointsSheetHolder as zib
                        // Entries whose detail is flagged are left out of the list
                        val pointRows = editState.b
                            .filter { entry ->
                                val detail = ((entry as nxi) as? lxi)?.b
                                !(detail != null && detail.o)
                            }
                            .map { entry -> ixi(entry as nxi) }
                            .sortedWith(hxi.a)
                            .take(15)
                        // The points action is rebuilt when the points sheet identity or onAction
                        // changes.
                        val pointInputsChanged = composer.changedInstance(pointsSheetState) or composer.changed(onAction)
                        var pointActionHolder = composer.rememberedValue()
                        if (pointInputsChanged || pointActionHolder === empty) {
                            pointActionHolder = wvi(pointsSheetState, onAction)
                            composer.updateRememberedValue(pointActionHolder)
                        }
                        val onPointAction = pointActionHolder as Function1<Any?, Unit>
                        val pointsSection = kxi(pointRows, pointsSheetState, onPointAction)

                        // A third formatter state is collected for the stats labels. Each label is
                        // built below and converted with c() before it goes into hyi.
                        val statsFormatterState = w9g.g(mcn.l(composer).c().a(), composer, 0)
                        val durationLabel = x5k.o(statsFormatterState.value as x5k, duration, 6).c()
                        val dateLabel = x5k.z(startTime).c()
                        val minAltitudeLabel = (statsFormatterState.value as x5k).e(minAltitude).c()
                        val maxAltitudeLabel = (statsFormatterState.value as x5k).e(maxAltitude).c()
                        // Ascent and descent labels use the formatter's c method here, unlike the
                        // header, which formats both through d.
                        val ascentLabel = (statsFormatterState.value as x5k).c(ascent).c()
                        val descentLabel = (statsFormatterState.value as x5k).c(descent).c()
                        val statsInputsChanged = composer.changed(onAction)
                        var statsActionHolder = composer.rememberedValue()
                        if (statsInputsChanged || statsActionHolder === empty) {
                            // fhd(onAction, 20) is keyed only on onAction.
                            statsActionHolder = fhd(onAction, 20)
                            composer.updateRememberedValue(statsActionHolder)
                        }
                        val onStatsAction = statsActionHolder as Function1<Any?, Unit>
                        val statsSection = hyi(
                            stats,
                            durationLabel,
                            dateLabel,
                            minAltitudeLabel,
                            maxAltitudeLabel,
                            ascentLabel,
                            descentLabel,
                            onStatsAction
                        )

                        // The five sections built above are combined in this fixed order: header,
                        // title, photos, points, stats.
                        val content = rxi(header, titleSection, photoSection, pointsSection, statsSection)
                        composer.endReplaceGroup()
                        sections = content
                    }
                    // Writing the MutableState during composition makes readers of sectionsState
                    // recompose with the new sections.
                    sectionsState.value = sections
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                w4j.b(firstArg as y4j, secondArg as Modifier, p1 as Composer, ChangedFlags.updateChangedFlags(9))
            }
            8 -> {
                qbj.b(firstArg as ccj, secondArg as Modifier, p1 as Composer, ChangedFlags.updateChangedFlags(1))
            }
            9 -> {
                val modifier = firstArg as Modifier
                val pickerState = secondArg as yjj
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if ((changedFlags and 3) != 2 || !composer.skipping) {
                    // The modifier from firstArg gets a fixed 44 dp height before it is
                    // materialized below.
                    val sizedModifier = modifier.height(44.0f.dp)
                    // The measure policy comes from d4g.a, given a ve0 built with 8.0f and
                    // Alignment.Top.
                    val measurePolicy = d4g.a(ve0(8.0f, false, null), Alignment.Top, composer, 6)
                    // The compound key hash and the current composition locals are captured before
                    // the node starts, then written onto it through the setters below.
                    val compositeKey = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    // The modifier is materialized against this composer, so
                    // composition-local-dependent parts resolve in the current context.
                    val materialized = ComposeUtils.materializeModifier(composer, sizedModifier)
                    val nodeFactory = ComposeNodeOps.Constructor
                    // The node cannot be built without composer.getApplier: invalidApplier() runs and a
                    // NullPointerException is thrown.
                    if (composer.applier == null) {
                        // invalidApplier is called first, and the NullPointerException is thrown
                        // after it returns.
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // Everything between A() and r() belongs to this node. The ComposeUpdater.set calls and the
                    // three xjj children must stay between them.
                    composer.startReusableNode()
                    // Only one of C(nodeFactory) and o() runs on each pass, depending on
                    // composer.getInserting.
                    if (composer.inserting) {
                        // On first insertion a new node is created from
                        // ComposeNodeOps.Constructor. On later passes the existing node is reused.
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash, the
                    // deactivated-node reconcile, then the modifier. Each one updates the node
                    // only when its value differs.
                    ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
                    ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals)
                    ComposeUpdater.set(composer, compositeKey, ComposeNodeOps.SetCompositeKeyHash)
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)
                    val color = pickerState.c
                    val onChange = pickerState.g
                    // The three xjj children take pickerState's c and g values and pickerState
                    // itself. Because they run before endNode, they become children of this node.
                    xjj.a(color, onChange, composer, 0)
                    xjj.i(pickerState, composer, 6)
                    xjj.d(onChange, composer, 0)
                    // endNode closes the node opened by startReusableNode. Every non-skipped pass
                    // reaches it exactly once.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val fragment = firstArg as TrackingFragment
                // The captured content lambda and the composer are passed on to the fragment's N0
                // with fixed flags.
                fragment.N0(secondArg as ComposableLambda, p1 as Composer, ChangedFlags.updateChangedFlags(7))
            }
            11 -> {
                val fragment = firstArg as TrackingFragment
                val trackingState = secondArg as of
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if ((changedFlags and 3) != 2 || !composer.skipping) {
                    // rememberComposableLambda is keyed by a fixed integer and wraps
                    // te(trackingState, 3). The wrapped content is passed to xr.b together with
                    // the value from av5.a.a(fragment).
                    xr.b(av5.a.a(fragment), FragmentViewModelFactories.rememberComposableLambda(32852993, true, te(trackingState, 3), composer), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                luj.a(firstArg as muj, secondArg as Function1<Any?, Unit>, p1 as Composer, ChangedFlags.updateChangedFlags(9))
            }
            13 -> {
                val fragment = firstArg as UserActivityDetailFragment
                val detailState = secondArg as umh
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if ((changedFlags and 3) != 2 || !composer.skipping) {
                    // This has the same shape as case 11, with its own fixed key and
                    // kc(detailState, 12) as the content.
                    xr.b(av5.a.a(fragment), FragmentViewModelFactories.rememberComposableLambda(-922780399, true, kc(detailState, 12), composer), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val content = firstArg as ComposableLambda
                val contentArg = secondArg as v1h
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if ((changedFlags and 3) != 2 || !composer.skipping) {
                    // The captured content lambda runs with contentArg and flags 0. It is only
                    // invoked when this body is not skipped.
                    content.invoke(contentArg, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                wql.a(firstArg as oql, secondArg as Modifier, p1 as Composer, ChangedFlags.updateChangedFlags(9))
            }
            16 -> {
                bvl.a(firstArg as dvl, secondArg as Function1<Any?, Unit>, p1 as Composer, ChangedFlags.updateChangedFlags(9))
            }
            17 -> {
                pxl.d(firstArg as j66, secondArg as Modifier, p1 as Composer, ChangedFlags.updateChangedFlags(57))
            }
            18 -> {
                ezl.b(firstArg as fzl, secondArg as Modifier, p1 as Composer, ChangedFlags.updateChangedFlags(1))
            }
            19 -> {
                r4g.c(firstArg as Modifier, secondArg as androidx.lifecycle.ViewModelStoreOwner, p1 as Composer, ChangedFlags.updateChangedFlags(1))
            }
            20 -> {
                g0m.b(firstArg as j0m, secondArg as Modifier, p1 as Composer, ChangedFlags.updateChangedFlags(57))
            }
            21 -> {
                s9m.c(firstArg as q9m, secondArg as Modifier, p1 as Composer, ChangedFlags.updateChangedFlags(49))
            }
            22 -> {
                k8g.d(firstArg as imm, secondArg as Modifier, p1 as Composer, ChangedFlags.updateChangedFlags(9))
            }
            23 -> {
                v8g.d(firstArg as xpm, secondArg as Function1<Any?, Unit>, p1 as Composer, ChangedFlags.updateChangedFlags(9))
            }
            24 -> {
                v8g.c(firstArg as wpm, secondArg as Function1<Any?, Unit>, p1 as Composer, ChangedFlags.updateChangedFlags(9))
            }
            25 -> {
                // Unlike the other forwarding cases, kqm.b takes the flags first, then the
                // composer, then the modifier and the ymm value.
                kqm.b(ChangedFlags.updateChangedFlags(65), p1 as Composer, firstArg as Modifier, secondArg as ymm)
            }
            26 -> {
                val state = firstArg as nrm
                val onAction = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if ((changedFlags and 3) != 2 || !composer.skipping) {
                    // Each of the three outcomes runs in its own replace group with a distinct
                    // key. Switching between lrm.a, krm.a and an mrm state therefore replaces that
                    // group's content instead of matching old slots.
                    if (state == lrm.a) {
                        composer.startReplaceGroup(615204376)
                        qje.a(
                            androidx.compose.foundation.layout.b.t(
                                Modifier.fillMaxSize(1.0f),
                                2
                            ),
                            0L,
                            0.0f,
                            0L,
                            0,
                            0.0f,
                            composer,
                            6,
                            62
                        )
                        composer.endReplaceGroup()
                    } else if (state == krm.a) {
                        composer.startReplaceGroup(615211166)
                        jrm.a(0, composer)
                        composer.endReplaceGroup()
                    } else {
                        if (state !is mrm) {
                            // The exception returned by t32.i is thrown when state is neither
                            // lrm.a nor krm.a and is not an mrm.
                            throw t32.i(615202534, composer)
                        }
                        composer.startReplaceGroup(615213343)
                        jrm.b(state, onAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This branch handles 27 and every other index without its own case. It forwards
                // to jrm.b with firstArg cast to mrm, the same callee as case 26's mrm branch, and
                // fixed flags.
                jrm.b(firstArg as mrm, secondArg as Function1<Any?, Unit>, p1 as Composer, ChangedFlags.updateChangedFlags(1))
            }
        }

        // Each case emits its output through the composer or a MutableState, never through this
        // return value.
        return Unit
    }
}
