/*
 * Builds a settings-style option list in Jetpack Compose. OptionList emits an outer column holding
 * a Caption row and an inner column with one SettingsRow per list item, then an optional footer
 * slot. Each composable opens a restart group and folds parameter comparisons into a bitmask in
 * which every parameter owns three bits. It skips its body when every checked parameter is flagged
 * unchanged, and it registers a restart lambda that reruns it with the same arguments. OptionList
 * shifts each parameter's bit group into the matching slot of the masks it passes to Caption, the
 * label function and the footer.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;

public abstract class ComposableSections2 {
    /**
     * Emits one row whose content is a remembered composable lambda holding all the row
     * parameters. Bits 3 and 5 of i2 mark modifier and function22 as defaulted, and they are then
     * replaced by Modifier.Companion and null.
     */
    public static final void SettingsRow(boolean z,
            Function0 function0,
            String str,
            Modifier modifier,
            Function2 function2,
            Function2 function22,
            Composer composer,
            int i,
            int i2) {
        int i3;
        Composer composerImpl;
        // Dereferencing function0 and str throws a NullPointerException when either is null,
        // before any group is opened.
        function0.getClass();
        str.getClass();
        byte type = 1;
        Composer composerImpl2 = composer.startRestartGroup(731067915);
        // Each parameter has a three-bit group in the mask, where the lower bit (2, 16, 128, ...)
        // means unchanged and the next bit (4, 32, 256, ...) means changed. When the caller
        // already set either bit for z, the caller's information is kept instead of asking the
        // composer.
        if ((i & 6) == 0) {
            i3 = i | (true != composerImpl2.changed(z) ? 2 : 4);
        } else {
            i3 = i;
        }
        int i5 = i3 | (true != composerImpl2.changedInstance(function0) ? 16 : 32);
        int i6 = i5 | (true != composerImpl2.changed(str) ? 128 : 256);
        int i7 = i2 & 8;
        // A defaulted modifier gets both bits 1024 and 2048, so it passes the unchanged test below
        // without being compared.
        if (i7 != 0) {
            i6 |= 3072;
        } else if ((i & 3072) == 0) {
            i6 |= true != composerImpl2.changed(modifier) ? 1024 : 2048;
        }
        int i8 = i2 & 32;
        if (i8 != 0) {
            i6 |= 196608;
        } else if ((196608 & i) == 0) {
            i6 |= true != composerImpl2.changedInstance(function22) ? 65536 : 131072;
        }
        // 74899 selects the force bit 0 and the unchanged bit of each of the six groups, and the
        // body is skipped only when the result is exactly 74898. For example, from OptionList, z,
        // function0 and str unchanged give 2 + 16 + 128, the defaulted modifier adds 1024, and the
        // caller's 221184 adds 8192 and 65536, for a total of 74898.
        if ((i6 & 74899) != 74898 || !composerImpl2.getSkipping()) {
            if (i7 != 0) {
                modifier = Modifier.Companion;
            }
            if (i8 != 0) {
                function22 = null;
            }
            composerImpl = composerImpl2;
            xr.b(mt8.c.a(new r35(Float.NaN)),
                    FragmentViewModelFactories.rememberComposableLambda(-242742965, true, new SettingsRowContentLambda(z,
                            function0,
                            modifier,
                            function2,
                            function22,
                            str,
                            type),
                            composerImpl2),
                    composerImpl2,
                    56);
        } else {
            composerImpl2.skipToGroupEnd();
            composerImpl = composerImpl2;
        }
        // endRestartGroup returns null when nothing in the body can recompose this scope.
        // Otherwise the restart lambda reruns SettingsRow with the resolved modifier and
        // function22 and the original i and i2.
        ScopeUpdateScope U = composerImpl.endRestartGroup();
        if (U == null) {
            return;
        }
        U.updateScope(new SettingsRowRestartLambda(z, function0, str, modifier, function2, function22, i, i2, (byte) 1));
    }

    /**
     * Parameter groups run in this order: str, list, function1, function12, hd7Var, modifier,
     * function0, z, hd7Var2, function2. Bits 7, 8 and 9 of i2 default the last three to false,
     * null and null. function12 decides whether an item is selected, function1 receives the
     * clicked item and hd7Var turns an item into its label.
     */
    public static final void OptionList(String str,
            List list,
            Function1 function1,
            Function1 function12,
            Function3 hd7Var,
            Modifier modifier,
            Function0 function0,
            boolean z,
            Function3 hd7Var2,
            Function2 function2,
            Composer composer,
            int i,
            int i2) {
        Function2 function22;
        boolean z2;
        Composer composerImpl;
        str.getClass();
        list.getClass();
        function1.getClass();
        function12.getClass();
        Composer composerImpl2 = composer.startRestartGroup(67329551);
        Applier<?> nodeApplier = composerImpl2.getApplier();
        int i11;
        if ((i & 6) == 0) {
            i11 = i | (true != composerImpl2.changed(str) ? 2 : 4);
        } else {
            i11 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 of i picks how list is compared: by equality when the bit is clear, by
            // identity when it is set.
            i11 |= true != ((i & 64) == 0 ? composerImpl2.changed(list) : composerImpl2.changedInstance(list)) ? 16 : 32;
        }
        if ((i & 384) == 0) {
            i11 |= true != composerImpl2.changedInstance(function1) ? 128 : 256;
        }
        if ((i & 3072) == 0) {
            i11 |= true != composerImpl2.changedInstance(function12) ? 1024 : 2048;
        }
        if ((i & 24576) == 0) {
            i11 |= true != composerImpl2.changedInstance(hd7Var) ? 8192 : 16384;
        }
        if ((i & 196608) == 0) {
            i11 |= true != composerImpl2.changed(modifier) ? 65536 : 131072;
        }
        if ((i & 1572864) == 0) {
            i11 |= true != composerImpl2.changedInstance(function0) ? 524288 : 1048576;
        }
        // Defaulted z, hd7Var2 and function2 get both bits of their groups, so they never fail the
        // skip test.
        int i10 = i2 & 128;
        if (i10 != 0) {
            i11 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i11 |= true != composerImpl2.changed(z) ? 4194304 : 8388608;
        }
        int i12 = i2 & 256;
        if (i12 != 0) {
            i11 |= 100663296;
        } else if ((i & 100663296) == 0) {
            i11 |= true != composerImpl2.changedInstance(hd7Var2) ? 33554432 : 67108864;
        }
        int i13 = i2 & 512;
        if (i13 != 0) {
            i11 |= 805306368;
        } else if ((i & 805306368) == 0) {
            i11 |= true != composerImpl2.changedInstance(function2) ? 268435456 : 536870912;
        }
        // 306783379 selects the force bit and the unchanged bit of all ten groups. 306783378 is
        // the sum of those ten unchanged bits (2 + 16 + ... + 268435456), so any parameter that is
        // changed, uncertain or forced reruns the body.
        if ((306783379 & i11) != 306783378 || !composerImpl2.getSkipping()) {
            z2 = i10 != 0 ? false : z;
            hd7Var2 = i12 != 0 ? null : hd7Var2;
            function2 = i13 != 0 ? null : function2;
            byte b = 10;
            // The outer column spaces its children 8.0f apart and aligns them to the start. Its
            // node receives the measure policy, composition locals, key hash and modifier in a
            // fixed sequence, and the inner column and Caption repeat that sequence.
            MeasurePolicy b3 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignmentBias(b)), Alignment.Companion.getStart(), composerImpl2, 6);
            int hashCode = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap O = composerImpl2.getCurrentCompositionLocalMap();
            Modifier y = ComposedModifierKt.materializeModifier(composerImpl2, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> wy2Var = ComposeUiNode.Companion.getConstructor();
            // Both node emissions need an applier. Without one, invalidApplier is called and the throw
            // follows.
            if (nodeApplier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition the node is created; on recomposition the existing node is
            // reused, and the setters that follow update it.
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(wy2Var);
            } else {
                composerImpl2.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> eyVar = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(composerImpl2, b3, eyVar);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> eyVar2 = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImpl2, O, eyVar2);
            Function2<ComposeUiNode, Integer, Unit> eyVar3 = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composerImpl2, Integer.valueOf(hashCode), eyVar3);
            Function1<ComposeUiNode, Unit> crVar = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerImpl2, crVar);
            Function2<ComposeUiNode, Modifier, Unit> eyVar4 = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composerImpl2, y, eyVar4);
            // (i11 & 14) passes str's group unchanged, and (i11 >> 12) & 896 moves function0's
            // group from bits 19-21 into Caption's 128/256 slot. For example, a changed-function0
            // bit of 1048576 becomes 256.
            Caption((i11 & 14) | ((i11 >> 12) & 896), composerImpl2, null, str, function0);
            Modifier f = efm.f(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), txf.c(10.0f));
            // The inner column holds the rows; it fills the width and spaces its children 2.0f
            // apart.
            MeasurePolicy b5 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new AlignmentBias(b)), Alignment.Companion.getStart(), composerImpl2, 6);
            int hashCode2 = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap O2 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier y2 = ComposedModifierKt.materializeModifier(composerImpl2, f);
            if (nodeApplier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(wy2Var);
            } else {
                composerImpl2.useNode();
            }
            ComposeUpdater.set(composerImpl2, b5, eyVar);
            ComposeUpdater.set(composerImpl2, O2, eyVar2);
            ComposeUpdater.set(composerImpl2, hashCode2, eyVar3);
            ComposeUpdater.reconcile(composerImpl2, crVar);
            ComposeUpdater.set(composerImpl2, y2, eyVar4);
            // The replace group wraps the loop, whose number of slots varies with the size of the
            // list.
            composerImpl2.startReplaceGroup(-873236390);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                boolean booleanValue = ((Boolean) function12.invoke(next)).booleanValue();
                // (i11 & 896) == 256 holds when function1 is flagged changed. The click lambda is
                // rebuilt in that case, when the item instance differs, or on first composition;
                // otherwise the remembered lambda is reused. Items read their remembered slots in
                // loop order, so they are matched by position.
                boolean changed = (i11 & 896) == 256 | composerImpl2.changedInstance(next);
                Object w = composerImpl2.rememberedValue();
                if (changed || w == Composer.Companion.getEmpty()) {
                    w = new InvokeWithArgumentLambda(function1, next, (byte) 1);
                    composerImpl2.updateRememberedValue(w);
                }
                // (i11 >> 9) & 112 moves hd7Var's group from 8192/16384 to 16/32. The i2 value 8
                // lets the null modifier fall back to Modifier.Companion.
                SettingsRow(booleanValue,
                        (Function0) w,
                        (String) hd7Var.invoke(next, composerImpl2, Integer.valueOf((i11 >> 9) & 112)),
                        null,
                        FragmentViewModelFactories.rememberComposableLambda(378534571, true, new ItemContentLambda(hd7Var2, next, (byte) 19), composerImpl2),
                        FragmentViewModelFactories.rememberComposableLambda(1394754698, true, new OptionTrailingLambda(z2, booleanValue), composerImpl2),
                        composerImpl2,
                        221184,
                        8);
            }
            composerImpl2.endReplaceGroup();
            // Different replace-group keys for a missing and a present footer keep the slots of
            // one branch from being read as the other's when function2 appears or disappears.
            if (function2 == null) {
                composerImpl2.startReplaceGroup(-1299360418);
                composerImpl = composerImpl2;
                function22 = function2;
            } else {
                composerImpl2.startReplaceGroup(-873198845);
                function22 = function2;
                composerImpl = composerImpl2;
                // (i11 >> 27) & 14 moves function2's group from bits 28-30 down to bits 1-3, the
                // slot a lambda's own changed mask uses.
                function22.invoke(composerImpl, (i11 >> 27) & 14);
            }
            composerImpl.endReplaceGroup();
            // These close the inner column and then the outer column, matching the two
            // startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // On skip, z2 and function22 keep the values that were passed in, so the restart
            // lambda reruns with the caller's arguments.
            composerImpl2.skipToGroupEnd();
            composerImpl = composerImpl2;
            function22 = function2;
            z2 = z;
        }
        ScopeUpdateScope U = composerImpl.endRestartGroup();
        if (U == null) {
            return;
        }
        U.updateScope(new OptionListRestartLambda(str, list, function1, function12, hd7Var, modifier, function0, z2, hd7Var2, function22, i, i2));
    }

    /**
     * Emits a row with the caption text and, when function0 is non-null, an action slot after it.
     * The ActionContentLambda gets function0 and the byte 15.
     */
    public static final void Caption(int i, Composer composerImpl3, Modifier modifier, String str, Function0 function0) {
        int i2;
        str.getClass();
        byte b = 15;
        Composer composerImpl2 = composerImpl3.startRestartGroup(897121720);
        if ((i & 6) == 0) {
            i2 = i | (true != composerImpl2.changed(str) ? 2 : 4);
        } else {
            i2 = i;
        }
        // OR-ing in 48 sets both bits of the modifier group, so only str and function0 can make
        // the skip test fail.
        int i4 = i2 | 48;
        if ((i & 384) == 0) {
            i4 |= true != composerImpl2.changedInstance(function0) ? 128 : 256;
        }
        // 147 selects the force bit and the unchanged bits of the three groups. Because 16 is
        // always set, the body is skipped only when str and function0 are both flagged unchanged.
        if ((i4 & 147) != 146 || !composerImpl2.getSkipping()) {
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = StyleCache.rowMeasurePolicy(Arrangements.start, alignment, composerImpl2, 48);
            int hashCode = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap O = composerImpl2.getCurrentCompositionLocalMap();
            Modifier Modifier$iv = ComposedModifierKt.materializeModifier(composerImpl2, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> materialized$iv = ComposeNodeOps.Constructor;
            if (composerImpl2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(materialized$iv);
            } else {
                composerImpl2.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> eyVar = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(composerImpl2, measurePolicy, eyVar);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> eyVar2 = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImpl2, O, eyVar2);
            Function2<ComposeUiNode, Integer, Unit> eyVar3 = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composerImpl2, Integer.valueOf(hashCode), eyVar3);
            ComposeUpdater.reconcile(composerImpl2, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl2, Modifier$iv, ComposeNodeOps.SetModifier);
            // The text call receives only str's group from the mask (i4 & 14).
            TextComposables.text(str,
                    new dh9(1.0f, true),
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    nc1.a.r,
                    composerImpl2,
                    i4 & 14,
                    24576,
                    114684);
            // Separate keys for the with-action and without-action branches stop slot contents
            // from being reused across a switch.
            if (function0 == null) {
                composerImpl2.startReplaceGroup(-935049304);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(-935049303);
                xr.b(mt8.c.a(new r35(Float.NaN)),
                        FragmentViewModelFactories.rememberComposableLambda(1169987279, true, new ActionContentLambda(function0, b), composerImpl2),
                        composerImpl2,
                        56);
                composerImpl2.endReplaceGroup();
            }
            composerImpl2.endNode();
            // After a full run, the restart lambda below receives Modifier.Companion as the modifier.
            modifier = Modifier.Companion;
        } else {
            composerImpl2.skipToGroupEnd();
        }
        ScopeUpdateScope U = composerImpl2.endRestartGroup();
        if (U == null) {
            return;
        }
        U.updateScope(new ContentSlotLambda(str, modifier, function0, i));
    }
}
