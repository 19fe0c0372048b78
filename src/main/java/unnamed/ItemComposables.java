/*
 * Composable functions that render an item as a rounded card. ItemCard draws a column holding a
 * header, the details block from ItemDetails and a footer. ItemDetails draws the name above a row
 * holding an optional badge, an icon, a label and an optional score. Both open a restart group,
 * fold parameter changes into a changed-flags integer, and skip when nothing changed and the
 * composer allows it. Both also emit their layout nodes by hand and register a lambda so the same
 * arguments can be recomposed later.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

public abstract class ItemComposables {

    /**
     * i carries the caller's changed flags. Changes to model, modifier and onClick are ORed in as
     * 4 or 2, 32 or 16, and 256 or 128, taking the higher value when that argument changed.
     */
    public static final void ItemCard(ItemModel model, Modifier modifier, Function0 onClick, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(630614632);
        int i2 = (composerImpl.changed(model) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // Masking with 147 (bits 1, 2, 16 and 128) yields 146 only when each argument reported no
        // change and bit 1 is clear. For example, 2|16|128 gives 146 and can skip, while a changed
        // model gives 4|16|128, which masks to 144 and recomposes.
        if ((i2 & 147) != 146 || !composerImpl.getSkipping()) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The background colour is resolved from a theme attribute once and remembered, so
            // later recompositions read the cached ColorValue instead of querying the context
            // again.
            Object w = composerImpl.rememberedValue();
            if (w == Composer.Companion.getEmpty()) {
                long m = GraphicsUtils.toColor(ThemeAttributes.resolve(new ResourceId(2130968863), context));
                ColorValue obj = new ColorValue(m);
                composerImpl.updateRememberedValue(obj);
                w = obj;
            }
            long colorSingleBits = ((ColorValue) w).value;
            // Clipping before the background is applied makes the fill follow the rounded corners
            // of radius 8.
            Modifier cardModifier = Backgrounds.background(
                    ClipModifiers.clip(modifier, CornerShapes.rounded(8.0F)), colorSingleBits, GraphicsUtils.RECTANGLE);
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.horizontalStart,
                    composerImpl, 0);
            // The key hash, composition locals and materialized modifier are captured before the
            // node starts, then written into it together with the measure policy.
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
            UiNode.COMPANION.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImpl, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, materialized, ComposeNodeOps.SetModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier e = SizeKt.fillMaxWidth(companion, 1.0F);
            String str = model.title;
            String str2 = model.subtitle;
            long j = model.timestamp;
            // The onClick change bits (mask 0x380) are shifted left by 15 into the 0x1c00000 range
            // of header's flags, matching onClick's place as header's eighth argument. 0x30 is
            // ORed in as fixed flags.
            ItemHeaders.header(str, e, str2, model.headerLeading, model.headerTrailing, model.headerExtra, j, onClick,
                    composerImpl, i2 << 15 & 0x1c00000 | 0x30, 0);
            SizeDefaults sizeDefaults = SizeDefaults.INSTANCE;
            // i2 & 14 passes on model's change bits, since model is also ItemDetails' first
            // argument.
            ItemDetails(model, composerImpl, i2 & 14);
            Modifier e2 = SizeKt.fillMaxWidth(Paddings.paddingSymmetric(
                    Paddings.padding(companion, 0.0F, 4.0F, 0.0F, 12.0F, 5), 12.0F, 0.0F, 2), 1.0F);
            ItemFooters.footer(model.footerStart, model.footerMiddle, model.footerEnd, e2, composerImpl, 3072);
            // Closes the column node opened above; each startReusableNode is matched by one
            // endNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda receives the original i, not i2, so a later recomposition recomputes the
            // change bits.
            scope.updateScope(new BalloonContentLambda(model, modifier, onClick, i));
        }
    }

    public static final void ItemDetails(ItemModel model, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1674247843);
        Applier<?> applier = composerImpl.getApplier();
        int i2;
        // When bits 2 and 4 of i are both clear, the caller supplied no state for model, so it is
        // compared here: with changedInstance if bit 8 is set, otherwise with changed. The result
        // adds 4 or 2.
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composerImpl.changed(model) : composerImpl.changedInstance(model)) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Skips when model's bits show no change, that is (i2 & 3) == 2, and the composer allows
        // skipping.
        if ((i2 & 3) != 2 || !composerImpl.getSkipping()) {
            Modifier.Companion companion2 = Modifier.Companion;
            Modifier temp = Paddings.paddingSymmetric(Paddings.padding(companion2, 0.0F, 12.0F, 0.0F, 0.0F, 13), 12.0F,
                    0.0F, 2);
            MeasurePolicy measurePolicyA = ColumnPolicies.columnMeasurePolicy(Arrangements.top,
                    Alignments.horizontalStart, composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, temp);
            UiNode.COMPANION.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(composerImpl, measurePolicyA, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImpl, localMap, setLocalMap);
            Integer hashCodeValue = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composerImpl, hashCodeValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyUpdate = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerImpl, applyUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composerImpl, materialized, setModifier);
            String name = model.name;
            Float score = model.score;
            BadgeModel badge = model.badge;
            TextStyles textStyles = TypographyHolder.typography;
            Texts.text(name, null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyles.nameStyle, composerImpl,
                    0, 24960, 110590);
            Modifier rowModifier = Paddings.padding(companion2, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // A row nested inside the column, with its children centred vertically and laid out
            // from the start.
            RowPolicy measurePolicyA2 = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically,
                    composerImpl, 48);
            int hashCode2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier temp2 = ModifierMaterializer.materialize(composerImpl, rowModifier);
            // The applier check repeats for the nested row node, which is created or reused the
            // same way as the column.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, measurePolicyA2, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, localMap2, setLocalMap);
            ComposeUpdater.set(composerImpl, hashCode2, setKeyHash);
            ComposeUpdater.reconcile(composerImpl, applyUpdate);
            ComposeUpdater.set(composerImpl, temp2, setModifier);
            // Both branches open a replace group with its own key, so the slot table stays
            // consistent when the badge appears or disappears between compositions.
            if (badge == null) {
                composerImpl.startReplaceGroup(-282024372);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-282024371);
                ItemBadges.badge(badge, Paddings.padding(companion2, 0.0F, 0.0F, 4.0F, 0.0F, 11), composerImpl, 48);
                composerImpl.endReplaceGroup();
            }
            Modifier m = LayoutSizes.size(companion2, 19.0F);
            // The icon and the label use the secondaryText colour of the dark or light scheme, as
            // chosen by DarkTheme.isDark on each composition.
            IconComposables.iconPainter(Painters.painterResource(model.iconRes, composerImpl, 0), null, m,
                    (DarkTheme.isDark(composerImpl) ? DefaultColorScheme.DARK : DefaultColorScheme.LIGHT).secondaryText,
                    composerImpl, 440, 0);
            Modifier q2 = Paddings.padding(companion2, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            String str = model.label;
            TextStyleSpec textStyle = textStyles.labelStyle;
            Texts.text(str, q2,
                    (DarkTheme.isDark(composerImpl) ? DefaultColorScheme.DARK : DefaultColorScheme.LIGHT).secondaryText,
                    null, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composerImpl, 48, 24960, 110584);
            // The score icon and text appear only for a non-null score, again inside keyed replace
            // groups.
            if (score != null) {
                composerImpl.startReplaceGroup(-281177110);
                Modifier m2 = LayoutSizes.size(
                        Paddings.padding(companion2, 8.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F);
                IconComposables.iconPainter(Painters.painterResource(2131231129, composerImpl, 0), null, m2,
                        ((ThemeColors) composerImpl.consume(ThemeColorLocals.LOCAL_COLORS)).primary, composerImpl, 440,
                        0);
                Modifier q3 = Paddings.padding(companion2, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                Object[] objArr = {score};
                // Formats the score to one decimal place in the default locale; for example, 3.75
                // gives "3.8", or "3,8" where the comma is the decimal separator.
                String str2 = String.format("%.1f", Arrays.copyOf(objArr, objArr.length));
                TextStyleSpec textStyle2 = textStyles.scoreStyle;
                Texts.text(str2, q3,
                        (DarkTheme.isDark(composerImpl) ? DefaultColorScheme.DARK : DefaultColorScheme.LIGHT).secondaryText,
                        null, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle2, composerImpl, 48, 24960, 110584);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-280449633);
                composerImpl.endReplaceGroup();
            }
            // The first endNode closes the row and the second closes the column, the reverse of
            // the order they were opened.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures model and the original i, with a kind byte of 4.
            scope.updateScope(new ModelRestartLambda(model, i, (byte) 4));
        }
    }
}
