/*
 * Composable screen pieces for a tour list, drawn as cards, rows, an empty state and a scaffold
 * with launched effects. Each method opens a restart group, builds a change bitmask from its
 * arguments and either skips or emits layout nodes through the Composer in a strict start-set-end
 * order. It then registers a restart lambda that calls it again with the same arguments.
 * SectionCard is the shared card shell that IconButtonRow and TitledCard fill in. DetailCard lays
 * out a tour entry and relies on LabeledIcon dropping null metrics. VerticalSpace closes most
 * cards. ContentScaffold remembers two suspend blocks, launches them as effects and hands every
 * callback to the scaffold content.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxKt;

/**
 * Holds only static composables; being abstract it is never instantiated, and every method takes
 * the Composer and a changed bitmask as trailing or near-trailing arguments.
 */
public abstract class UiComponentsKt {
    /**
     * Renders a SectionCard whose leading slot is the shared AppUtils3.defaultContent. Its title
     * is params.title and its subtitle is the tours_happening_now string; no footer is passed, so
     * SectionCard takes its empty footer group.
     */
    public static final void IconButtonRow(IconTextParams params, Function0 onClick, Composer host, int changed) {
        Composer impl = host.startRestartGroup(994119902);
        // Each argument owns a three-bit slot above bit 0. Slot 1 (bits 1 to 3) reads 4 when
        // params differs from the last composition and 2 when it is the same. Slot 2 (bits 4 to 6)
        // reads 32 or 16 for onClick.
        int flags = changed | (impl.changed(params) ? 4 : 2) | (impl.changed(onClick) ? 32 : 16);
        // Mask 19 covers bit 0 plus the low bit of each slot. The result equals 18 only when both
        // slots read "same" and bit 0 (forced recomposition) is clear, so the body is skipped just
        // in that case and only while the composer allows skipping.
        if ((flags & 19) != 18 || !impl.getSkipping()) {
            // Shifting right by 3 and masking with 14 moves onClick's slot (bits 4 to 6) down to
            // bits 1 to 3, which is SectionCard's first slot. ORing 24624 (48 + 24576) writes
            // 0b011 into the content and footer slots, marking them static. The title and subtitle
            // slots stay zero, so SectionCard compares those two itself.
            SectionCard(onClick, AppUtils3.defaultContent, params.title, StringResources_androidKt.stringResource(R.string.tours_happening_now, impl, 0), null, impl, flags >> 3 & 14 | 24624);
        } else {
            // Skipping leaves the previous output of this group in place untouched.
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it;
        // otherwise the scope is given a lambda to rerun this call.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the caller's original changed value, not the computed
            // flags, so a rerun recomputes the bitmask from scratch; tag 13 distinguishes this
            // call site from the other ComposeLambda5 users (14, 15, 16).
            scope.updateScope(new ComposeLambda5(params, onClick, changed, (byte) 13));
        }
    }

    /**
     * Draws a full-width, 40-high clickable box holding the action_view_all text, start-aligned
     * and vertically centred, in the primary colour.
     */
    public static final void ActionButton(Function0 onClick, Composer host, int changed) {
        Composer impl = host.startRestartGroup(1616007775);
        // With one argument only bits 0 to 2 matter: onClick reads 4 when changed and 2 when
        // unchanged.
        int flags = changed | (impl.changed(onClick) ? 4 : 2);
        // Mask 3 checks the force bit and the low slot bit; the result is 2 only when onClick is
        // unchanged and no recomposition is forced.
        if ((flags & 3) != 2 || !impl.getSkipping()) {
            // Order matters in this chain: fillMaxWidth, then clickable, then the 40 height, then
            // padding of 28 and 16. Because clickable sits outside the padding, the touch area
            // spans the full width and height rather than just the inset content.
            Modifier modifier = MatrixMath.padding(LayoutSizes.height(Clickables.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, null, onClick, 15), 40.0f), 28.0f, 0.0f, 16.0f, 0.0f, 10);
            // A box measure policy aligned to centerStart with propagation off, so the single Text
            // child is placed at the start and centred vertically.
            MeasurePolicy contentAlignment = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.centerStart, false);
            // The key hash, local map and materialized modifier are captured before the node
            // starts because the setters below apply them to the node being created or reused.
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap density = impl.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(impl, modifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
            // No node can be emitted without an applier; throw null guarantees the method stops
            // here even if invalidApplier were to return.
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            // ComposeUpdater.set runs the setter only when the value differs from what the node
            // last received. Measure policy, locals and key hash are applied before the modifier,
            // and the deactivated-node reconcile runs between them.
            ComposeUpdater.set(impl, contentAlignment, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(impl, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(impl, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(impl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, modifier1, ComposeNodeOps.SetModifier);
            String text = StringResources_androidKt.stringResource(R.string.action_view_all, impl, 0);
            TextStyle style = TextDefaults.styles.body;
            // The colour is chosen on every composition from isSystemInDarkTheme, so switching the
            // system theme recolours the text without any state in this class.
            TextComposables.Text(text, null, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, impl, 0, 0, 131066);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Same restart lambda class as ActionCard, told apart by tag 9 against 10.
            scope.updateScope(new ButtonLambda(onClick, changed, (byte) 9));
        }
    }

    /**
     * Builds a column holding a 40-high, full-width row and a 16 VerticalSpace. The row shows an
     * upper-cased heading in onSurface and a clickable manual-search text in primary; only the
     * second text responds to onClick.
     */
    public static final void ActionCard(Function0 onClick, Composer host, int changed) {
        Composer impl = host.startRestartGroup(1379582589);
        // The applier is read once and checked before each of the two nodes, since both nodes need
        // it.
        Applier<?> applier = impl.getApplier();
        int flags = changed | (impl.changed(onClick) ? 4 : 2);
        if ((flags & 3) != 2 || !impl.getSkipping()) {
            // Column with start horizontal alignment and top vertical arrangement; the final
            // argument 0 leaves both alignment slots for comparison.
            ColumnLayoutPolicy columnPolicy = RememberedSpecHolder.rememberSpec(AlignmentCompanion.start, AlignmentConstants.verticalTop, impl, 0);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap density = impl.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(impl, base);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            // The setter functions are kept in locals so the nested row can reuse the same five in
            // the same order.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy2 = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(impl, columnPolicy, setMeasurePolicy2);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity2 = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(impl, density, setDensity2);
            Integer boxedKeyHash4 = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(impl, boxedKeyHash4, setCompositeKeyHash2);
            Function1<ComposeUiNode, Unit> resetSetter = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(impl, resetSetter);
            Function2<ComposeUiNode, Modifier, Unit> setModifier2 = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(impl, modifier, setModifier2);
            // Built from the bare Modifier.Companion, not from the column's modifier, so the row
            // carries no click handler of its own.
            Modifier modifier1 = MatrixMath.padding(LayoutSizes.height(SizeKt.fillMaxWidth(base, 1.0f), 40.0f), 28.0f, 0.0f, 16.0f, 0.0f, 10);
            AlignmentFraction horizontalCenter = AlignmentConstants.horizontalCenter;
            // Passing 54 marks both alignment arguments static (0b011 in slots 1 and 2, 6 + 48),
            // so the remembered row policy is not compared against its inputs.
            RowLayoutPolicy measurePolicy = StyleCache.rememberStyle(AlignmentCompanion.top, horizontalCenter, impl, 54);
            int keyHash2 = impl.getCompoundKeyHash();
            CompositionLocalMap density2 = impl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(impl, modifier1);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, measurePolicy, setMeasurePolicy2);
            ComposeUpdater.set(impl, density2, setDensity2);
            ComposeUpdater.set(impl, keyHash2, setCompositeKeyHash2);
            ComposeUpdater.reconcile(impl, resetSetter);
            ComposeUpdater.set(impl, modifier2, setModifier2);
            // Upper-casing with Locale.ROOT keeps the result independent of the device language,
            // for example avoiding the Turkish dotted and dotless i rules.
            String text = StringResources_androidKt.stringResource(R.string.label_can_t_find_what_you_re_looking_for, impl, 0).toUpperCase(Locale.ROOT);
            // getClass on a null reference throws NullPointerException, so this fails fast if
            // toUpperCase ever yields null.
            text.getClass();
            TextDefaults textStyles = TextDefaults.styles;
            TextStyle style = textStyles.title;
            TextComposables.Text(text, null, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurface, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, impl, 0, 0, 131066);
            // Clickable is applied to this Text alone, so tapping the heading does nothing and
            // tapping the manual-search line calls onClick.
            Modifier modifier3 = Clickables.clickable(base, false, null, onClick, 15);
            String text1 = StringResources_androidKt.stringResource(R.string.label_start_your_search_manually, impl, 0);
            TextStyle bodyStyle = textStyles.body;
            // The last argument 131064 differs from the heading's 131066 by bit 1, matching this
            // call passing a non-null modifier in the second position.
            TextComposables.Text(text1, modifier3, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, impl, 0, 0, 131064);
            // Closes the row; the VerticalSpace that follows is a child of the column, below the
            // row.
            impl.endNode();
            // The changed value 6 writes 0b011 into VerticalSpace's first slot, declaring the
            // height static, so that call skips whenever the composer allows.
            VerticalSpace(16.0f, impl, 6);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Tag 10 separates this restart path from ActionButton's tag 9 on the same lambda
            // class.
            scope.updateScope(new ButtonLambda(onClick, changed, (byte) 10));
        }
    }

    /**
     * Clickable column for a status line. A 44 VerticalSpace appears on top only when
     * status.loading is false, followed by a 48-high row with a quality icon and status.text.
     */
    public static final void StatusRow(StatusState status, Function0 onClick, Composer host, int changed) {
        Composer impl = host.startRestartGroup(-1486770747);
        Applier<?> applier = impl.getApplier();
        int flags = changed | (impl.changed(status) ? 4 : 2) | (impl.changed(onClick) ? 32 : 16);
        if ((flags & 19) != 18 || !impl.getSkipping()) {
            Modifier base = Modifier.Companion;
            // The whole column is clickable, including the top spacer when present.
            Modifier modifier = Clickables.clickable(base, false, null, onClick, 15);
            ColumnLayoutPolicy columnPolicy = RememberedSpecHolder.rememberSpec(AlignmentCompanion.start, AlignmentConstants.verticalTop, impl, 0);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap density = impl.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(impl, modifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy2 = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(impl, columnPolicy, setMeasurePolicy2);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity2 = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(impl, density, setDensity2);
            Integer boxedKeyHash3 = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(impl, boxedKeyHash3, setCompositeKeyHash2);
            Function1<ComposeUiNode, Unit> resetSetter = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(impl, resetSetter);
            Function2<ComposeUiNode, Modifier, Unit> setModifier2 = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(impl, modifier1, setModifier2);
            // Two replaceable groups with different keys wrap the two branches. When loading
            // flips, the composer replaces the group instead of trying to match the spacer against
            // nothing.
            if (!status.loading) {
                impl.startReplaceableGroup(-1840413167);
                VerticalSpace(44.0f, impl, 6);
            } else {
                // The loading branch opens an empty group so that the endReplaceGroup below always
                // has a matching start.
                impl.startReplaceableGroup(-1218200653);
            }
            impl.endReplaceGroup();
            // Full width, fixed 48 height, with a horizontal padding of 16 passed through
            // MatrixMath.padding.
            Modifier modifier2 = MatrixMath.padding(LayoutSizes.height(SizeKt.fillMaxWidth(base, 1.0f), 48.0f), 16.0f, 0.0f, 2);
            // Children are spaced 6 apart and centred vertically; 54 marks both policy inputs
            // static as in ActionCard.
            RowLayoutPolicy measurePolicy = StyleCache.rememberStyle(new SpacingSpec(6.0f, true, new AlignmentBias((byte) 10)), AlignmentConstants.horizontalCenter, impl, 54);
            int keyHash4 = impl.getCompoundKeyHash();
            CompositionLocalMap density2 = impl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(impl, modifier2);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, measurePolicy, setMeasurePolicy2);
            ComposeUpdater.set(impl, density2, setDensity2);
            ComposeUpdater.set(impl, keyHash4, setCompositeKeyHash2);
            ComposeUpdater.reconcile(impl, resetSetter);
            ComposeUpdater.set(impl, modifier3, setModifier2);
            // The icon has no content description and no modifier; 56 marks its painter and
            // description arguments static.
            IconComposables.Icon(IconResolver.resolveIcon(R.drawable.ic_quality, impl, 0), null, null, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurface, impl, 56, 4);
            String text = status.text;
            TextStyle style = TextDefaults.styles.overline;
            // status.text is read directly, so it is never null-checked here; the extra numeric
            // arguments differ from the plain Text calls elsewhere in this class.
            TextComposables.Text(text, null, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurfaceVariant, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, impl, 0, 24960, 110586);
            // The first endNode closes the row and the second the column, mirroring the two
            // startReusableNode calls in reverse order.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Tag 16 on ComposeLambda5 marks this as the StatusRow restart.
            scope.updateScope(new ComposeLambda5(status, onClick, changed, (byte) 16));
        }
    }

    /**
     * The changed bitmask comes first here because the method has no other data argument.
     */
    public static final void EmptyStateView(int changed, Composer host) {
        Composer impl = host.startRestartGroup(-404190373);
        // With no arguments there is nothing to compare, so any nonzero changed (a forced
        // recomposition) runs the body and zero lets the composer skip it.
        if (changed != 0 || !impl.getSkipping()) {
            Modifier base = Modifier.Companion;
            // Fixed 400-high, full-width block with horizontal padding 32, so the empty state
            // keeps the same size regardless of content length.
            Modifier modifier = MatrixMath.padding(LayoutSizes.height(SizeKt.fillMaxWidth(base, 1.0f), 400.0f), 32.0f, 0.0f, 2);
            // Centres children on both axes; 54 marks both alignment arguments static.
            ColumnLayoutPolicy columnPolicy = RememberedSpecHolder.rememberSpec(AlignmentCompanion.center, AlignmentConstants.verticalCenter, impl, 54);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap density = impl.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(impl, modifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(impl, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(impl, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(impl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, modifier1, ComposeNodeOps.SetModifier);
            // The icon is sized to 48 on each side; 440 marks its painter, description and
            // modifier slots static.
            Modifier modifier2 = LayoutSizes.size(base, 48.0f);
            IconComposables.Icon(IconResolver.resolveIcon(R.drawable.ic_lost, impl, 0), null, modifier2, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurface, impl, 440, 0);
            Modifier modifier3 = MatrixMath.padding(base, 0.0f, 6.0f, 0.0f, 0.0f, 13);
            String text = StringResources_androidKt.stringResource(R.string.empty_state_title, impl, 0);
            TextDefaults textStyles = TextDefaults.styles;
            TextStyle largeTitleStyle = textStyles.heading;
            TextComposables.Text(text, modifier3, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurface, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, largeTitleStyle, impl, 48, 0, 131064);
            Modifier modifier4 = MatrixMath.padding(base, 0.0f, 6.0f, 0.0f, 0.0f, 13);
            String text1 = StringResources_androidKt.stringResource(R.string.search_subtitle, impl, 0);
            TextStyle headlineStyle = textStyles.headline;
            // Unlike the title, the subtitle passes a TextAligns value, and its last argument
            // 130040 reflects that extra non-default parameter.
            TextComposables.Text(text1, modifier4, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurface, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, headlineStyle, impl, 48, 0, 130040);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures only changed, since the method takes no data.
            scope.updateScope(new DispatchFunction2(changed, (byte) 5));
        }
    }

    /**
     * Reuses SectionCard, building its leading slot from state through a ComposeLambdaAdapter with
     * tag 21. Title, subtitle and footer come straight from state.
     */
    public static final void TitledCard(TitleSubtitleState state, Function0 onClick, Composer host, int changed) {
        Composer impl = host.startRestartGroup(-419104750);
        int flags = changed | (impl.changed(state) ? 4 : 2) | (impl.changed(onClick) ? 32 : 16);
        if ((flags & 19) != 18 || !impl.getSkipping()) {
            // The composable lambda is keyed by 1634927041 with tracking enabled, so it is
            // remembered at this position and refreshed with the current adapter. The value 48
            // marks that content slot static while onClick's slot is shifted in as in
            // IconButtonRow.
            SectionCard(onClick, ComposableLambdaKt.composableLambda(1634927041, true, new ComposeLambdaAdapter(state, (byte) 21), impl), state.title, state.subtitle, state.footer, impl, flags >> 3 & 14 | 48);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Tag 14 on ComposeLambda5 identifies the TitledCard restart.
            scope.updateScope(new ComposeLambda5(state, onClick, changed, (byte) 14));
        }
    }

    /**
     * Draws a 24 by 24 image whose source depends on the runtime subtype of imageContent. Only
     * IconHolder and UriWrapper are handled; any other subtype raises an exception from HashUtils.
     */
    public static final void ImageContent(LayoutUtils imageContent, Composer host, int changed) {
        Composer impl = host.startRestartGroup(2126343371);
        // Bit 3 of the caller's slot selects the comparison. Clear means changedInstance, which
        // compares by identity; set means changed, which compares by equality.
        int flags = changed | (((changed & 8) == 0 ? impl.changedInstance(imageContent) : impl.changed(imageContent)) ? 4 : 2);
        if ((flags & 3) != 2 || !impl.getSkipping()) {
            Modifier modifier = LayoutSizes.size(Modifier.Companion, 24.0f);
            // An IconHolder supplies a drawable resource id, resolved to a painter and drawn
            // through UtilityHelpers.drawImageWithBadge with the shared 24 size modifier.
            if (imageContent instanceof IconHolder) {
                impl.startReplaceableGroup(-577128985);
                Number resId = ((IconHolder) imageContent).resId;
                impl.startReplaceableGroup(-577128985);
                UtilityHelpers.drawImageWithBadge(IconResolver.resolveIcon(resId.intValue(), impl, 0), null, modifier, null, null, 0.0f, null, impl, 440, 120);
                impl.endReplaceGroup();
                impl.endReplaceGroup();
            } else {
                // The UriWrapper check comes second, so an object matching both types is treated
                // as an IconHolder.
                if (!(imageContent instanceof UriWrapper)) {
                    // Unsupported subtypes never reach rendering; the exception is built with the
                    // composer and a group key and thrown from here.
                    throw HashUtils.createUnsupportedException(impl, -988449988, false);
                }
                impl.startReplaceableGroup(-576979162);
                // ic_image is resolved twice and passed as both painter arguments, so the same
                // icon shows in both cases coil3.compose.h.b handles.
                coil3.compose.h.b(((UriWrapper) imageContent).uri, modifier, IconResolver.resolveIcon(R.drawable.ic_image, impl, 0), IconResolver.resolveIcon(R.drawable.ic_image, impl, 0), null, impl, 37296, 0, 32736);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // KindedFunction2 with tag 0 recreates this call with the same imageContent on
            // restart.
            scope.updateScope(new KindedFunction2(imageContent, changed, (byte) 0));
        }
    }

    /**
     * Shared card shell: a clickable column holding a padded row and a 52 VerticalSpace. The row
     * holds a 4-inset box for the content slot and a column with title, subtitle and an optional
     * footer.
     */
    public static final void SectionCard(Function0 onClick, ComposableLambda content, String title, String subtitle, String footer, Composer host, int changed) {
        Composer impl = host.startRestartGroup(191949573);
        Applier<?> applier = impl.getApplier();
        int flags;
        // Each test checks whether the caller already filled a slot (6, 48, 384, 3072 and 24576
        // cover slots 1 to 5). A nonzero slot is trusted as given; a zero slot is compared here.
        // Function and lambda slots use equality, and the three strings use identity.
        if ((changed & 6) == 0) {
            flags = changed | (impl.changed(onClick) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= impl.changed(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= impl.changedInstance(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= impl.changedInstance(subtitle) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= impl.changedInstance(footer) ? 16384 : 8192;
        }
        // 9363 selects bit 0 plus the low bit of all five slots, and 9362 is the same without bit
        // 0. The body is skipped only when every slot reads "same" or static and no recomposition
        // is forced.
        if ((flags & 9363) != 9362 || !impl.getSkipping()) {
            Modifier base = Modifier.Companion;
            // Clickable is on the outer column, so the row, the text and the trailing spacer all
            // share one touch target.
            Modifier modifier = Clickables.clickable(base, false, null, onClick, 15);
            AxisAlignment start = AlignmentCompanion.start;
            VerticalAlignmentFraction top = AlignmentConstants.verticalTop;
            ColumnLayoutPolicy columnPolicy = RememberedSpecHolder.rememberSpec(start, top, impl, 0);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap density = impl.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(impl, modifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy2 = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(impl, columnPolicy, setMeasurePolicy2);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity2 = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(impl, density, setDensity2);
            Integer boxedKeyHash3 = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(impl, boxedKeyHash3, setCompositeKeyHash2);
            Function1<ComposeUiNode, Unit> resetSetter = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(impl, resetSetter);
            Function2<ComposeUiNode, Modifier, Unit> setModifier2 = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(impl, modifier1, setModifier2);
            // The row fills the width with padding values 16 and 12.
            Modifier modifier2 = MatrixMath.padding(SizeKt.fillMaxWidth(base, 1.0f), 16.0f, 12.0f);
            // Children are 12 apart and centred vertically; 6 marks only the spacing argument
            // static, so the alignment argument is still compared.
            RowLayoutPolicy measurePolicy = StyleCache.rememberStyle(new SpacingSpec(12.0f, true, new AlignmentBias((byte) 10)), AlignmentConstants.horizontalStart, impl, 6);
            int keyHash2 = impl.getCompoundKeyHash();
            CompositionLocalMap density2 = impl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(impl, modifier2);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, measurePolicy, setMeasurePolicy2);
            ComposeUpdater.set(impl, density2, setDensity2);
            ComposeUpdater.set(impl, keyHash2, setCompositeKeyHash2);
            ComposeUpdater.reconcile(impl, resetSetter);
            ComposeUpdater.set(impl, modifier3, setModifier2);
            // Only the top padding of 4 is set, nudging the content slot down to line up with the
            // first text line.
            Modifier modifier4 = MatrixMath.padding(base, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            MeasurePolicy contentAlignment = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, false);
            int keyHash3 = impl.getCompoundKeyHash();
            CompositionLocalMap density3 = impl.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier(impl, modifier4);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            // The box uses topStart alignment without propagating minimum constraints, so the
            // content keeps its own size.
            ComposeUpdater.set(impl, contentAlignment, setMeasurePolicy2);
            ComposeUpdater.set(impl, density3, setDensity2);
            ComposeUpdater.set(impl, keyHash3, setCompositeKeyHash2);
            ComposeUpdater.reconcile(impl, resetSetter);
            ComposeUpdater.set(impl, modifier5, setModifier2);
            // Shifting right by 3 and masking with 14 moves content's slot (bits 4 to 6) into the
            // lambda's first slot, passing on whether the content itself changed.
            content.invoke(impl, Integer.valueOf(flags >> 3 & 14));
            // Closes the box; the text column below becomes the row's second child.
            impl.endNode();
            ColumnLayoutPolicy columnPolicy2 = RememberedSpecHolder.rememberSpec(start, top, impl, 0);
            int keyHash4 = impl.getCompoundKeyHash();
            CompositionLocalMap density4 = impl.getCurrentCompositionLocalMap();
            Modifier modifier6 = ComposedModifierKt.materializeModifier(impl, base);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, columnPolicy2, setMeasurePolicy2);
            ComposeUpdater.set(impl, density4, setDensity2);
            ComposeUpdater.set(impl, keyHash4, setCompositeKeyHash2);
            ComposeUpdater.reconcile(impl, resetSetter);
            ComposeUpdater.set(impl, modifier6, setModifier2);
            TextDefaults textStyles = TextDefaults.styles;
            TextStyle labelStyle = textStyles.label;
            // Shifting right by 6 and masking with 14 hands title's slot (bits 7 to 9) to Text's
            // first slot so an unchanged title can be skipped.
            TextComposables.Text(title, null, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurfaceVariant, null, 0L, null, 0L, null, 0L, 2, false, 2, 0, labelStyle, impl, flags >> 6 & 14, 24960, 110586);
            TextStyle titleStyle = textStyles.title;
            // Shifting right by 9 moves subtitle's slot (bits 10 to 12) into position the same
            // way.
            TextComposables.Text(subtitle, null, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurface, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, impl, flags >> 9 & 14, 24960, 110586);
            // The two groups differ by one in their keys, so switching footer between null and a
            // string replaces the group. The null branch opens an empty group so every start has
            // its end.
            if (footer == null) {
                impl.startReplaceableGroup(-316863223);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-316863222);
                TextStyle bodyStyle = textStyles.body;
                // The footer's changed value is 0, so Text compares it itself; SectionCard's own
                // footer slot is not forwarded.
                TextComposables.Text(footer, null, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurface, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, impl, 0, 24960, 110586);
                impl.endReplaceGroup();
            }
            impl.endNode();
            impl.endNode();
            VerticalSpace(52.0f, impl, 6);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // SectionCardLambda stores all five arguments and the caller's original changed value
            // for a rerun.
            scope.updateScope(new SectionCardLambda(onClick, content, title, subtitle, footer, changed));
        }
    }

    /**
     * Draws a Divider from ActivityViewBase after padding it by height through MatrixMath.padding;
     * it is used after cards with heights 16, 44 and 52.
     */
    public static final void VerticalSpace(float height, Composer host, int changed) {
        Composer impl = host.startRestartGroup(1613424129);
        // height itself is never compared. Every caller here passes 6, which puts 0b011 (static)
        // in slot 1, and 6 & 3 = 2. So with the force bit clear the call is skipped whenever the
        // composer allows.
        if ((changed & 3) != 2 || !impl.getSkipping()) {
            // The 48 passed to Divider marks its modifier argument static, and 4 fills its default
            // mask, so the other two arguments take their defaults.
            ActivityViewBase.Divider(MatrixMath.padding(Modifier.Companion, height, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, impl, 48, 4);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // SpacerLambda keeps height and changed so a rerun redraws with the same value.
            scope.updateScope(new SpacerLambda(height, changed, (byte) 0));
        }
    }

    /**
     * Top-level screen. It launches two effects, one keyed on state.items and one on a remembered
     * coroutine scope, then shows a full-size Scaffold whose content lambda receives state, the
     * scope and all five callbacks.
     */
    public static final void ContentScaffold(CoroutineScopeHolderState state, Function1 onAction1, Function1 onAction2, Function1 onAction3, Function0 onAction4, Function0 onAction5, Modifier modifier, Composer host, int changed) {
        // getClass on each callback throws NullPointerException at once if any of them is null,
        // before any group is started.
        onAction1.getClass();
        onAction2.getClass();
        onAction3.getClass();
        onAction4.getClass();
        onAction5.getClass();
        Composer impl = host.startRestartGroup(1233796927);
        // state always takes the comparison path, since the caller's slot for it is not consulted.
        int flags = changed | (impl.changed(state) ? 4 : 2);
        if ((changed & 48) == 0) {
            flags |= impl.changed(onAction1) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= impl.changed(onAction2) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= impl.changed(onAction3) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= impl.changed(onAction4) ? 16384 : 8192;
        }
        // For onAction5, bits 17 and 16 of 196608 test its slot. ORing 1572864 (0b011 shifted to
        // bit 19) then marks the modifier slot static, so the modifier is never compared.
        int flags2 = ((196608 & changed) == 0 ? flags | (impl.changed(onAction5) ? 131072 : 65536) : flags) | 1572864;
        Modifier finalModifier;
        // 599187 is bit 0 plus the low bit of all seven slots (1, 2, 16, 128, 1024, 8192, 65536,
        // 524288). The body is skipped only when the result equals that value minus 1, with every
        // slot same or static.
        if ((599187 & flags2) != 599186 || !impl.getSkipping()) {
            // The scope is remembered across recompositions, so both effects and the scaffold
            // content see the same scope until this composable leaves the composition.
            CoroutineScopeHolder coroutineScope = CoroutineScopeFactory.rememberCoroutineScope(impl);
            // The Android Context is read from LocalContext for the second effect.
            android.content.Context context = (android.content.Context) impl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            List items = state.items;
            // The suspend block is cached in the slot table: it is rebuilt only when the scope
            // instance changes or when nothing has been remembered yet (the Empty marker).
            boolean changed1 = impl.changedInstance(coroutineScope);
            Object value = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed1 || value == empty) {
                value = new DelayedStartContinuation(coroutineScope, null, (byte) 1);
                impl.updateRememberedValue(value);
            }
            // This effect restarts whenever state.items changes, cancelling the previous run and
            // launching the remembered block again.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(items, (Function2) value, impl, 0);
            // The second block is rebuilt when either the scope or the context instance changes.
            boolean changed2 = impl.changedInstance(coroutineScope) | impl.changedInstance(context);
            Object value1 = impl.rememberedValue();
            if (changed2 || value1 == empty) {
                value1 = new MultiStateSuspendLambda(coroutineScope, context, null, (byte) 19);
                impl.updateRememberedValue(value1);
            }
            // The effect is keyed on the scope only. A new context alone rebuilds the remembered
            // block but does not relaunch a running effect.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(coroutineScope, (Function2) value1, impl, 0);
            Modifier base = Modifier.Companion;
            // The callbacks are passed to ScaffoldContentLambda in the order 4, 1, 3, 2, 5, which
            // must match its constructor. 12582912 marks the content lambda's slot static, and 126
            // flags the six arguments before it for their defaults.
            ScaffoldComposables.Scaffold(SizeKt.fillMaxSize(base, 1.0f), null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(-1125531750, true, new ScaffoldContentLambda(state, coroutineScope, onAction4, onAction1, onAction3, onAction2, onAction5), impl), impl, 12582912, 126);
            // In the composed branch the restart lambda is given Modifier.Companion; in the
            // skipped branch it keeps the caller's modifier.
            finalModifier = base;
        } else {
            impl.skipToGroupEnd();
            finalModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // ContentScaffoldLambda with tag 1 reruns this call with the same state, callbacks and
            // the chosen modifier.
            scope.updateScope(new ContentScaffoldLambda(state, onAction1, onAction2, onAction3, onAction4, onAction5, finalModifier, changed, (byte) 1));
        }
    }

    /**
     * Clickable tour card: a padded row holding a 24 type icon, a weighted text column and a 64
     * rounded preview image, followed by a 52 VerticalSpace. The text column holds title, type
     * name and a row of duration, distance and ascent.
     */
    public static final void DetailCard(TourEntry item, Function0 onClick, Composer host, int changed) {
        Composer impl = host.startRestartGroup(790289438);
        Applier<?> applier = impl.getApplier();
        int flags = changed | (impl.changed(item) ? 4 : 2) | (impl.changed(onClick) ? 32 : 16);
        if ((flags & 19) != 18 || !impl.getSkipping()) {
            Modifier base = Modifier.Companion;
            Modifier modifier = Clickables.clickable(base, false, null, onClick, 15);
            AxisAlignment start = AlignmentCompanion.start;
            VerticalAlignmentFraction top = AlignmentConstants.verticalTop;
            ColumnLayoutPolicy columnPolicy = RememberedSpecHolder.rememberSpec(start, top, impl, 0);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap density = impl.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(impl, modifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy2 = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(impl, columnPolicy, setMeasurePolicy2);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity2 = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(impl, density, setDensity2);
            Integer boxedKeyHash3 = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(impl, boxedKeyHash3, setCompositeKeyHash2);
            Function1<ComposeUiNode, Unit> resetSetter = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(impl, resetSetter);
            Function2<ComposeUiNode, Modifier, Unit> setModifier2 = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(impl, modifier1, setModifier2);
            // Same row padding (16 and 12) and spacing (12) as SectionCard, so detail cards and
            // section cards line up when listed together.
            Modifier modifier2 = MatrixMath.padding(SizeKt.fillMaxWidth(base, 1.0f), 16.0f, 12.0f);
            SpacingSpec spacing = new SpacingSpec(12.0f, true, new AlignmentBias((byte) 10));
            AlignmentFraction horizontalStart = AlignmentConstants.horizontalStart;
            RowLayoutPolicy measurePolicy = StyleCache.rememberStyle(spacing, horizontalStart, impl, 6);
            int keyHash2 = impl.getCompoundKeyHash();
            CompositionLocalMap density2 = impl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(impl, modifier2);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, measurePolicy, setMeasurePolicy2);
            ComposeUpdater.set(impl, density2, setDensity2);
            ComposeUpdater.set(impl, keyHash2, setCompositeKeyHash2);
            ComposeUpdater.reconcile(impl, resetSetter);
            ComposeUpdater.set(impl, modifier3, setModifier2);
            // The icon is 24 on each side and shifted down by a top padding of 4, as in
            // SectionCard's content box.
            Modifier modifier4 = LayoutSizes.size(MatrixMath.padding(base, 0.0f, 4.0f, 0.0f, 0.0f, 13), 24.0f);
            IconComposables.Icon(IconResolver.resolveIcon(item.typeIcon, impl, 0), null, modifier4, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary, impl, 440, 0);
            // Weight 1 with fill true gives the text column all width left after the icon and the
            // image, keeping the image at the row's end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            // Column children are 2 apart vertically; 6 marks the spacing argument static.
            ColumnLayoutPolicy columnPolicy2 = RememberedSpecHolder.rememberSpec(new SpacingSpec(2.0f, true, new AlignmentBias((byte) 10)), top, impl, 6);
            int keyHash3 = impl.getCompoundKeyHash();
            CompositionLocalMap density3 = impl.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier(impl, weight);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, columnPolicy2, setMeasurePolicy2);
            ComposeUpdater.set(impl, density3, setDensity2);
            ComposeUpdater.set(impl, keyHash3, setCompositeKeyHash2);
            ComposeUpdater.reconcile(impl, resetSetter);
            ComposeUpdater.set(impl, modifier5, setModifier2);
            String title = item.title;
            TextDefaults textStyles = TextDefaults.styles;
            TextStyle labelStyle = textStyles.label;
            // title uses the label style in onSurfaceVariant and typeName uses the title style in
            // onSurface, matching SectionCard's title and subtitle.
            TextComposables.Text(title, null, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurfaceVariant, null, 0L, null, 0L, null, 0L, 2, false, 2, 0, labelStyle, impl, 0, 24960, 110586);
            String typeName = item.typeName;
            TextStyle titleStyle = textStyles.title;
            TextComposables.Text(typeName, null, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurface, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, impl, 0, 24960, 110586);
            // Metric items sit 16 apart horizontally.
            RowLayoutPolicy measurePolicy2 = StyleCache.rememberStyle(new SpacingSpec(16.0f, true, new AlignmentBias((byte) 10)), horizontalStart, impl, 6);
            int keyHash4 = impl.getCompoundKeyHash();
            CompositionLocalMap density4 = impl.getCurrentCompositionLocalMap();
            Modifier modifier6 = ComposedModifierKt.materializeModifier(impl, base);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, measurePolicy2, setMeasurePolicy2);
            ComposeUpdater.set(impl, density4, setDensity2);
            ComposeUpdater.set(impl, keyHash4, setCompositeKeyHash2);
            ComposeUpdater.reconcile(impl, resetSetter);
            ComposeUpdater.set(impl, modifier6, setModifier2);
            // The changed value 0 leaves both of LabeledIcon's slots for it to compare.
            // item.duration, item.distance and item.ascent may each be null, in which case that
            // metric emits nothing and the row shrinks.
            LabeledIcon(R.drawable.ic_duration, 0, impl, item.duration);
            LabeledIcon(R.drawable.ic_route, 0, impl, item.distance);
            LabeledIcon(R.drawable.ic_elevation, 0, impl, item.ascent);
            // Closes, in order, the metrics row and then the weighted text column.
            impl.endNode();
            impl.endNode();
            // The preview is 64 by 64; background takes the rounded shape with corner radius 8.
            Modifier modifier7 = Backgrounds.background(LayoutSizes.size(base, 64.0f), ShapeFactory.roundedCornerShape(8.0f));
            // ic_missing_image_placeholder is passed as both painter arguments, so the same
            // placeholder shows in both cases coil3.compose.h.b handles.
            coil3.compose.h.b(item.previewImageUrl, modifier7, IconResolver.resolveIcon(R.drawable.ic_missing_image_placeholder, impl, 0), IconResolver.resolveIcon(R.drawable.ic_missing_image_placeholder, impl, 0), null, impl, 36912, 6, 31712);
            impl.endNode();
            VerticalSpace(52.0f, impl, 6);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Tag 15 on ComposeLambda5 identifies the DetailCard restart.
            scope.updateScope(new ComposeLambda5(item, onClick, changed, (byte) 15));
        }
    }

    /**
     * A 12 by 12 icon followed by text in the tooltip style, 3 apart and vertically centred. The
     * arguments run icon, changed, composer, text, unlike the other methods.
     */
    public static final void LabeledIcon(int iconRes, int changed, Composer host, String text) {
        Composer impl = host.startRestartGroup(-613819006);
        // iconRes owns slot 1 (4 or 2) and text slot 2 (32 or 16). text is compared by identity.
        int flags = (impl.changed(iconRes) ? 4 : 2) | changed | (impl.changedInstance(text) ? 32 : 16);
        if ((flags & 19) != 18 || !impl.getSkipping()) {
            // Nothing is drawn without a label
            if (text == null) {
                ScopeUpdateScope scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new LabeledIconLambda(iconRes, text, changed, (byte) 2));
                    return;
                }
                return;
            }
            RowLayoutPolicy measurePolicy = StyleCache.rememberStyle(new SpacingSpec(3.0f, true, new AlignmentBias((byte) 10)), AlignmentConstants.horizontalCenter, impl, 54);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap density = impl.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(impl, base);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(impl, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(impl, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(impl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, modifier, ComposeNodeOps.SetModifier);
            Modifier modifier2 = LayoutSizes.size(base, 12.0f);
            // flags & 14 passes iconRes's slot to resolveIcon so an unchanged resource id is not
            // re-resolved needlessly.
            IconComposables.Icon(IconResolver.resolveIcon(iconRes, impl, flags & 14), null, modifier2, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurfaceVariant, impl, 440, 0);
            TextStyle style = TextDefaults.styles.tooltip;
            // Shifting right by 3 and masking with 14 passes text's slot to Text, letting an
            // unchanged label skip.
            TextComposables.Text(text, null, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, impl, flags >> 3 & 14, 0, 131066);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Reached only when text was non-null or the body was skipped; it reruns the call with
            // the same iconRes and text.
            scope.updateScope(new LabeledIconLambda(iconRes, text, changed, (byte) 3));
        }
    }
}
