/*
 * Supplies the body of one lazy list or grid item. render casts its four untyped arguments to
 * scope, index, composer and change flags, and the fixed variant byte then picks which element
 * type items must hold and which row composables draw it. Each branch derives dirty bits for scope
 * and index and skips the body when nothing changed and the composer allows it. Otherwise it opens
 * a keyed replace group, caches click handlers built around onSelect through rememberedValue and
 * updateRememberedValue, emits the row and closes the group. Remember slots are consumed in a
 * fixed order per branch, so call order must be kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.net.Uri
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.text.style.TextAlign

// Renders one list row; variant selects which kind of item the list holds.
class ItemRenderer(
    private val items: List<*>,
    private val onSelect: Function1<*, *>,
    private val variant: Byte
) : ComposableContent2 {

    /**
     * Arguments arrive untyped and are cast per branch; each branch returns Unit, and a wrong
     * argument type fails its cast with ClassCastException.
     */
    override fun render(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val root = Modifier
        // Composer.EMPTY is the sentinel rememberedValue returns for a slot with nothing stored
        // yet, so comparing against it detects first composition.
        val empty = Composer.EMPTY
        // Branches 0 to 6 each expect a different element type in items; any other variant value,
        // including negatives, falls to the else branch.
        when (variant.toInt()) {
            0 -> {
                val scope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Collect which inputs changed since the last composition
                var dirty = if ((changed and 6) == 0) {
                    // When the caller left the scope bits (mask 6) at zero, the composer is asked:
                    // 4 records a changed scope, 2 an unchanged one.
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                // The index uses bits 4 and 5 (mask 0x30): 32 if it changed, 16 if not, computed
                // only when the caller supplied neither.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skipping needs bits 1, 4 and 7 set and bit 0 clear, plus a skipping composer.
                // Example: changed 0 with both inputs unchanged gives dirty 2 or 16 = 18, and 18
                // and 0x93 is 18, not 146, so the body runs; only a caller that already set bit 7
                // can reach a skip.
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    // Casting the element to TourTypeItem ties this variant to lists of that type;
                    // any other element fails the cast.
                    val data = items[index] as TourTypeItem
                    // The group key is a fixed constant that must be matched by endReplaceGroup
                    // before this branch returns.
                    composer.startReplaceGroup(779325576)
                    // Uses non-short-circuit or so both changed checks always run; each reads and
                    // updates its own slot, and skipping one would shift the later slots.
                    val invalid = composer.changed(onSelect) or composer.changedInstance(data)
                    var onClick = composer.rememberedValue()
                    // The handler is rebuilt when onSelect or the item changed, or on first
                    // composition when the slot holds the EMPTY sentinel; otherwise the same
                    // instance is reused, keeping the clickable input stable.
                    if (invalid || onClick === empty) {
                        // SelectAction captures onSelect and the item; the byte differs per branch
                        // (1 here, 6 for sections, 7 for routes).
                        onClick = SelectAction(onSelect, data, 1.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    // The click modifier is built first and then handed to Paddings.symmetric with
                    // 16 and 8, so padding is chained after clickable.
                    val modifier = Paddings.symmetric(
                        root.clickable(onClick = onClick as Function0<*>),
                        16.0f,
                        8.0f
                    )
                    TourTypeRow.show(modifier, data, composer, 0)
                    // A divider follows each row inside the same replace group, so row and divider
                    // are inserted or removed together.
                    Dividers.horizontal(Paddings.only(root, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composer, 6, 6)
                    composer.endReplaceGroup()
                } else {
                    // Nothing changed and the composer can skip, so the stored group contents are
                    // kept as they are.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val scope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    // Each element is a Pair whose first String becomes the overlay title and
                    // whose second goes to the thumbnail.
                    val pair = items[index] as Pair<*, *>
                    composer.startReplaceGroup(-409564096)
                    val title = pair.first as String
                    val subtitle = pair.second as String
                    val shape = ShapeFactory.rounded(8.0f)
                    // The tile is clipped to ShapeFactory.rounded(8) and sized 150 dp tall by 120
                    // dp wide before the click modifier is added.
                    val modifier = Clipping.clip(root, shape).height(150.0f.dp).width(120.0f.dp)
                    val listenerChanged = composer.changed(onSelect)
                    // The handler depends on index rather than the item. Example: index bits 32
                    // mark a changed index and rebuild it without asking the composer; bits 16
                    // give (16 xor 48) = 32, not above 32, so only a changed onSelect rebuilds it.
                    val invalid = ((((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) ||
                        (dirty and 0x30) == 32) or listenerChanged
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = IndexAction(index, onSelect)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickable = modifier.clickable(onClick = onClick as Function0<*>)
                    // The steps through endNode expand an inline Box: a top-start measure policy
                    // without propagated minimum constraints, plus the node's locals, key hash and
                    // modifier.
                    val policy = maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false)
                    // Key hash, composition locals and the materialized modifier are read before
                    // the node starts and are written to it just after.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, clickable)
                    val constructor = ComposeNodeOps.Constructor
                    // Without an applier no node can be emitted; invalidApplier is called and a
                    // NullPointerException is thrown if it returns.
                    if (composer.applier == null) {
                        ComposeUtil.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first insertion a new node is created from the constructor; on
                    // recomposition the existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Properties are pushed onto the node before any child is emitted, so the
                    // thumbnail and text below become children of this box.
                    ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy)
                    ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals)
                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash)
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)
                    // The Pair's second string goes to the thumbnail call; the 0 and null
                    // arguments are passed as given.
                    MediaViews.thumbnail(0, composer, null, subtitle)
                    val padded = Paddings.symmetricWithDefaults(
                        Paddings.only(root, 0.0f, 0.0f, 0.0f, 6.0f, 7),
                        8.0f,
                        0.0f,
                        2
                    )
                    val alignment = Alignments.BOTTOM_CENTER
                    // BoxScopeInstance supplies the align modifier outside a Box lambda, pinning
                    // the title to the bottom centre at full width.
                    val textModifier = with(BoxScopeInstance) { padded.align(alignment) }.fillMaxWidth(1.0f)
                    // The label style is copied with a black TextShadow; the zeros, nulls and
                    // trailing integer are passed through as given.
                    val style = TextStyleSpec.copyOf(
                        TextDefaults.styles.label,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        TextShadow(Palette.BLACK, 2, 1.0f),
                        0L,
                        null,
                        16769023
                    )
                    // The title is drawn in white over the thumbnail using the shadowed style,
                    // with TextAlign.Start inside the full-width area.
                    Texts.text(
                        title, textModifier, Palette.WHITE, null, 0L, null, 0L, TextAlign.Start, 0L, 2, false, 3, 0,
                        style, composer, 384, 24960, 109560
                    )
                    // endNode closes the box started above and must come before endReplaceGroup so
                    // nodes and groups nest correctly.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val scope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    // ExportOptionCard receives onSelect directly, so this branch stores no
                    // remembered handler and uses only its replace group.
                    val option = items[index] as ExportOptionItem
                    composer.startReplaceGroup(1443489757)
                    ExportOptionCard.show(option, onSelect, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val scope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    // SectionItem rows get their click handler from SelectAction with byte 6 and
                    // have no padding or divider here.
                    val item = items[index] as SectionItem
                    composer.startReplaceGroup(-1641020648)
                    val invalid = composer.changed(onSelect) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = SelectAction(onSelect, item, 6.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    ComposeSections.show(
                        item,
                        root.clickable(onClick = onClick as Function0<*>),
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val scope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    // RouteItem rows mirror the variant 0 layout: a remembered handler with byte
                    // 7, padding 16 and 8, then a divider.
                    val route = items[index] as RouteItem
                    composer.startReplaceGroup(684186943)
                    val invalid = composer.changed(onSelect) or composer.changedInstance(route)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = SelectAction(onSelect, route, 7.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    val modifier = Paddings.symmetric(
                        root.clickable(onClick = onClick as Function0<*>),
                        16.0f,
                        8.0f
                    )
                    RouteRow.show(route, modifier, composer, 0, 0)
                    // Same divider modifier as variant 0 but with flags 54 and 4 instead of 6 and
                    // 6; the values are passed as given.
                    Dividers.horizontal(Paddings.only(root, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composer, 54, 4)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val scope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    // ListEntry rows come in three kinds: the StatsEntry and CreateEntry
                    // singletons, compared by equality, and TourEntry instances; anything else
                    // throws.
                    val entry = items[index] as ListEntry
                    composer.startReplaceGroup(589972545)
                    if (entry == StatsEntry.INSTANCE) {
                        // Each kind opens its own nested group with a distinct key, so switching
                        // kind at this index replaces the previous content instead of reusing its
                        // slots.
                        composer.startReplaceGroup(589977163)
                        // Fails with an IllegalStateException when ViewModelOwners.current returns
                        // null.
                        val viewModelStoreOwner = ViewModelOwners.current(composer)
                            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val diScope = DiScopes.scopeFor(viewModelStoreOwner, composer)
                        // Creation extras come from the owner when it implements HasDefaultExtras;
                        // otherwise EmptyExtras is used.
                        val extras = if (viewModelStoreOwner is HasDefaultExtras) {
                            viewModelStoreOwner.defaultViewModelCreationExtras
                        } else {
                            EmptyExtras.INSTANCE
                        }
                        // The view model is resolved for the owner with the DI scope and extras,
                        // then cast to StatsViewModel.
                        val viewModel = ViewModels.resolve(
                            StatsViewModel::class,
                            viewModelStoreOwner,
                            null,
                            diScope,
                            extras,
                            composer
                        ) as StatsViewModel
                        // The current value of the collected uiState is cast to StatsUiState and
                        // handed to the stats section.
                        StatsSection.show(
                            StateCollectors.collect(viewModel.uiState(), composer).value as StatsUiState,
                            null,
                            composer,
                            8
                        )
                        composer.endReplaceGroup()
                    } else if (entry == CreateEntry.INSTANCE) {
                        composer.startReplaceGroup(590337290)
                        // CreateEntry is a singleton, so its handler is keyed only on onSelect.
                        val invalid = composer.changed(onSelect)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = PlainAction(onSelect, 1.toByte())
                            composer.updateRememberedValue(onClick)
                        }
                        val modifier = Paddings.symmetricWithDefaults(
                            Clipping.clip(
                                root.clickable(onClick = onClick as Function0<*>),
                                ShapeFactory.rounded(8.0f)
                            ),
                            16.0f,
                            0.0f,
                            2
                        )
                        // The content lambda has no keys; it is stored once on first composition
                        // and reused afterwards.
                        var content = composer.rememberedValue()
                        if (content === empty) {
                            content = CreateEntryContent.INSTANCE
                            composer.updateRememberedValue(content)
                        }
                        UiKit.actionCard((content as ContentFunction) as ComposableContent, modifier, null, composer, 6, 4)
                        composer.endReplaceGroup()
                    } else {
                        // After this check entry is smart-cast to TourEntry; any other ListEntry
                        // throws the error built by ComposeErrors.noBranch.
                        if (entry !is TourEntry) {
                            throw ComposeErrors.noBranch(1820146690, composer)
                        }
                        composer.startReplaceGroup(590748040)
                        val modifier = Paddings.symmetricWithDefaults(root, 16.0f, 0.0f, 2)
                        // Two handlers are remembered in fixed order: onOpen with byte 0 for the
                        // whole card and onAction with byte 1 passed to ItemCard; both are rebuilt
                        // when onSelect or the entry changes.
                        val invalid = composer.changed(onSelect) or composer.changedInstance(entry)
                        var onOpen = composer.rememberedValue()
                        if (invalid || onOpen === empty) {
                            onOpen = EntryAction(onSelect, entry, 0.toByte())
                            composer.updateRememberedValue(onOpen)
                        }
                        val cardModifier =
                            modifier.clickable(onClick = onOpen as Function0<*>)
                        val tourEntry = entry
                        val tour = tourEntry.tour
                        val listenerChanged = composer.changed(onSelect)
                        val actionInvalid = composer.changedInstance(entry) or listenerChanged
                        var onAction = composer.rememberedValue()
                        if (actionInvalid || onAction === empty) {
                            onAction = EntryAction(onSelect, tourEntry, 1.toByte())
                            composer.updateRememberedValue(onAction)
                        }
                        // ItemCard gets the entry's tour, not the entry itself, along with the
                        // card modifier and the secondary handler.
                        ItemCard.show(tour, cardModifier, onAction as Function0<*>, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Grid variant: the scope is a GridItemScope, but the dirty-bit logic matches the
                // list branches (4 changed, 2 unchanged).
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    val photoEntry = items[index] as PhotoEntry
                    composer.startReplaceGroup(1812560915)
                    // Only PickedPhoto and the AddPhotoEntry singleton are handled; the check after
                    // this branch throws for anything else.
                    if (photoEntry is PickedPhoto) {
                        composer.startReplaceGroup(1812629114)
                        val uri: Uri = photoEntry.photo.uri()
                        // The same drawable resource is loaded twice and passed as both the
                        // placeholder and the fallback painter.
                        val placeholder = PainterResources.load(2131231535, composer, 0)
                        val fallback = PainterResources.load(2131231535, composer, 0)
                        val listenerChanged = composer.changed(onSelect)
                        val invalid = composer.changedInstance(photoEntry) or listenerChanged
                        var onTap = composer.rememberedValue()
                        if (invalid || onTap === empty) {
                            // The tap handler is a pointer input handler rather than an onClick
                            // lambda, and it is rebuilt when onSelect or the photo entry changes.
                            onTap = PhotoTapHandler(onSelect, photoEntry, 4.toByte())
                            composer.updateRememberedValue(onTap)
                        }
                        // The uri, a full-width modifier carrying the pointer input keyed on Unit,
                        // and both painters are handed to coil3.compose.h.b.
                        coil3.compose.h.b(
                            uri,
                            ComposeUtil.fillWidth(
                                PointerInputs.pointerInput(root, Unit, onTap as PointerInputEventHandler),
                                1.0f
                            ),
                            placeholder,
                            fallback,
                            null,
                            composer,
                            36912,
                            6,
                            31712
                        )
                        composer.endReplaceGroup()
                    } else {
                        if (photoEntry != AddPhotoEntry.INSTANCE) {
                            throw ComposeErrors.noBranch(1305395696, composer)
                        }
                        composer.startReplaceGroup(1813498292)
                        // The tile background and, below, the icon tint come from AppColors.DARK
                        // or AppColors.LIGHT, depending on UiKit.isDark.
                        val background = Backgrounds.background(
                            root,
                            (if (UiKit.isDark(composer)) AppColors.DARK else AppColors.LIGHT).tileBackground,
                            MediaViews.DEFAULT_SHAPE
                        )
                        val invalid = composer.changed(onSelect)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            // The handler is keyed only on onSelect, since AddPhotoEntry is a
                            // singleton; byte 2 separates it from the create-entry handler's byte
                            // 1.
                            onClick = PlainAction(onSelect, 2.toByte())
                            composer.updateRememberedValue(onClick)
                        }
                        val clickable = ComposeUtil.fillWidth(
                            background.clickable(onClick = onClick as Function0<*>),
                            1.0f
                        )
                        // Another inline Box, this time centring its child, expanded the same way
                        // as in variant 1.
                        val policy = maybeCachedBoxMeasurePolicy(Alignments.CENTER, false)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val materialized = ModifierMaterializer.materialize(composer, clickable)
                        val constructor = ComposeNodeOps.Constructor
                        if (composer.applier == null) {
                            ComposeUtil.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy)
                        ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals)
                        ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash)
                        ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
                        ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)
                        // A 48 dp icon tinted with the theme's iconTint is the box's only child.
                        val icon = PainterResources.load(2131231076, composer, 0)
                        val iconModifier = root.size(48.0f.dp)
                        val tint = (if (UiKit.isDark(composer)) AppColors.DARK else AppColors.LIGHT).iconTint
                        val filter = TintFilter(tint, 5)
                        Images.image(icon, null, iconModifier, null, ContentScaling.FIT, 0.0f, filter, composer, 25016, 40)
                        // endNode closes the centred box before both replace groups end.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    // This branch requires TrainingZoneListItemModel elements in items.
                    val data = items[index] as TrainingZoneListItemModel
                    composer.startReplaceGroup(-83182916)
                    // The card is clipped to a rounded shape, filled with a theme-attribute
                    // colour, then padded by 16 inside the filled area.
                    val modifier = Paddings.all(
                        Backgrounds.background(
                            Clipping.clip(root, ShapeFactory.rounded(8.0f)),
                            ThemeAttrs.color(2130968910, composer),
                            MediaViews.DEFAULT_SHAPE
                        ),
                        16.0f
                    )
                    // Three handlers share the same keys but occupy separate remember slots in
                    // this order; each changed call consumes its own slot, so the three checks
                    // must stay in sequence.
                    val firstInvalid = composer.changed(onSelect) or composer.changedInstance(data)
                    var firstAction = composer.rememberedValue()
                    if (firstInvalid || firstAction === empty) {
                        // ZoneAction bytes 0, 1 and 2 give the three handlers passed to
                        // ItemDetails as onFirst, onSecond and onThird.
                        firstAction = ZoneAction(onSelect, data, 0.toByte())
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as Function0<*>
                    val secondInvalid = composer.changed(onSelect) or composer.changedInstance(data)
                    var secondAction = composer.rememberedValue()
                    if (secondInvalid || secondAction === empty) {
                        secondAction = ZoneAction(onSelect, data, 1.toByte())
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecond = secondAction as Function0<*>
                    val thirdInvalid = composer.changed(onSelect) or composer.changedInstance(data)
                    var thirdAction = composer.rememberedValue()
                    if (thirdInvalid || thirdAction === empty) {
                        thirdAction = ZoneAction(onSelect, data, 2.toByte())
                        composer.updateRememberedValue(thirdAction)
                    }
                    val onThird = thirdAction as Function0<*>
                    ItemDetails.show(data, modifier, onFirst, onSecond, onThird, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
