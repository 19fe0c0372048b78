package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.draw.ClipKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;

public abstract class ExportOptionComposables {
    public static final void ExportFormatSelector(List list, Function1 function1, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1787156194);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        int unchanged = 0;
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            ArrayList images = new ArrayList<>(CollectionUtils2.sizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                images.add(((ExportOption) it.next()).image);
            }
            LazyListState lazyListState = BackgroundModifiers.rememberListState(images, composerImpl);
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new AlignmentBias((byte) 10));
            PaddingValuesImpl paddingValuesImpl = PaddingKt.paddingValuesOf(2, 16.0F, 0.0F);
            // Content lambda is recreated only when the list or the callback changed.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(list)) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object content = composerImpl.rememberedValue();
            if (invalid != 0 || content == Composer.Companion.getEmpty()) {
                content = new LazyListContent(list, function1, (byte) 1);
                composerImpl.updateRememberedValue(content);
            }
            LazyRowComposables.lazyRow(null, lazyListState, paddingValuesImpl, arrangement, null, null, false, null, (Function1) content, composerImpl, 24960, 489);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListComposableLambda(list, function1, changed, (byte) 1));
        }
    }

    public static final void ExportSection(ExportOptionSection section, Function1 function1, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(458261816);
        int dirty = changed | (composerImpl.changedInstance(section) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16);
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = RememberedSpecHolder.columnMeasurePolicy(AlignmentCompanion.COLUMN_ARRANGEMENT, AlignmentConstants.COLUMN_ALIGNMENT, composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImpl, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, materialized, ComposeNodeOps.SetModifier);
            String title = section.title;
            TextStyle sectionTitle = TextDefaults.styles.sectionTitle;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            TextComposables.text(title, PaddingKt.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, sectionTitle, composerImpl, 48, 0, 131068);
            SpacerComposables.spacer(composerImpl, LayoutSizes.height(modifierCompanion, 8.0F));
            ExportFormatSelector(section.options, function1, composerImpl, dirty & 0x70);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionComposableLambda(section, function1, modifier, changed, (byte) 3));
        }
    }

    public static final void ExportOptionCard(ExportOption option, Function1 function1, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-79990062);
        int dirty = (composerImpl.changed(option) ? 4 : 2) | changed | (composerImpl.changedInstance(function1) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            CornerShape shape = CornerShapes.rounded(8.0F);
            Modifier clipped = ClipKt.clip(Modifier.Companion, shape);
            int optionFlags = dirty & 0xe;
            int invalid = (optionFlags != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composerImpl.rememberedValue();
            if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionRunner2(function1, option, (byte) 3);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier cardModifier = LayoutSizes.width(LayoutSizes.height(Clickables.clickable(clipped,
                    false, null, (Function0) onClick, 15), 150.0F), 120.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.CARD_ALIGNMENT, false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, boxPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImpl, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, materialized, ComposeNodeOps.SetModifier);
            IconResolver.ThumbnailPreview(0, composerImpl, null, option.image);
            FormattedValue defaultValue = FormattedValue.EMPTY;
            ExportOptionContent(option, composerImpl, optionFlags);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda3(option, function1, changed, (byte) 15));
        }
    }

    public static final void ExportOptionContent(ExportOption option, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-931732112);
        Applier<?> applier = composerImpl.getApplier();
        int dirty = changed | (composerImpl.changed(option) ? 4 : 2);
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxSize(PaddingKt.padding(modifierCompanion, 8.0F), 1.0F);
            MeasurePolicy columnPolicy = RememberedSpecHolder.columnMeasurePolicy(AlignmentCompanion.COLUMN_ARRANGEMENT, AlignmentConstants.COLUMN_ALIGNMENT, composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImpl, locals, setLocals);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composerImpl, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCheck = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerImpl, nodeCheck);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            Modifier boxModifier = SizeKt.fillMaxWidth(BuilderUtils.setModifierWeighted(composerImpl, columnMaterialized, setModifier, 1.0F, true), 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.ICON_ALIGNMENT, false);
            int boxHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, boxLocals, setLocals);
            ComposeUpdater.set(composerImpl, boxHashCode, setKeyHash);
            ComposeUpdater.reconcile(composerImpl, nodeCheck);
            ComposeUpdater.set(composerImpl, boxMaterialized, setModifier);
            Number iconRes = option.iconRes;
            FormattedValue secondaryStat = option.secondaryStat;
            FormattedValue primaryStat = option.primaryStat;
            if (iconRes == null) {
                composerImpl.startReplaceGroup(-1167585867);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1167585866);
                IconComposables.icon(PainterResources.painterResource(iconRes.intValue(), composerImpl, 0), null, LayoutSizes.size(modifierCompanion, 24.0F), ColorLongs.CONTENT_COLOR, composerImpl,
                        3512, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            String title = option.title;
            TextDefaults typography = TextDefaults.styles;
            TextStyle titleBase = typography.emphasized;
            TextStyle valueBase = typography.emphasized;
            TextStyle unitBase = typography.regular;
            long shadowColor;
            TextStyle titleStyle = TextStyle.copy(titleBase, 0L, 0L, null, null, 0L, new TextShadow(shadowColor = ColorLongs.SHADOW_COLOR, 2, 1.0F), 0L, null, 16769023);
            long contentColor = ColorLongs.CONTENT_COLOR;
            TextComposables.text(title, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), contentColor, null, 0L, null, 0L, null, 0L, 2, false, 3,
                    0, titleStyle, composerImpl, 432, 24960, 110584);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            RowMeasurePolicy rowPolicy = StyleCache.rowMeasurePolicy(AlignmentCompanion.ROW_ARRANGEMENT, AlignmentConstants.ROW_ALIGNMENT, composerImpl, 0);
            int rowHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, rowLocals, setLocals);
            ComposeUpdater.set(composerImpl, rowHashCode, setKeyHash);
            ComposeUpdater.reconcile(composerImpl, nodeCheck);
            ComposeUpdater.set(composerImpl, rowMaterialized, setModifier);
            TextComposables.text(primaryStat.value, null, contentColor, null, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    TextStyle.copy(valueBase, 0L, 0L, null, null, 0L, new TextShadow(shadowColor, 2, 1.0F), 0L, null, 16769023), composerImpl, 384, 24576,
                    114682);
            TextComposables.text(TextJoin.concat(" ", primaryStat.unit), null, contentColor, null, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    TextStyle.copy(unitBase, 0L, 0L, null, null, 0L, new TextShadow(shadowColor, 2, 1.0F), 0L, null, 16769023), composerImpl, 384, 24576,
                    114682);
            TextComposables.text(" | ", null, contentColor, null, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    TextStyle.copy(unitBase, 0L, 0L, null, null, 0L, new TextShadow(shadowColor, 2, 1.0F), 0L, null, 16769023), composerImpl, 390, 24576,
                    114682);
            TextComposables.text(secondaryStat.value, null, contentColor, null, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    TextStyle.copy(valueBase, 0L, 0L, null, null, 0L, new TextShadow(shadowColor, 2, 1.0F), 0L, null, 16769023), composerImpl, 384, 24576,
                    114682);
            TextComposables.text(TextJoin.concat(" ", secondaryStat.unit), null, contentColor, null, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    TextStyle.copy(unitBase, 0L, 0L, null, null, 0L, new TextShadow(shadowColor, 2, 1.0F), 0L, null, 16769023), composerImpl, 384, 24576, 114682);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda4(option, changed, (byte) 25));
        }
    }
}
