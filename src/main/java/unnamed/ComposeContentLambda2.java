/*
 * Builds the composable content for several screens from one Function3 class. The type byte picks
 * one branch of invoke, and firstArg and secondArg carry that branch's captured values, cast to
 * the types the branch expects. Each branch reads the receiver, the Composer and the changed
 * bitmask, decides whether it can skip, and otherwise emits its UI: a box holding a 3D map, a
 * three-column grid, a filter section, a user avatar, a bitmap preview, share stat rows, a
 * waypoint row with actions, or an icon-and-text label. Every branch returns Unit.INSTANCE, and
 * any type value outside 0 to 6 reaches the default branch.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.Alignment;
import coil3.compose.ImagePainter;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import android.graphics.Bitmap;

import com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.BoxKt;

// Composable content lambdas that share one class; type selects the call site.
public final class ComposeContentLambda2 implements Function3 {

    /**
     * Fixed at construction, so one instance always renders the same branch on every invoke.
     */
    public final byte type;
    /**
     * Its runtime type must match the cast in the chosen branch, or invoke throws
     * ClassCastException.
     */
    public final Object firstArg;
    /**
     * Branch 3 reads its selected flag, so it must not be null there; in the default branch it
     * goes to Text as given.
     */
    public final Object secondArg;

    public ComposeContentLambda2(Object firstArg, Object secondArg, byte type) {

        this.type = type;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        byte type = this.type;
        switch (type) {
            case 0: {
                // Branch 0 insets a layout node by the receiver's top padding only and hosts the
                // 3D map content inside it.
                ThreeDMapState mapState = (ThreeDMapState) firstArg;
                Function1 onAction = (Function1) secondArg;
                PageState padding = (PageState) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                // getClass makes a null receiver throw NullPointerException before any composition
                // work starts.
                padding.getClass();
                // Bits 1 to 3 describe the receiver. When the caller left them zero,
                // changedInstance fills them: 4 means a different instance and 2 means the same
                // one as last time.
                if ((flags & 6) == 0) {
                    flags |= composition.changedInstance(padding) ? 4 : 2;
                }
                // Worked trace: caller flags 16 and an unchanged receiver give 16 | 2 = 18, and 18
                // & 0x13 = 18, so a skipping composer jumps to the group end. A changed receiver
                // gives 20, and 20 & 0x13 = 16, so the body runs.
                if ((flags & 0x13) != 18 || !composition.getSkipping()) {
                    float top = padding.getTop();
                    // Only the top inset comes from the receiver; its other sides are not applied
                    // to this node.
                    Modifier paddedModifier = Paddings.paddingDefault(Modifier.Companion, 0.0F, top, 0.0F, 0.0F, 13);
                    // The Box policy is fetched with propagateMinConstraints false, so children
                    // are not forced up to the box's minimum size.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.BOX_DEFAULT, false);
                    // Key hash, composition locals and the materialized modifier are read before
                    // startNode, because they are then written into the node being opened.
                    int keyHash = composition.getCompoundKeyHash();
                    CompositionLocalMap localMap = composition.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composition, paddedModifier);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // Without an applier no node can be emitted. invalidApplier raises the error,
                    // and the throw after it is never reached.
                    if (composition.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // On first composition the node is created from the factory, and on
                    // recomposition the existing node is reused. Both paths leave one node open
                    // for the setters below.
                    composition.startNode();
                    if (composition.getInserting()) {
                        composition.createNode(factory);
                    } else {
                        composition.useNode();
                    }
                    // Setters run against the open node in this order: measure policy, locals, key
                    // hash, the key-hash check, then the modifier.
                    NodeUpdates.set(composition, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY);
                    NodeUpdates.set(composition, localMap, NodeUpdaters.SET_LOCALS);
                    NodeUpdates.set(composition, keyHash, NodeUpdaters.SET_KEY_HASH);
                    NodeUpdates.apply(composition, NodeUpdaters.KEY_HASH_CHECK);
                    NodeUpdates.set(composition, materialized, NodeUpdaters.SET_MODIFIER);
                    // Map content emitted here becomes a child of the open node. That is why it
                    // sits between startNode and endNode; after endNode it would attach to the
                    // parent instead.
                    ThreeDMapComposables.content(mapState, onAction, composition, 0);
                    composition.endNode();
                } else {
                    // Skipping keeps the previously emitted node and its children as they were.
                    composition.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Branch 1 lays out a vertical lazy grid of three fixed columns with 2.0 spacing
                // in both directions, filling the space left inside the receiver's padding.
                GridItemsState gridState = (GridItemsState) firstArg;
                Function1 onSelect = (Function1) secondArg;
                PageState padding = (PageState) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                padding.getClass();
                if ((flags & 6) == 0) {
                    flags |= composition.changedInstance(padding) ? 4 : 2;
                }
                if ((flags & 0x13) != 18 || !composition.getSkipping()) {
                    Modifier gridModifier = SizeKt.fillMaxSize(Paddings.padding(Modifier.Companion, padding), 1.0F);
                    FixedColumns columns = new FixedColumns(3);
                    Spacing firstSpacing = new Spacing(2.0F, true, new AlignmentLambda((byte) 10));
                    Spacing secondSpacing = new Spacing(2.0F, true, new AlignmentLambda((byte) 10));
                    // The item lambda is rebuilt only when gridState differs by equality, onSelect
                    // differs by identity, or the slot is still empty on first composition. The
                    // non-short-circuit | runs both checks every time, so slot reads stay in the
                    // same order.
                    boolean contentChanged = composition.changed(gridState) | composition.changedInstance(onSelect);
                    Object content = composition.rememberedValue();
                    if (contentChanged || content == Composer.Companion.getEmpty()) {
                        content = new GridContentLambda(gridState, onSelect, (byte) 12);
                        composition.updateRememberedValue(content);
                    }
                    LazyGrids.verticalGrid(columns, gridModifier, null, null, firstSpacing, secondSpacing, null, false, null, (Function1) content, composition, 1769472, 924);
                } else {
                    composition.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Branch 2 renders one filter section with a localized title, its options, a
                // toggle callback, and a reset callback that is dropped when nothing is selected.
                FilterSection section = (FilterSection) firstArg;
                FilterType filterType = section.type;
                TourFilterBottomSheetState sheetState = (TourFilterBottomSheetState) secondArg;
                TransitionProvider scope = (TransitionProvider) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                scope.getClass();
                if ((flags & 0x11) != 16 || !composition.getSkipping()) {
                    String title = ComposeViewHelpers.resolveText(filterType.getTitle(), composition);
                    List options = section.options;
                    // The toggle reads the first remembered slot here and is rebuilt only when
                    // sheetState changes.
                    boolean sheetChanged = composition.changed(sheetState);
                    Object onToggle = composition.rememberedValue();
                    if (sheetChanged || onToggle == Composer.Companion.getEmpty()) {
                        onToggle = new FilterToggleLambda(sheetState, (byte) 2);
                        composition.updateRememberedValue(onToggle);
                    }
                    Function1 toggle = (Function1) onToggle;
                    // The reset callback reads the next slot and is keyed on both sheetState and
                    // section, because it captures both of them.
                    boolean resetChanged = composition.changed(sheetState) | composition.changed(section);
                    Object onReset = composition.rememberedValue();
                    if (resetChanged || onReset == Composer.Companion.getEmpty()) {
                        onReset = new FilterResetLambda(sheetState, section, (byte) 12);
                        composition.updateRememberedValue(onReset);
                    }
                    Function0 reset = (Function0) onReset;
                    // reset is only offered while at least one option is selected
                    boolean anySelected = false;
                    // Each option is cast to FilterOption. An empty options list leaves
                    // anySelected false, so reset is passed as null.
                    for (Object option : section.options) {
                        if (((FilterOption) option).selected) {
                            anySelected = true;
                            break;
                        }
                    }
                    if (!anySelected) {
                        reset = null;
                    }
                    // The final Boolean tells the section whether this filter's id appears in
                    // FLAGGED_IDS.
                    FilterSectionComposables.section(title, options, toggle, null, reset, FilterGroups.FLAGGED_IDS.contains(filterType.id), composition, 0, 8);
                } else {
                    composition.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Branch 3 shows the owner's avatar with the item's selection state. A null owner
                // passes null for both the avatar URL and the display name.
                OwnerInfo owner = (OwnerInfo) firstArg;
                ListItemState itemState = (ListItemState) secondArg;
                ScreenState scope = (ScreenState) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                int stability = TourNearbyUserPhotosFragment.STABILITY;
                scope.getClass();
                if ((flags & 0x11) != 16 || !composition.getSkipping()) {
                    UserAvatarComposables.UserAvatar(owner != null ? owner.avatarUrl : null, owner != null ? owner.displayName : null, itemState.selected, composition, 0);
                } else {
                    composition.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Branch 4 draws a full-size preview bitmap for one image variant.
                WebcamMapController controller = (WebcamMapController) firstArg;
                Bitmap fallbackBitmap = (Bitmap) secondArg;
                ImageVariant variant = (ImageVariant) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                variant.getClass();
                // The variant is compared by ordinal through the int overload of changed, so a
                // different enum constant counts as changed.
                if ((flags & 6) == 0) {
                    flags |= composition.changed(variant.ordinal()) ? 4 : 2;
                }
                if ((flags & 0x13) != 18 || !composition.getSkipping()) {
                    // controller.ready is cast to Ready. When it yields no bitmap for this
                    // variant, the captured fallback bitmap is drawn instead.
                    Bitmap variantBitmap = ShareComposables.selectBitmap((Ready) controller.ready, variant);
                    Bitmap shownBitmap = variantBitmap != null ? variantBitmap : fallbackBitmap;
                    UtilityHelpers.drawBitmap(new BitmapPainter(shownBitmap), SizeKt.fillMaxSize(Modifier.Companion, 1.0F), MediaHelper.TAG_0, composition, 25008);
                } else {
                    composition.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Branch 5 emits one stat row per entry in details.stats, in list order and all
                // with the same text style. An empty list emits nothing.
                ShareActivityDetailsUiModel details = (ShareActivityDetailsUiModel) firstArg;
                ShareStatStyle style = (ShareStatStyle) secondArg;
                MarkerInterface scope = (MarkerInterface) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                scope.getClass();
                if ((flags & 0x11) != 16 || !composition.getSkipping()) {
                    for (ShareStat stat : (List<ShareStat>) details.stats) {
                        String label = stat.label;
                        FormattedValue value = stat.value;
                        TextStyle textStyle = style.textStyle;
                        FormattedValue defaultValue = FormattedValue.EMPTY;
                        ShareComposables.statRow(label, value, textStyle, composition, 0);
                    }
                } else {
                    composition.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Branch 6 emits a full-width row node. It holds a weighted inner row with the
                // waypoint icon and label, followed by the action content.
                DeferredFlowProvider actions = (DeferredFlowProvider) firstArg;
                WaypointItemModel waypoint = (WaypointItemModel) secondArg;
                ColorBlender rowScope = (ColorBlender) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 0x11) != 16 || !composition.getSkipping()) {
                    // The row is full width, with 10 of symmetric padding on one axis and further
                    // insets of 16 and 8 on two sides.
                    Modifier rowModifier = Paddings.paddingDefault(Paddings.paddingSymmetricDefault(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 10.0F, 1), 16.0F,
                            0.0F, 8.0F, 0.0F, 10);
                    Spacing spacing = new Spacing(8.0F, false, null);
                    Alignment.Vertical alignment = Alignments.ROW_VERTICAL;
                    // The outer and inner rows both use 8.0 spacing and the same vertical
                    // alignment.
                    RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(spacing, alignment, composition, 54);
                    int keyHash = composition.getCompoundKeyHash();
                    CompositionLocalMap localMap = composition.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composition, rowModifier);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    if (composition.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composition.startNode();
                    if (composition.getInserting()) {
                        composition.createNode(factory);
                    } else {
                        composition.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
                    NodeUpdates.set(composition, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
                    NodeUpdates.set(composition, localMap, setLocals);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
                    NodeUpdates.set(composition, boxedKeyHash, setKeyHash);
                    NodeCallback keyHashCheck = NodeUpdaters.KEY_HASH_CHECK;
                    NodeUpdates.apply(composition, keyHashCheck);
                    NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
                    NodeUpdates.set(composition, materialized, setModifier);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 is capped at Float.MAX_VALUE and passed with true. It lets the
                    // inner row take the width left beside the action content, which is emitted
                    // after it.
                    LayoutWeight weight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    RowMeasurePolicy innerPolicy = RowLayouts.measurePolicy(new Spacing(8.0F, false, null), alignment, composition, 54);
                    int innerKeyHash = composition.getCompoundKeyHash();
                    CompositionLocalMap innerLocalMap = composition.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifiers.materialize(composition, weight);
                    if (composition.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // The inner node reuses the same factory and opens as a child of the outer
                    // row, so it must close before the action content is emitted.
                    composition.startNode();
                    if (composition.getInserting()) {
                        composition.createNode(factory);
                    } else {
                        composition.useNode();
                    }
                    NodeUpdates.set(composition, innerPolicy, setMeasurePolicy);
                    NodeUpdates.set(composition, innerLocalMap, setLocals);
                    // The key-hash setter and the key-hash check run through one helper call for
                    // the inner node.
                    UpdaterHelpers.setKeyHash(innerKeyHash, composition, setKeyHash, composition, keyHashCheck);
                    NodeUpdates.set(composition, innerMaterialized, setModifier);
                    Modifier iconModifier = LayoutSizes.size(Modifier.Companion, 28.0F);
                    int iconRes = waypoint.iconRes;
                    GeoPoint position = waypoint.position;
                    WaypointIcons.icon(iconRes, 48, composition, iconModifier);
                    String name = waypoint.name;
                    // With no name, the label falls back to the coordinates: latitude 47.5 and
                    // longitude 11.25 give "47.5, 11.25".
                    String label = name == null ? position.getLatitude() + ", " + position.getLongitude() : name;
                    TextStyle bodyStyle = TextDefaults.styles.body;
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The text is also weighted 1.0, so it fills whatever width the 28-size icon
                    // leaves in the inner row.
                    TextComposables.Text(label, new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, null, 0L, null, 0L,
                            null, 0L, 2, false, 2, 0, bodyStyle, composition, 0, 24960, 110588);
                    // This endNode closes the inner row, so the action content lands in the outer
                    // row. The second endNode then closes the outer row.
                    composition.endNode();
                    DeferredFlowContent.content(actions, composition, 0);
                    composition.endNode();
                } else {
                    composition.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch shows an optional icon from a resource id, followed by the
                // label text in the label style.
                Number iconRes = (Integer) firstArg;
                String text = (String) secondArg;
                ColorBlender rowScope = (ColorBlender) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 0x11) != 16 || !composition.getSkipping()) {
                    if (iconRes == null) {
                        // Each branch opens its own group with a distinct index and closes it with
                        // endReplaceGroup, so switching between icon and no icon changes the group.
                        composition.startReplaceGroup(-32650573);
                        composition.endReplaceGroup();
                    } else {
                        composition.startReplaceGroup(-32650572);
                        ImagePainter painter = IconResolver.resolveIcon(iconRes.intValue(), composition, 0);
                        // The tint is chosen from isSystemInDarkTheme during composition, so a
                        // theme change recolours the icon.
                        long tint = (DarkThemeKt.isSystemInDarkTheme(composition, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).color;
                        IconComposables.tintedIcon(painter, null,
                                LayoutSizes.size(Paddings.paddingDefault(Modifier.Companion, 0.0F, 0.0F, 8.0F, 0.0F, 11),
                                24.0F), tint, composition, 440, 0);
                        composition.endReplaceGroup();
                    }
                    TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.label, composition, 0, 0, 131070);
                } else {
                    composition.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
