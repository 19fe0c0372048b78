/*
 * Builds the settings form's Compose UI around a LocationFormState. ContentScreen opens a
 * scrolling column and, when state.q is set, composes the three-callback dialog. It then composes
 * InputField, SettingsSection, ChipRow, FooterNote, ItemList (only when state.k is set),
 * ToggleableSection and a full-width button, in that order. Each method opens a restart group,
 * folds the composer's verdict for each argument into dirty, runs the body unless those bits say
 * nothing changed, and at the end registers a rerun with its original arguments. Layout nodes are
 * emitted by hand: start a reusable node, create or reuse it, write its properties, compose its
 * children, then call endNode in reverse order of opening. Most callbacks handed down are kept in
 * remembered slots and rebuilt only when their inputs are reported changed, so children that
 * compare them by instance can skip.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable building blocks of the settings form.
 */
public abstract class SettingsComponents {

    /**
     * Clickable tile with a round icon and, when selected, a label below it.
     */
    public static final void ActionRow(final boolean isSelected, final Function0 onClick, Composer parentComposer, final int changed) {
        // Both paths, the body and skipToGroupEnd, end at endRestartGroup, so the group opened
        // here is always closed before the scope is registered.
        Composer composer = parentComposer.startRestartGroup(-839893397);
        Applier<?> applier = composer.getApplier();
        // Each parameter has its own slot. isSelected is compared by equality and gives 4 when
        // changed or 2 when equal. onClick is compared by instance and gives 32 for a new instance
        // or 16 for the same one. The caller's changed is merged in as it is.
        int dirty = (composer.changed(isSelected) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 keeps the force bit 1 plus 2 and 16. With both arguments unchanged, dirty is 2|16 =
        // 18 and the body may be skipped. With a new isSelected, dirty is 4|16 = 20, and 20 & 0x13
        // = 16, so the body runs. A caller setting bit 1 gives 19, which also forces the body.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outermost box fills all available space and carries the click handler, so the
            // whole tile reacts to onClick, not only the icon.
            Modifier clickableModifier = Clickables.clickable(SizeKt.fillMaxSize(modifierCompanion, 1.0F), false, null,
                    onClick, 15);
            Alignment center = AlignmentConstants.center;
            // Box policy that centres its content. The same ts1.c(center, false) call builds the
            // icon box policy further down.
            v2b boxPolicy = ts1.c(center, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // zvn.y is given the composer and the clickable modifier, and its result is the value
            // SetModifier writes onto the node.
            Modifier materialized = zvn.y(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // With no applier, z8n.t() runs and throw null follows, so no node is started. The
            // same guard precedes every node in this file.
            if (applier == null) {
                z8n.t();
                throw null;
            }
            // A() opens the node. When composer.getInserting() is true a new node is built through constructor;
            // otherwise the existing node is reused via o().
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Every node in this file writes its properties in the same order: measure policy,
            // local map, key hash, then the deactivated-node check, then modifier.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> setCompositeKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, setCompositeKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composer, materialized, setModifier);
            // The column inside the box stacks the icon box above the optional label, 16 apart and
            // centred horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new AlignmentBias((byte) 10)), AlignmentConstants.centerHorizontally, composer, 54);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            // The column gets the bare Modifier.Companion, so its size comes from its children and
            // the outer box centres it.
            Modifier columnMaterialized = zvn.y(composer, modifierCompanion);
            if (applier == null) {
                z8n.t();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, columnLocalMap, setLocalMap);
            ComposeUpdater.set(composer, columnHash, setKeyHash);
            ComposeUpdater.reconcile(composer, setCompositeKeyHash);
            ComposeUpdater.set(composer, columnMaterialized, setModifier);
            // Icon box: efm.f applies shape txf.a, zdn.l applies colour field a, then the size is
            // set to 36. The colour comes from o91.b when vtm.v(composer) is true and from o91.a
            // otherwise. The 20-sized icon below sits centred inside it.
            Modifier iconBoxModifier = LayoutSizes.size(zdn.l(efm.f(modifierCompanion, txf.a),
                    (vtm.v(composer) ? o91.b : o91.a).a, nyn.s), 36.0F);
            v2b iconBoxPolicy = ts1.c(center, false);
            int iconBoxHash = composer.getCompoundKeyHash();
            CompositionLocalMap iconBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = zvn.y(composer, iconBoxModifier);
            if (applier == null) {
                z8n.t();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, iconBoxPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, iconBoxLocalMap, setLocalMap);
            ComposeUpdater.set(composer, iconBoxHash, setKeyHash);
            ComposeUpdater.reconcile(composer, setCompositeKeyHash);
            ComposeUpdater.set(composer, iconBoxMaterialized, setModifier);
            Modifier iconModifier = LayoutSizes.size(modifierCompanion, 20.0F);
            nc8.b(yha.t(), null, iconModifier, jo2.f, composer, 3504, 0);
            // Closes the icon box, so the label that follows becomes the column's second child
            // rather than a child of the icon box.
            composer.endNode();
            // Each branch opens a replace group with its own key. Flipping isSelected swaps one
            // group for the other, and the label's slots are dropped when it hides. The empty else
            // group keeps the two paths distinct.
            if (isSelected) {
                composer.startReplaceGroup(1643189789);
                String label = b8g.v(2132017331, composer);
                TextStyle labelStyle = nc1.a.h;
                // The label uses colour field g from the same o91 choice, alignment
                // TextAligns.of(3) and style nc1.a.h.
                TextComposables.text(label, null, (vtm.v(composer) ? o91.b : o91.a).g, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0,
                        labelStyle, composer, 0, 0, 130042);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1643478523);
                composer.endReplaceGroup();
            }
            // These two calls close the column and then the outer box, the reverse of their
            // opening order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it does not, the scope gets r43 built from the
        // original arguments and the caller's changed rather than dirty, so a rerun repeats its
        // own comparisons.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new r43(isSelected, onClick, changed, (byte) 1));
        }
    }

    /**
     * Titled group with a single entry.
     */
    public static final void SettingsSection(final LocationFormState viewModel, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(1330918134);
        int dirty;
        // If the caller already filled the first slot (changed & 6 non-zero), no comparison is
        // made here. Otherwise bit 8 of changed chooses composer.changedInstance over composer.changed for the
        // comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Single-argument skip test, where 3 covers the force bit and 2. Called with changed 0 and
        // an equal view model, dirty is 2, and 2 & 3 = 2, so the body may skip. A different view
        // model gives 4, and 4 & 3 = 0, so the body runs.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Modifier padding = cw1.T(Modifier.Companion, 16.0F, 0.0F, 2);
            String title = b8g.v(2132019762, composer);
            // The section's only entry is a composable lambda from b5n.y holding qf5 with the view
            // model. ja1.a draws it under title, inside the cw1.T modifier.
            ja1.a(CollectionsKt.listOf(b5n.y(1104330431, true, new qf5(viewModel, (byte) 1), composer)), padding, title, false,
                    composer, 54, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the caller's changed, so on a rerun the bit 8 and slot
            // bits that ContentScreen passed apply again.
            scope.updateScope(new rf5(viewModel, changed, (byte) 1));
        }
    }

    /**
     * Group with a single entry that opens a confirmation dialog.
     */
    public static final void ToggleableSection(final LocationFormState viewModel, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-590002168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // The dialog flag is the first remembered slot of the body. It is created once as
            // false with structural equality, and rememberedValue returns the same MutableState on
            // every later pass.
            Object rememberedDialogState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedDialogState == empty) {
                rememberedDialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDialogState);
            }
            MutableState showDialog = (MutableState) rememberedDialogState;
            // Reading the flag's value during composition subscribes this restart group to it, so
            // a later write reruns ToggleableSection through the scope registered at the end.
            if ((Boolean) showDialog.getValue()) {
                // The confirm and dismiss callbacks are remembered inside this replace group, so
                // they exist only while the dialog shows. Once the flag turns false, the group is
                // replaced by the empty one and both are discarded. Reopening the dialog builds
                // them again.
                composer.startReplaceGroup(-1748250733);
                String title = b8g.v(2132017611, composer);
                String text = b8g.v(2132017610, composer);
                String confirmLabel = b8g.v(2132017455, composer);
                // The confirm callback is rebuilt when the slot reports 4, or when bit 8 is set
                // and composer.changedInstance reports a new instance. With bit 8 clear, only the slot bits
                // decide. In every other case the stored instance is reused, so it keeps its
                // identity across recompositions.
                int stateChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
                Object rememberedConfirm = composer.rememberedValue();
                if (stateChanged != 0 || rememberedConfirm == empty) {
                    rememberedConfirm = new ov4(viewModel, showDialog, (byte) 5);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                // The dismiss callback depends only on showDialog, which keeps one instance for
                // the life of this composable, so it is built once per showing and never rebuilt.
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new th(showDialog, (byte) 11);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // tv1.b receives the three strings from b8g.v, then the confirm callback and the
                // dismiss callback.
                tv1.b(title, text, confirmLabel, onConfirm, (Function0) rememberedDismiss, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1747751974);
                composer.endReplaceGroup();
            }
            // The section is drawn whether or not the dialog shows. It has no title, and its entry
            // receives showDialog rather than viewModel; only the confirm callback touches
            // viewModel.
            Modifier padding = cw1.T(Modifier.Companion, 16.0F, 0.0F, 2);
            ja1.a(CollectionsKt.listOf(b5n.y(-559499874, true, new bu(showDialog, (byte) 2), composer)), padding, null, false,
                    composer, 54, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rf5(viewModel, changed, (byte) 3));
        }
    }

    /**
     * Clickable row with a leading icon and a title.
     */
    public static final void ClickableTitle(final String str, final Function0 function0, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(431577782);
        // Only str is compared here. function0 never enters dirty.
        int dirty = changed | (composer.changed(str) ? 4 : 2);
        // 0x93 keeps bits 1, 2, 16 and 128. Because only str is compared, skipping needs 16 and
        // 128 already set in the caller's changed. With changed 0 and an equal str, dirty is 2,
        // and 2 & 0x93 = 2, not 146, so the body runs.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1865574657);
            // Colour field F is read once, from o91.b or o91.a depending on vtm.v, inside its own
            // replace group. The icon and the text both use it.
            long contentColor = (vtm.v(composer) ? o91.b : o91.a).F;
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // clickable is applied first, so it sits outside fillMaxWidth and the cw1.T modifier,
            // and the clickable area spans everything those add.
            Modifier rowModifier = cw1.T(SizeKt.fillMaxWidth(Clickables.clickable(modifierCompanion, true,
                    null, function0, 14), 1.0F), 16.0F, 0.0F, 2);
            // Row that places the icon and the text 12 apart, centred vertically.
            MeasurePolicy rowPolicy = StyleCache.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignmentBias((byte) 10)), AlignmentConstants.centerVertically, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = zvn.y(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                z8n.t();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            Modifier iconModifier = LayoutSizes.size(modifierCompanion, 20.0F);
            nc8.b(zvn.r(), null, iconModifier, contentColor, composer, 432, 0);
            // dirty & 0xe hands str's verdict to the text call in its first slot, because str is
            // that call's first argument.
            TextComposables.text(str, cw1.T(modifierCompanion, 0.0F, 16.0F, 1), contentColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    nc1.a.e, composer, dirty & 0xe | 0x30, 0, 131064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // rp4 keeps str, function0 and the caller's changed so the scope can run this method
            // again.
            scope.updateScope(new rp4(str, function0, changed, (byte) 1));
        }
    }

    /**
     * Dialog with a confirm and a dismiss button.
     */
    public static final void ThreeSlotBar(final Function0 onConfirm, final Function0 onDismiss, final Function0 onDismissRequest, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-1379908706);
        // Each callback is compared by instance: onConfirm gives 4 or 2, onDismiss 32 or 16, and
        // onDismissRequest 256 or 128.
        int dirty = changed | (composer.changedInstance(onConfirm) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onDismissRequest) ? 256 : 128);
        // The body is skipped only when all three callbacks are the same instances: 2|16|128 =
        // 146. A new onDismiss gives 2|32|128 = 162, and 162 & 0x93 = 130, so the body runs.
        // ContentScreen passes changed 0 along with remembered callbacks, so they stay the same
        // unless its state changes.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // onDismissRequest is gvn.a's first argument, so dirty >> 6 moves its slot (128 or
            // 256) down to the first slot (2 or 4) before & 0xe; for example, 256 >> 6 = 4. The
            // confirm content is built with rememberComposableLambda and the dismiss content with
            // b5n.y, each wrapping its callback in hd.
            gvn.a(onDismissRequest, FragmentViewModelFactories.rememberComposableLambda(646748646, true, new hd(onConfirm, (byte) 12), composer), null,
                    b5n.y(-758443032, true, new hd(onDismiss, (byte) 13), composer), ex8.f, null, null, 0L, 0L, 0L, 0L, null,
                    composer, dirty >> 6 & 0xe | 0x30c30, 0, 16340);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new e9(onConfirm, onDismiss, onDismissRequest, changed, (byte) 13));
        }
    }

    /**
     * Scrollable settings content: input field, sections, optional item list and the action button.
     */
    public static final void ContentScreen(final LocationFormState state, Modifier modifier, Composer parentComposer, final int changed, final int defaults) {
        // getClass() throws NullPointerException for a null state before any group is opened.
        state.getClass();
        Composer composer = parentComposer.startRestartGroup(1208190555);
        // State slot: 4 for a different instance, 2 for the same one.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        // defaults & 2 means no modifier was supplied. 0x30 then fills its slot so no comparison
        // is made, and Modifier.Companion is substituted inside the body.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // With the default modifier and the same state, dirty is 2|0x30 = 50, and 50 & 0x13 = 18,
        // so the body may skip. A different state gives 52, and 52 & 0x13 = 16, so the body runs.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = modifierCompanion;
            }
            // fmh.d, x8a.b and ke3.b each receive one state field (n, o and p). They are composed
            // before the dialog and before the column node opens.
            fmh.d(state.n, composer, 8);
            x8a.b(state.o, composer, 8);
            ke3.b(state.p, composer, 8);
            // Flag q decides whether the three-callback dialog is composed on this pass.
            boolean showDialog = state.q;
            Object empty = Composer.Companion.getEmpty();
            if (showDialog) {
                composer.startReplaceGroup(1379171424);
                int stateBits = dirty & 0xe;
                // Each dialog callback is rebuilt only when the state slot reports 4 or composer.changedInstance
                // reports a different state. Otherwise the stored instance is passed again, so
                // ThreeSlotBar sees unchanged callbacks.
                int confirmChanged = stateBits != 4 && !composer.changedInstance(state) ? 0 : 1;
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged != 0 || rememberedConfirm == empty) {
                    // The three callbacks are uf5 instances over the same state, told apart by
                    // bytes 4, 5 and 6.
                    rememberedConfirm = new uf5(state, (byte) 4);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                int dismissChanged = stateBits != 4 && !composer.changedInstance(state) ? 0 : 1;
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged != 0 || rememberedDismiss == empty) {
                    rememberedDismiss = new uf5(state, (byte) 5);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                int dismissRequestChanged = stateBits != 4 && !composer.changedInstance(state) ? 0 : 1;
                Object rememberedDismissRequest = composer.rememberedValue();
                if (dismissRequestChanged != 0 || rememberedDismissRequest == empty) {
                    rememberedDismissRequest = new uf5(state, (byte) 6);
                    composer.updateRememberedValue(rememberedDismissRequest);
                }
                // changed 0 leaves ThreeSlotBar to compare the callbacks itself. They are the
                // remembered instances, so it can skip when none was rebuilt.
                ThreeSlotBar(onConfirm, onDismiss, (Function0) rememberedDismissRequest, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1379393415);
                composer.endReplaceGroup();
            }
            // The same scrollState instance feeds both the error effect's block and the scroll
            // modifier on the column.
            fdg scrollState = s53.x(composer);
            Object rememberedPosition = composer.rememberedValue();
            // a8d(0) is created on the first pass only. That one lhb instance then goes to the
            // error effect's block and to the xf5 callback on the input field's modifier.
            if (rememberedPosition == empty) {
                rememberedPosition = new a8d(0);
                composer.updateRememberedValue(rememberedPosition);
            }
            lhb inputPosition = (lhb) rememberedPosition;
            yob error = state.b;
            int stateBits = dirty & 0xe;
            // The block is rebuilt when the state or the scroll state changes. The single | means
            // composer.changed(scrollState) still runs when the state check is already true.
            boolean errorEffectChanged = (stateBits == 4 || composer.changedInstance(state)) | composer.changed(scrollState);
            Object rememberedEffect = composer.rememberedValue();
            if (errorEffectChanged || rememberedEffect == empty) {
                rememberedEffect = new qu3((byte) 12, null, state, scrollState, inputPosition);
                composer.updateRememberedValue(rememberedEffect);
            }
            // dh5.d receives the composer, error (state.b) and the remembered qu3 block, which
            // holds the state, scrollState and inputPosition.
            dh5.d(composer, error, (Function2) rememberedEffect);
            // The caller's modifier starts the chain, so it applies outside the scroll, insets and
            // padding added after it.
            Modifier scrollModifier = s53.y(ng0.t(resolvedModifier), scrollState, true, true, null);
            WeakHashMap insetsCache = cdm.v;
            Modifier columnModifier = cw1.T(la0.D(scrollModifier, b8g.d(composer).e), 0.0F, 16.0F, 1);
            // Column with its children 24 apart and aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(24.0F, true, new AlignmentBias((byte) 10)), AlignmentConstants.start, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = zvn.y(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                z8n.t();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            Object rememberedPositioned = composer.rememberedValue();
            if (rememberedPositioned == empty) {
                // xf5 over inputPosition is created once, so the input field's modifier receives
                // the same callback instance on every pass.
                rememberedPositioned = new xf5(inputPosition, (byte) 0);
                composer.updateRememberedValue(rememberedPositioned);
            }
            // 0x38 | stateBits carries bit 8 with the state verdict in the first slot, and 16|32
            // in the modifier slot, so InputField compares neither argument. With stateBits 2 it
            // receives 58, and 58 & 0x13 = 18, so it may skip.
            InputField(state, ng0.v(modifierCompanion, (Function1) rememberedPositioned), composer, 0x38 | stateBits);
            // Bit 8 tells each child to compare with composer.changedInstance. The copied slot bits are
            // non-zero, so children skip their own comparison and use this verdict. dirty always
            // holds 2 or 4 in this slot, so the result is 10 or 12 (or 14). With 12 the children
            // run, because 12 & 3 = 0. With 10 they may skip, because 10 & 3 = 2.
            int childChanged = 8 | stateBits;
            SettingsSection(state, composer, childChanged);
            ChipRow(state, composer, childChanged);
            FooterNote(state, composer, childChanged);
            // Flag k gates ItemList. Each branch opens its own replace group, so toggling k
            // inserts or removes only ItemList's group, and ToggleableSection keeps its position.
            if (state.k) {
                composer.startReplaceGroup(2019306657);
                ItemList(state, composer, childChanged);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2019352785);
                composer.endReplaceGroup();
            }
            ToggleableSection(state, composer, childChanged);
            Modifier buttonModifier = SizeKt.fillMaxWidth(cw1.T(modifierCompanion, 16.0F, 0.0F, 2), 1.0F);
            // The button callback follows the same rule: it is rebuilt when the state slot is 4 or
            // when changedInstance reports a new state.
            int buttonChanged = stateBits == 4 || composer.changedInstance(state) ? 1 : 0;
            Object rememberedClick = composer.rememberedValue();
            if (buttonChanged != 0 || rememberedClick == empty) {
                rememberedClick = new uf5(state, (byte) 7);
                composer.updateRememberedValue(rememberedClick);
            }
            // hj5.h receives the remembered uf5 (byte 7) and a full-width modifier built on cw1.T.
            hj5.h((Function0) rememberedClick, buttonModifier, false, null, ex8.c, composer, 24624, 12);
            // Closes the column opened before InputField; every child composed above belongs to
            // it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // yf5 receives resolvedModifier with the original changed and defaults.
            // resolvedModifier holds Modifier.Companion if the body ran with the default, and the
            // passed modifier otherwise.
            scope.updateScope(new yf5((byte) 0, changed, defaults, resolvedModifier, state));
        }
    }

    /**
     * Horizontal pager kept in sync with the selected page of the state.
     */
    public static final void TabRow(final LocationFormState state, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-1789358547);
        // The state is compared by instance only; there is no bit 8 branch here, unlike the
        // sections.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // state.g seeds z4d.b together with the remembered uf5 supplier (byte 2), which is
            // rebuilt only when the state is reported changed.
            int currentPage = state.g;
            int stateBits = dirty & 0xe;
            int stateChanged = stateBits != 4 && !composer.changedInstance(state) ? 0 : 1;
            Object rememberedPageCount = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged != 0 || rememberedPageCount == empty) {
                rememberedPageCount = new uf5(state, (byte) 2);
                composer.updateRememberedValue(rememberedPageCount);
            }
            yb4 pagerState = z4d.b(currentPage, (Function0) rememberedPageCount, composer, 0, 2);
            // The first effect takes pagerState as its key and runs ag5(pagerState, state). Its
            // block is rebuilt when either pagerState or the state instance changes.
            boolean pagerEffectChanged = composer.changed(pagerState) | (stateBits == 4 || composer.changedInstance(state));
            Object rememberedPagerEffect = composer.rememberedValue();
            if (pagerEffectChanged || rememberedPagerEffect == empty) {
                rememberedPagerEffect = new ag5(pagerState, state, null);
                composer.updateRememberedValue(rememberedPagerEffect);
            }
            dh5.d(composer, pagerState, (Function2) rememberedPagerEffect);
            // Boxing state.g gives dh5.d an object key, so a different selected page gives a
            // different key on the next pass.
            Integer pageKey = state.g;
            boolean pageEffectChanged = (stateBits == 4 || composer.changedInstance(state)) | composer.changed(pagerState);
            Object rememberedPageEffect = composer.rememberedValue();
            if (pageEffectChanged || rememberedPageEffect == empty) {
                // The second block holds the same two objects in the opposite order, ag5(state,
                // pagerState), so each effect receives its own argument order.
                rememberedPageEffect = new ag5(state, pagerState, null);
                composer.updateRememberedValue(rememberedPageEffect);
            }
            dh5.d(composer, pageKey, (Function2) rememberedPageEffect);
            // The pager fills the width and takes its height from cmj.f(state.d).
            Modifier pagerModifier = LayoutSizes.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    cmj.f(state.d));
            g2d contentPadding = cw1.g(2, 16.0F, 0.0F);
            // g4d.a receives spacing 32, contentPadding from cw1.g, pagerState, the pager modifier
            // and page content vf5 with the state.
            g4d.a(32.0F, 0, 196992, 16344, null, b5n.y(2125444526, true, new vf5(state, (byte) 0), composer), composer,
                    pagerModifier, null, null, contentPadding, null, pagerState, null, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new qf5(state, changed, (byte) 3));
        }
    }

    /**
     * Section header followed by a horizontal list.
     */
    public static final void EmptyState(final LocationFormState state, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-875383363);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // Column with top arrangement and start alignment, holding the header and the list
            // from sh9.b.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, AlignmentConstants.start, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized = zvn.y(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                z8n.t();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            String header = b8g.v(2132019766, composer);
            // nce.h draws the header string under the same cw1.T(…, 16.0F, 0.0F, 2) modifier that
            // the sections use.
            nce.h(48, composer, cw1.T(modifierCompanion, 16.0F, 0.0F, 2), header);
            g2d contentPadding = cw1.g(2, 16.0F, 0.0F);
            SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new AlignmentBias((byte) 10));
            // The content builder wf5 is rebuilt only when the state slot is 4 or changedInstance
            // reports a new state, so sh9.b receives the same Function1 otherwise.
            int stateChanged = (dirty & 0xe) != 4 && !composer.changedInstance(state) ? 0 : 1;
            Object rememberedContent = composer.rememberedValue();
            if (stateChanged != 0 || rememberedContent == Composer.Companion.getEmpty()) {
                rememberedContent = new wf5(state, (byte) 0);
                composer.updateRememberedValue(rememberedContent);
            }
            // sh9.b receives contentPadding, the 12 spacing and the remembered builder.
            sh9.b(null, null, contentPadding, spacing, null, null, false, null, (Function1) rememberedContent, composer, 24960, 491);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new qf5(state, changed, (byte) 4));
        }
    }

    /**
     * Titled group with a header entry and one row per item, followed by a note.
     */
    public static final void ItemList(final LocationFormState state, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(654101211);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier padding = cw1.T(modifierCompanion, 16.0F, 0.0F, 2);
            // Column with 8 between its two children: the titled group and the note.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentBias((byte) 10)), AlignmentConstants.start, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = zvn.y(composer, padding);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                z8n.t();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            String title = b8g.v(2132019649, composer);
            // The header entry, qf5 with byte 0, is placed before every item row.
            List header = CollectionsKt.listOf(b5n.y(152138210, true, new qf5(state, (byte) 0), composer));
            // The rows are built inside one replace group, so the number of lambdas can follow
            // state.l without shifting the groups after it.
            composer.startReplaceGroup(-1147549065);
            Iterable items = state.l;
            // zn2.p(items, 10) supplies the initial capacity of the row list.
            ArrayList rows = new ArrayList<>(zn2.p(items, 10));
            int index = 0;
            for (Object element : items) {
                int nextIndex = index + 1;
                // index turns negative only if the counter wraps past Integer.MAX_VALUE. yn2.o()
                // is then called, and throw null follows.
                if (index < 0) {
                    yn2.o();
                    throw null;
                }
                StatEntry2 item = (StatEntry2) element;
                // Each row lambda gets its item, the state and its zero-based index, built as c20
                // with byte 11; the third item gets index 2.
                rows.add(b5n.y(621976521, true, new c20(item, state, index, (byte) 11), composer));
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // plus keeps the header first, so three items give four entries: the header, then rows
            // 0 to 2.
            ja1.a(CollectionsKt.plus(header, rows), null, title, false, composer, 0, 10);
            Modifier notePadding = cw1.T(modifierCompanion, 16.0F, 0.0F, 2);
            String note = b8g.v(2132018075, composer);
            TextStyle noteStyle = nc1.a.i;
            // The note below the group uses colour field g from the o91 choice and style nc1.a.i.
            TextComposables.text(note, notePadding, (vtm.v(composer) ? o91.b : o91.a).g, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    noteStyle, composer, 48, 0, 131064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rf5(state, changed, (byte) 2));
        }
    }

    /**
     * Clickable row with the item's title, an optional detail line and a trailing chevron.
     */
    public static final void ListItemRow(final StatEntry2 item, final Function0 onClick, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(1702274317);
        // item is compared by equality, giving 4 or 2, and onClick by instance, giving 32 or 16;
        // the skip test is the same 0x13 check as in ActionRow.
        int dirty = (composer.changed(item) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // clickable is applied first, so the click area covers the whole row, including the
            // fill and the cw1.V additions.
            Modifier rowModifier = cw1.V(SizeKt.fillMaxWidth(Clickables.clickable(modifierCompanion, false,
                    null, onClick, 15), 1.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy rowPolicy = StyleCache.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignmentBias((byte) 10)), AlignmentConstants.centerVertically, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = zvn.y(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                z8n.t();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            Modifier titleModifier = k11.d(1.0F, cw1.T(modifierCompanion, 0.0F, 16.0F, 1), true);
            String title = item.a;
            if (title == null) {
                // Placeholder text when the item has no title
                title = t32.l(composer, 687912991, 2132018250, composer, false);
            } else {
                composer.startReplaceGroup(687912588);
                composer.endReplaceGroup();
            }
            long titleColor;
            // The test reads item.a again rather than title, because title is never null after the
            // fallback. A missing title gets colour g and a present one colour f.
            if (item.a == null) {
                composer.startReplaceGroup(687917399);
                titleColor = w74.n(composer).g;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(687919278);
                titleColor = w74.n(composer).f;
                composer.endReplaceGroup();
            }
            TextComposables.text(title, titleModifier, titleColor, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241656);
            String detail = item.b;
            String suffix = item.c;
            String detailText;
            // Worked cases: a null detail gives no line whatever the suffix. A null or blank
            // suffix, such as "  ", leaves detail alone. When both are present, they go through
            // fb3.i.
            if (detail == null) {
                detailText = null;
            } else {
                // Joined with a non-breaking space when a suffix is present
                detailText = suffix != null && !StringsKt.isBlank(suffix) ? fb3.i(detail, "\u00a0", suffix) : detail;
            }
            // The two replace group keys differ by one, so switching between having and lacking a
            // detail line replaces the group.
            if (detailText == null) {
                composer.startReplaceGroup(-149206646);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-149206645);
                TextStyle detailStyle = nc1.a.i;
                TextComposables.text(detailText, null, w74.n(composer).g, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, detailStyle, composer, 0,
                        24576, 114682);
                composer.endReplaceGroup();
            }
            // The chevron is 20 square after cw1.T(…, 8.0F, 0.0F, 2), tinted with field h of
            // w74.n(composer).
            Modifier chevronModifier = LayoutSizes.size(cw1.T(modifierCompanion, 8.0F, 0.0F, 2), 20.0F);
            nc8.b(oz3.l(), null, chevronModifier, w74.n(composer).h, composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ba4(item, onClick, changed, (byte) 10));
        }
    }

    /**
     * Text field bound to the state's text, showing the error below it when there is one.
     */
    public static final void InputField(final LocationFormState state, final Modifier modifier, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(2128713746);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier is compared only when the caller's changed leaves its slot at zero.
        // ContentScreen fills that slot with 0x30, so no comparison is made then.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            // The value consumed from yy2.i feeds only the keyboard actions below.
            yu6 focusManager = (yu6) composer.consume(yy2.i);
            lgi textState = state.a;
            yob error = state.b;
            Modifier fieldModifier = SizeKt.fillMaxWidth(cw1.T(modifier, 16.0F, 0.0F, 2), 1.0F);
            cpg lineLimits = cpg.m;
            // A non-null error both marks the field as in error and adds supporting text below it.
            boolean isError = error != null;
            sxf shape = txf.c(8.0F);
            // Three reads of field q, all from the same o91 choice, fill three container colour
            // slots of the colours call.
            long containerColor = (vtm.v(composer) ? o91.b : o91.a).q;
            long containerColor1 = (vtm.v(composer) ? o91.b : o91.a).q;
            long containerColor2 = (vtm.v(composer) ? o91.b : o91.a).q;
            long transparent = jo2.m;
            long errorColor = (vtm.v(composer) ? o91.b : o91.a).g;
            long unspecified = jo2.n;
            // Every colour slot not set here gets jo2.n. jo2.m fills three slots and errorColor
            // fills one.
            tci colors = pdi.b((yo2) composer.consume(ap2.a), (yii) composer.consume(zii.a))
                    .a(unspecified, unspecified, unspecified, unspecified, containerColor, containerColor1, unspecified,
                    containerColor2, unspecified, unspecified, null, transparent, transparent, unspecified, transparent,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, errorColor, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified);
            ComposableLambda supportingText;
            // supportingText stays null when there is no error; otherwise b5n.y wraps vi6 with the
            // error. The group keys differ by one, so switching between the two cases replaces the
            // group.
            if (error == null) {
                composer.startReplaceGroup(1320153627);
                composer.endReplaceGroup();
                supportingText = null;
            } else {
                composer.startReplaceGroup(1320153628);
                supportingText = b5n.y(934873010, true, new vi6(error, (byte) 27), composer);
                composer.endReplaceGroup();
            }
            yb9 keyboardOptions = new yb9(0, null, 0, 119);
            // keyboardActions wraps the consumed focus object and is rebuilt only when a different
            // instance is consumed.
            boolean focusChanged = composer.changedInstance(focusManager);
            Object rememberedActions = composer.rememberedValue();
            if (focusChanged || rememberedActions == Composer.Companion.getEmpty()) {
                rememberedActions = new sf5(focusManager, (byte) 0);
                composer.updateRememberedValue(rememberedActions);
            }
            tb9 keyboardActions = (tb9) rememberedActions;
            // iei.a receives state.a directly, so the field reads and writes the state's own text
            // object.
            iei.a(textState, fieldModifier, false, null, null, ex8.g_2, supportingText, isError, keyboardOptions, keyboardActions,
                    lineLimits, null, shape, colors, null, composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c20(state, modifier, changed, (byte) 10));
        }
    }

    /**
     * Row of page dots; the current page is highlighted and each dot selects its page.
     */
    public static final void StepIndicator(final LocationFormState state, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(1635995543);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = cw1.V(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // Row that places the dots 6 apart, centred vertically.
            MeasurePolicy rowPolicy = StyleCache.rowMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignmentBias((byte) 11)), AlignmentConstants.centerVertically, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = zvn.y(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                z8n.t();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            // The loop runs inside one replace group, so the dot count can change between passes.
            composer.startReplaceGroup(726743437);
            // There is one more dot than state.f has entries: two entries give three dots, for
            // pages 0, 1 and 2. If state.g lies outside that range, no dot is highlighted.
            int dotCount = state.f.size() + 1;
            for (int page = 0; page < dotCount; page++) {
                boolean selected = page == state.g;
                // Each dot's callback is rebuilt when the state changes or when composer.changed reports
                // a different page for this iteration.
                boolean clickChanged = ((dirty & 0xe) == 4 || composer.changedInstance(state)) | composer.changed(page);
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                    rememberedClick = new tf5(state, page, (byte) 1);
                    composer.updateRememberedValue(rememberedClick);
                }
                // clickable comes first, then cw1.R(…, 4.0F), size 8 and shape txf.a. Because
                // clickable is outermost, its area includes whatever cw1.R adds around the 8 dot.
                Modifier dotModifier = efm.f(LayoutSizes.size(cw1.R(Clickables.clickable(modifierCompanion,
                        false, null, (Function0) rememberedClick, 15), 4.0F), 8.0F), txf.a);
                long dotColor;
                // The selected dot uses colour field a and the others field K, both taken from
                // o91.b or o91.a by vtm.v.
                if (selected) {
                    composer.startReplaceGroup(-630547606);
                    dotColor = (vtm.v(composer) ? o91.b : o91.a).a;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-630545554);
                    dotColor = (vtm.v(composer) ? o91.b : o91.a).K;
                    composer.endReplaceGroup();
                }
                // ts1.a draws each dot with the colour and shape that zdn.l applies.
                ts1.a(zdn.l(dotModifier, dotColor, nyn.s), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new qf5(state, changed, (byte) 2));
        }
    }

    /**
     * Titled group with one entry per {@link Difficulty} value.
     */
    public static final void ChipRow(final LocationFormState state, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(1833086609);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Modifier padding = cw1.T(Modifier.Companion, 16.0F, 0.0F, 2);
            String title = b8g.v(2132019768, composer);
            composer.startReplaceGroup(659648036);
            // Difficulty.f is walked with an l2 iterator in its own order, and zn2.p(entries, 10)
            // supplies the list's initial capacity.
            eu5 entries = Difficulty.f;
            ArrayList options = new ArrayList<>(zn2.p(entries, 10));
            l2 iterator = new l2(entries, (byte) 0);
            while (iterator.hasNext()) {
                Difficulty option = (Difficulty) iterator.next();
                // Each entry gets the state and its option through ba4 (byte 11).
                options.add(b5n.y(1574486561, true, new ba4(state, option, (byte) 11), composer));
            }
            composer.endReplaceGroup();
            // ja1.a draws the entries under the title, in iteration order.
            ja1.a(options, padding, title, false, composer, 48, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rf5(state, changed, (byte) 4));
        }
    }

    /**
     * Section header followed by a card with its content.
     */
    public static final void FooterNote(final LocationFormState viewModel, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-1539795537);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // Column with top arrangement, holding the header and the f1i.a content below it.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, AlignmentConstants.start, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized = zvn.y(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                z8n.t();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            String header = b8g.v(2132019890, composer);
            nce.h(48, composer, cw1.T(modifierCompanion, 16.0F, 0.0F, 2), header);
            // f1i.a receives colour field c from the o91 choice and content qf5 (byte 5) with the
            // view model.
            f1i.a(null, null, (vtm.v(composer) ? o91.b : o91.a).c, 0L, 0.0F, 0.0F, null,
                    b5n.y(-1473524416, true, new qf5(viewModel, (byte) 5), composer), composer, 12582912, 123);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rf5(viewModel, changed, (byte) 0));
        }
    }
}
