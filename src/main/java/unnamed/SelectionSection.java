/*
 * Composable bottom bar shown while photos are selected, with a count label, a close button, an
 * optional single-item action, a primary action, an optional extra action and an optional bulk
 * action. Each click handler is remembered in the composer's slot table and rebuilt only when its
 * inputs change. The changed-flag bits for photosState decide whether it counts as changed. A
 * remembered boolean state controls the confirmation dialog, and both the dialog's dismiss handler
 * and the bulk button's handler are built from it. When nothing changed and skipping is allowed
 * the body is skipped, and a restart lambda lets the function recompose on its own.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;

public abstract class SelectionSection {
    /**
     * i carries the caller's change bits: bits 1-2 describe scope (2 unchanged, 4 changed), bits
     * 4-5 describe photosState (16 unchanged, 32 changed), and bit 64 asks for photosState to be
     * compared by instance.
     */
    public static final void SelectionSection(final BoxLayoutScope scope, final PhotosState photosState, TaskHostSource hostSource, final int i) {
        int changedFlags;
        boolean stateChanged;
        Composer host = hostSource.begin(1425102826);
        // Zero in scope's bits means the caller could not tell, so scope is compared here.
        if ((i & 6) == 0) {
            changedFlags = (host.changed(scope) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            // Zero in photosState's bits means it is compared here, by instance when bit 64 is set
            // and by equality otherwise, giving 32 if it changed and 16 if not.
            changedFlags |= ((i & 64) == 0 ? host.changed(photosState) : host.changedInstance(photosState)) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the low bits of each parameter. The result equals 18 only when
        // scope is 2 and photosState is 16 with bit 0 clear, and only then may the body skip. For
        // example, 4|16 = 20 gives 20 & 19 = 16, so the body runs.
        if ((changedFlags & 19) != 18 || !host.getSkipping()) {
            PhotoActions photoActions = photosState.actions;
            final List list = photosState.selectedIds;
            // remembered flag that shows the confirmation dialog
            Object dialogSlot = host.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty marker means this slot has not been filled yet, so the state is created
            // once and stored.
            if (dialogSlot == empty) {
                dialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                host.updateRememberedValue(dialogSlot);
            }
            MutableState composeDataState = (MutableState) dialogSlot;
            // Each branch opens a replace group with its own key, so the slot table stays
            // consistent when the dialog appears or disappears.
            if (((Boolean) composeDataState.getValue()).booleanValue()) {
                host.startReplaceGroup(-513203680);
                int size = list.size();
                Object dismissSlot = host.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new TaskDismiss(composeDataState, (byte) 17);
                    host.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                boolean actionsChanged = host.changedInstance(photoActions);
                // photosState counts as changed if the caller marked it 32, or if bit 64 is set
                // and the composer sees a new instance.
                if ((changedFlags & 112) == 32 || ((changedFlags & 64) != 0 && host.changedInstance(photosState))) {
                    stateChanged = true;
                } else {
                    stateChanged = false;
                }
                boolean confirmChanged = actionsChanged | stateChanged;
                Object confirmSlot = host.rememberedValue();
                // The confirm handler is rebuilt whenever the actions or the state change, so it
                // never holds an old instance, while the dismiss handler depends only on the flag
                // and is built once.
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new ActionFunction(photoActions, photosState, (byte) 29);
                    host.updateRememberedValue(confirmSlot);
                }
                BaseState.confirmationDialog(size, onDismiss, (Function0) confirmSlot, host, 48);
                host.endReplaceGroup();
            } else {
                host.startReplaceGroup(-512873096);
                host.endReplaceGroup();
            }
            // The bar is aligned to the bottom centre of the enclosing box at full width. It is
            // padded, given a shadow and filled with the surface colour of the dark or light
            // scheme, chosen by the system dark-theme setting.
            Modifier fillWidth = SizeKt.fillMaxWidth(scope.align(Modifier.Companion, AlignmentConstants.bottomCenter), 1.0f);
            ((AppSpacing) host.consume(SpacingLocal.key)).getClass();
            Modifier background = Backgrounds.background(AppUtils.shadow(MatrixMath.padding(fillWidth, 16.0f), 2.0f, txf.c(8.0f), 0L, 0L, 28), (DarkThemeKt.isSystemInDarkTheme(host, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).surfaceColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            VerticalAlign verticalAlign = AlignmentConstants.horizontalCenter;
            MeasurePolicy rowPolicy = StyleCache.rowPolicy(AlignmentCompanion.start, verticalAlign, host, 48);
            int keyHash = host.getCompoundKeyHash();
            CompositionLocalMap localMap = host.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(host, background);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A row node is emitted by hand: it is created on insert or reused, then its measure
            // policy, locals, key hash and modifier are set before its children are composed.
            if (host.getApplier() != null) {
                host.startReusableNode();
                if (host.getInserting()) {
                    host.createNode(nodeFactory);
                } else {
                    host.useNode();
                }
                ComposeUpdater.set(host, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
                ComposeUpdater.set(host, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
                ComposeUpdater.set(host, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                ComposeUpdater.reconcile(host, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                ComposeUpdater.set(host, materialized, ComposeNodeOps.SetModifier);
                // Same photosState change test as for the confirm handler, repeated because
                // changedInstance is asked again at this slot.
                boolean closeChanged = (changedFlags & 112) == 32 || ((changedFlags & 64) != 0 && host.changedInstance(photosState));
                Object closeSlot = host.rememberedValue();
                if (closeChanged || closeSlot == empty) {
                    closeSlot = new SelectionAction(photosState, (byte) 0);
                    host.updateRememberedValue(closeSlot);
                }
                CloseButtons.closeButton(0, host, null, (Function0) closeSlot);
                // Plural label chosen by and filled with the selection count; weight 1 with fill
                // lets it take the row's spare width so the buttons sit at the end.
                TextComposables.text(StringResources_androidKt.pluralStringResource(2131886112, list.size(), new Object[]{Integer.valueOf(list.size())}, host, 0), new LayoutWeightElement(1.0f, true), 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, host, 0, 24960, 241660);
                Function1 function1 = photoActions.singleItemAction;
                // The single-item button exists only when singleItemAction is set and exactly one
                // id is selected.
                if (function1 == null) {
                    host.startReplaceGroup(-668945675);
                    host.endReplaceGroup();
                } else {
                    host.startReplaceGroup(-668945674);
                    if (list.size() == 1) {
                        Long l = (Long) CollectionsKt.firstOrNull(list);
                        if (l != null) {
                            final long selectedId = l.longValue();
                            // Compares the selection with the first entry of photosState.items;
                            // for example, with 7 selected, a first item of 7 disables the button
                            // and a first item of 3 enables it, while an empty list leaves it
                            // enabled.
                            TourListItem tourListItem = (TourListItem) CollectionsKt.firstOrNull((List) photosState.items);
                            Long firstId = tourListItem != null ? tourListItem.id : null;
                            // disabled when the selected item is already the first one
                            final boolean enabled = firstId == null || firstId.longValue() != selectedId;
                            boolean itemChanged = host.changed(function1) | host.changed(selectedId);
                            if ((changedFlags & 112) != 32 && ((changedFlags & 64) == 0 || !host.changedInstance(photosState))) {
                                stateChanged = false;
                            } else {
                                stateChanged = true;
                            }
                            boolean singleChanged = itemChanged | stateChanged;
                            Object singleSlot = host.rememberedValue();
                            if (singleChanged || singleSlot == empty) {
                                singleSlot = new ReferenceDialogAction((byte) 1, selectedId, function1, photosState);
                                host.updateRememberedValue(singleSlot);
                            }
                            // The icon lambda receives the negated enabled flag, which is true
                            // when the button is disabled.
                            FlowUtils.iconButton((Function0) singleSlot, null, enabled, null, null, FragmentViewModelFactories.rememberLambda(-430381004, true, new UiLambda((byte) 4, !enabled), host), host, 1572864, 58);
                        }
                    }
                    host.endReplaceGroup();
                }
                // The primary and extra buttons are enabled only while at least one id is
                // selected.
                boolean hasSelection = !list.isEmpty();
                if ((changedFlags & 112) != 32 && ((changedFlags & 64) == 0 || !host.changedInstance(photosState))) {
                    stateChanged = false;
                } else {
                    stateChanged = true;
                }
                Object primarySlot = host.rememberedValue();
                if (stateChanged || primarySlot == empty) {
                    primarySlot = new SelectionAction(photosState, (byte) 1);
                    host.updateRememberedValue(primarySlot);
                }
                FlowUtils.iconButton((Function0) primarySlot, null, hasSelection, null, null, ActivityExtKt.primaryIcon, host, 1572864, 58);
                if (photosState.extraActionVisible) {
                    host.startReplaceGroup(-667754499);
                    boolean extraEnabled = !list.isEmpty();
                    // Same photosState change test, written as a nested conditional.
                    boolean extraChanged = (changedFlags & 112) != 32 ? ((changedFlags & 64) == 0 || !host.changedInstance(photosState)) ? false : true : true;
                    Object extraSlot = host.rememberedValue();
                    if (extraChanged || extraSlot == empty) {
                        extraSlot = new SelectionAction(photosState, (byte) 2);
                        host.updateRememberedValue(extraSlot);
                    }
                    FlowUtils.iconButton((Function0) extraSlot, null, extraEnabled, null, null, ActivityExtKt.secondaryIcon, host, 1572864, 58);
                    host.endReplaceGroup();
                } else {
                    host.startReplaceGroup(-667345764);
                    host.endReplaceGroup();
                }
                if (photoActions.bulkAction != null) {
                    host.startReplaceGroup(-667280633);
                    boolean bulkEnabled = !list.isEmpty();
                    Object bulkSlot = host.rememberedValue();
                    // The bulk handler depends only on the remembered dialog flag, so it is built
                    // once and not rebuilt when photosState changes.
                    if (bulkSlot == empty) {
                        bulkSlot = new TaskDismiss(composeDataState, (byte) 18);
                        host.updateRememberedValue(bulkSlot);
                    }
                    FlowUtils.iconButton((Function0) bulkSlot, null, bulkEnabled, null, null, ActivityExtKt.bulkIcon, host, 1572870, 58);
                    host.endReplaceGroup();
                } else {
                    host.startReplaceGroup(-666912260);
                    host.endReplaceGroup();
                }
                host.endNode();
            } else {
                // Emitting a node needs an applier, so without one composition stops here with an
                // error.
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            // Nothing changed and skipping is allowed, so the composer jumps past this group's
            // stored content.
            host.skipToGroupEnd();
        }
        // A non-null scope receives a lambda that recomposes this function with the same scope,
        // photosState and flags when it is invalidated.
        ScopeUpdateScope restartScope = host.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableRestart(scope, photosState, i, (byte) 18));
        }
    }
}
