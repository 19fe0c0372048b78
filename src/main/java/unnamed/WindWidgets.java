/*
 * Draws a small wind badge in Jetpack Compose. WindLevelIcon uses the waypoint type's switch-map
 * index to choose WindImage with one of two drawables, DegreeLabel with fixed text, or nothing.
 * WindImage and DegreeLabel each emit one layout node with the same rounded box modifier chain and
 * top-start measure policy. Every function opens a restart group and builds a dirty mask from the
 * caller's change bits. It skips its body when nothing changed, and on exit registers a lambda
 * that holds its arguments so the group can be rerun alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;

public abstract class WindWidgets {
    /**
     * Computed once at class load and passed into both box modifier chains, so WindImage and
     * DegreeLabel share the same value.
     */
    public static final long dividerAlpha = jo2.b(jo2.b, 0.25F);

    /**
     * Emits one box node holding the drawable with resource id i. In changed, changed & 6 holds
     * the caller's change state for i and changed & 0x30 holds it for modifier; when a field is
     * zero, the function asks the composer itself.
     */
    public static final void WindImage(int i, int changed, Composer composer, Modifier modifier) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-29284223);
        int dirty;
        if ((changed & 6) == 0) {
            // 4 marks i as changed and 2 as unchanged, merged with the caller's bits.
            dirty = (composerImplStartRestartGroup.changed(i) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImplStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // Example: with changed 48 from WindLevelIcon and i the same, dirty is 50, and 50 & 0x13 =
        // 18, so the body skips if the composer allows it. With a new i, dirty is 52, and 52 &
        // 0x13 = 16, so the body runs.
        if ((dirty & 0x13) != 18 || !composerImplStartRestartGroup.getSkipping()) {
            // Rounded, tinted box holding the icon
            Modifier boxModifier = MatrixMath.padding(zdn.l(efm.f(modifier, txf.c(4.0F)), dividerAlpha, nyn.s), 8.0F, 2.0F);
            v2b measurePolicy = ts1.c(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composerImplStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier reports a missing applier; the throw after it keeps the node code
            // from running without one.
            if (composerImplStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startReusableNode();
            // A node is created only while the composer is inserting; on recomposition, the
            // existing node is reused.
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeUpdater.set(composerImplStartRestartGroup, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplStartRestartGroup, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplStartRestartGroup, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplStartRestartGroup, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplStartRestartGroup, materializedModifier, ComposeNodeOps.SetModifier);
            Modifier iconModifier = LayoutSizes.size(Modifier.Companion, 13.0F);
            // dirty & 0xe forwards only the change bits for i to painterResource.
            IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(i, composerImplStartRestartGroup, dirty & 0xe), null, iconModifier, jo2.f, composerImplStartRestartGroup, 3512, 0);
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImplStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // When the runtime keeps a scope, it gets a lambda with i, the original changed bits
            // and modifier, so this group can be rerun on its own.
            scope.updateScope(new IntIntModifierLambda((byte) 2, i, changed, modifier));
        }
    }

    /**
     * Same box as WindImage but with 4 and 2 padding instead of 8 and 2, holding fixed text; only
     * modifier is tracked, through i & 6.
     */
    public static final void DegreeLabel(Modifier modifier, Composer composer, int i) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-1375644613);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Skips when modifier is unchanged: WindLevelIcon passes 6, so the composer is not asked,
        // dirty is 6, and 6 & 3 = 2.
        if ((dirty & 3) != 2 || !composerImplStartRestartGroup.getSkipping()) {
            // Rounded, tinted box holding the label
            Modifier boxModifier = MatrixMath.padding(zdn.l(efm.f(modifier, txf.c(4.0F)), dividerAlpha, nyn.s), 4.0F, 2.0F);
            v2b measurePolicy = ts1.c(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composerImplStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImplStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeUpdater.set(composerImplStartRestartGroup, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplStartRestartGroup, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplStartRestartGroup, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplStartRestartGroup, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplStartRestartGroup, materializedModifier, ComposeNodeOps.SetModifier);
            TextStyle labelStyle = AppTextStyles.DEFAULT.labelStyle;
            TextComposables.text("360\u00b0", null, jo2.f, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImplStartRestartGroup, 390, 0, 131066);
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImplStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // Stores the original i, not dirty, so a rerun starts again from the caller's bits.
            scope.updateScope(new ModifierIntLambda(modifier, i, (byte) 7));
        }
    }

    /**
     * Chooses the badge for a waypoint type; modifier gets no changed() check and relies on the
     * caller's bits in i.
     */
    public static final void WindLevelIcon(WaypointType waypointType, Modifier modifier, Composer composer, int i) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(65523711);
        // The composer compares the ordinal, or -1 for null, so null and each enum constant count
        // as distinct values; 0x180 is always OR-ed in, so bit 0x80 of the skip test is always
        // met.
        int dirty = (composerImplStartRestartGroup.changed(waypointType == null ? -1 : waypointType.ordinal()) ? 4 : 2) | i | 0x180;
        content: {
            // Example: type unchanged (2) with i = 0x10 gives 0x192, and 0x192 & 0x93 = 0x92 =
            // 146, so the body may skip; with i = 0 the result is 0x82 and the body runs.
            if ((dirty & 0x93) != 146 || !composerImplStartRestartGroup.getSkipping()) {
                int index;
                if (waypointType == null) {
                    index = -1;
                } else {
                    // The switch map turns the ordinal into a branch index; null keeps -1 and
                    // falls to the empty branch below.
                    index = WaypointTypeMap.$SwitchMap$unnamed$WaypointType[waypointType.ordinal()];
                }
                if (index != -1) {
                    if (index == 1) {
                        // Each branch sits in its own replace group with a distinct key, so
                        // switching type swaps the emitted content instead of reusing the other
                        // branch's slots.
                        composerImplStartRestartGroup.startReplaceGroup(-1456217906);
                        // Because changed 48 has a non-zero modifier field, WindImage skips its
                        // own modifier check but still checks i.
                        WindImage(2131231520, 48, composerImplStartRestartGroup, modifier);
                        composerImplStartRestartGroup.endReplaceGroup();
                        break content;
                    }
                    if (index == 2) {
                        composerImplStartRestartGroup.startReplaceGroup(-1456215303);
                        DegreeLabel(modifier, composerImplStartRestartGroup, 6);
                        composerImplStartRestartGroup.endReplaceGroup();
                        break content;
                    }
                    if (index == 3) {
                        composerImplStartRestartGroup.startReplaceGroup(-1456213512);
                        WindImage(2131231538, 48, composerImplStartRestartGroup, modifier);
                        composerImplStartRestartGroup.endReplaceGroup();
                        break content;
                    }
                    if (index != 4) {
                        // Any other index matches no branch and throws through
                        // HashUtils.noWhenBranchMatched.
                        throw HashUtils.noWhenBranchMatched(composerImplStartRestartGroup, -1456219039, false);
                    }
                }
                // No type or the fourth type: nothing is shown
                composerImplStartRestartGroup.startReplaceGroup(-1456210458);
                composerImplStartRestartGroup.startReplaceGroup(2102184291);
                composerImplStartRestartGroup.endReplaceGroup();
                composerImplStartRestartGroup.endReplaceGroup();
            } else {
                composerImplStartRestartGroup.skipToGroupEnd();
            }
        }
        ScopeUpdateScope scope = composerImplStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The rerun lambda keeps the type, the modifier and the caller's original i.
            scope.updateScope(new ObjectModifierIntLambda(waypointType, modifier, i, (byte) 21));
        }
    }
}
