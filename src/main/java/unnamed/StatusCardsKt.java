/*
 * Composable functions that draw a card row with a thumbnail, two text lines and a status area.
 * The same set also covers a header label with an optional count badge, an empty-state column, two
 * buttons and a top-level scaffold. ItemCard emits a row node, calls ItemThumbnail, opens a nested
 * column for title and subtitle, then calls StatusContent, which picks a progress surface, an
 * action button or nothing from the ProgressStatus subtype. Each function opens a restart group,
 * folds per-parameter change bits into a flag word, skips its body when the compared arguments are
 * unchanged and the composer allows skipping, and registers a scope that can rerun it with its
 * original arguments. Colors come from ColorSchemeSet.dark or ColorSchemeSet.light, chosen by
 * isSystemInDarkTheme at each read.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.collections.EmptyList;

/**
 * Holds only static composable functions; being abstract, it cannot be instantiated directly.
 */
public abstract class StatusCardsKt {
    /**
     * Draws a 40-high button with 16-radius rounded corners whose content is an
     * ActionButtonContent built from the label; clicking it calls function0.
     */
    public static final void ActionButton(String label, Function0 function0, Composer composer, int i) {
        Composer impl = composer.startRestartGroup(-1075194756);
        // Each compared parameter has its own bit slot: label adds 4 when changed or 2 when equal,
        // and function0 adds 32 or 16. With both equal and the caller's bits clear, i2 is 2 | 16 =
        // 18, so (i2 & 19) == 18 and the body may skip.
        int i2 = (impl.changed(label) ? 4 : 2) | i | (impl.changedInstance(function0) ? 32 : 16);
        // Bit 0 is part of the mask 19, so if the caller sets it, or the composer is not skipping,
        // the body runs even when both arguments match.
        if ((i2 & 19) != 18 || !impl.getSkipping()) {
            Modifier modifierF = LayoutSizes.height(MatrixMath.padding(Modifier.Companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), 40.0f);
            RoundedShape roundedShapeRoundedCornerShape = Palette.rounded(16.0f);
            PaddingValuesImpl paddingValues = MatrixMath.paddingValues(2, 16.0f, 0.0f);
            PaddingValuesImpl contentPadding = ButtonDefaults.contentPadding;
            // function0 is Button's first argument, so ((i2 >> 3) & 14) moves its change bits from
            // the second slot down into the first. Content and container colors each repeat the
            // dark-or-light scheme choice.
            BaseState.Button(function0, modifierF, false, roundedShapeRoundedCornerShape, ButtonDefaults.buttonColors((DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).contentColor, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).containerColor, 0L, 0L, impl, 12), null, paddingValues, FragmentViewModelFactories.rememberComposableLambda(152380524, true, new ActionButtonContent(label, (byte) 3), impl), impl, ((i2 >> 3) & 14) | 817889328, 356);
        } else {
            // Skipping leaves the previously emitted button and its remembered state in place.
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can trigger a rerun of this
        // function alone. Otherwise the registered update object reruns it with the caller's
        // original flags i, not the computed i2.
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionButtonUpdate(label, function0, i, (byte) 2));
        }
    }

    /**
     * Lays out one full-width clickable row 92 high: thumbnail, a weighted column with title and
     * subtitle, then the status area. Tapping the row calls function0, and status actions receive
     * function1.
     */
    public static final void ItemCard(CardItem item, Function0 function0, Function1 function1, Modifier modifier, Composer composer, int i) {
        Composer impl = composer.startRestartGroup(-2102371286);
        // The applier is read once here and checked again before each of the two nodes this
        // function emits.
        Applier<?> applier = impl.getApplier();
        // 3072 fills the modifier slot so that parameter never fails the skip test. The test below
        // compares 1171 with 1170, covering the item, function0 and function1 slots plus bit 0.
        int i2 = i | (impl.changedInstance(item) ? 4 : 2) | (impl.changedInstance(function0) ? 32 : 16) | (impl.changedInstance(function1) ? 256 : 128) | 3072;
        Modifier modifier2;
        if ((i2 & 1171) != 1170 || !impl.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Modifiers wrap from the inside out: fill the width, fix the height at 92, make it
            // clickable with function0, then pad by 16.
            Modifier modifierPaddingSymmetric = MatrixMath.padding(Clickables.clickable(LayoutSizes.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 92.0f), false, null, function0, 15), 16.0f, 0.0f, 2);
            AlignmentFraction alignmentFraction = AlignmentConstants.horizontalCenter;
            // The row's measure policy is built from the start arrangement and horizontal-center
            // alignment.
            RowMeasurePolicy rowMeasurePolicyRememberStyle = StyleCache.rememberStyle(Arrangements.start, alignmentFraction, impl, 48);
            // The key hash, the current composition locals and the materialized modifier are
            // captured before the node starts, so they can be written into it below.
            int iHashCode = impl.getCompoundKeyHash();
            CompositionLocalMap densityCurrentDensity = impl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(impl, modifierPaddingSymmetric);
            UiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // With no applier, composition stops here instead of emitting a node.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // While inserting, a new layout node is made with the constructor; otherwise the node
            // already at this position is reused and only changed values are written by the set
            // calls below.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            // The setters run in the same order in every node block in this file: measure policy,
            // locals, key hash, reconcile, modifier.
            ComposeUpdater.set(impl, rowMeasurePolicyRememberStyle, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(impl, densityCurrentDensity, setDensity);
            Integer keyHash = iHashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(impl, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> initBlock = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(impl, initBlock);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(impl, modifierMaterialize, setModifier);
            // ItemThumbnail receives the item's change bits (i2 & 14) plus 8, and 8 makes it
            // compare the item by instance rather than by equals. Its modifier argument is null.
            ItemThumbnail(item, null, impl, 8 | (i2 & 14));
            // The column takes the row's remaining width through weight 1 with fill, and is padded
            // by 16 through MatrixMath.padding.
            Modifier modifierPaddingEdges = MatrixMath.padding(new LayoutWeightElement(1.0f, true), 16.0f, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy columnMeasurePolicyRememberSpec = RememberedSpecHolder.rememberSpec(Arrangements.top, AlignmentConstants.verticalTop, impl, 0);
            int iHashCode2 = impl.getCompoundKeyHash();
            CompositionLocalMap densityCurrentDensity2 = impl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(impl, modifierPaddingEdges);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, columnMeasurePolicyRememberSpec, setMeasurePolicy);
            ComposeUpdater.set(impl, densityCurrentDensity2, setDensity);
            ComposeUpdater.set(impl, iHashCode2, setCompositeKeyHash);
            ComposeUpdater.reconcile(impl, initBlock);
            ComposeUpdater.set(impl, modifierMaterialize2, setModifier);
            String str = item.title;
            TextDefaults typography = TextDefaults.styles;
            // The title uses body style; the subtitle below it uses title style and the scheme's
            // text color.
            TextComposables.Text(str, null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 2, 0, typography.body, impl, 0, 24960, 110590);
            String str2 = item.subtitle;
            TextStyle textStyle = typography.title;
            TextComposables.Text(str2, null, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).textColor, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, impl, 0, 24960, 110586);
            // This closes the column node, and the endNode after StatusContent closes the row, so
            // the status area becomes the row's last child.
            impl.endNode();
            // Only the function1 slot (i2 & 896) is passed on, so StatusContent compares the
            // status and color itself and can see whether the callback changed.
            StatusContent(item.status, item.color, function1, impl, i2 & 896);
            impl.endNode();
            // The restart scope gets Modifier.Companion when the body ran and the caller's
            // modifier when it skipped.
            modifier2 = modifierCompanion;
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambdaWrapper(item, function0, function1, modifier2, i, (byte) 12));
        }
    }

    /**
     * Chooses what the status area shows from the ProgressStatus subtype; j is captured only by
     * the two button actions.
     */
    public static final void StatusContent(ProgressStatus progressStatus, long j, Function1 function1, Composer composer, int i) {
        int i2;
        Composer impl = composer.startRestartGroup(-1409083886);
        // A slot the caller has already filled is kept as it is, and only empty slots are compared
        // here. Bit 8 switches the status comparison from changed to changedInstance.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? impl.changed(progressStatus) : impl.changedInstance(progressStatus)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.changed(j) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= impl.changedInstance(function1) ? 256 : 128;
        }
        boolean z = true;
        // 147 against 146 covers the status, color and callback slots plus bit 0.
        if ((i2 & 147) != 146 || !impl.getSkipping()) {
            boolean z2 = progressStatus instanceof ActiveStatus;
            // The Empty marker is what rememberedValue returns when nothing has been stored at
            // this position yet.
            Object composeEmptyMarker = Composer.Companion.getEmpty();
            if (z2) {
                // Each branch has its own replace-group key, so when the status type switches, the
                // other branch's remembered action is dropped rather than reused.
                impl.startReplaceGroup(992509585);
                // Example: a fraction of 0.03 is raised to 0.1 and 1.2 is lowered to 1.0, so the
                // surface never gets a value below one tenth.
                float fClamp = kotlin.ranges.RangesKt.coerceIn(ValueEncoder.toFraction(progressStatus), 0.1f, 1.0f);
                // True only when the callback slot reads as changed (256); the cached
                // FractionAction is then rebuilt around the new function1.
                boolean z3 = (i2 & 896) == 256;
                Object objRememberedValue = impl.rememberedValue();
                if (z3 || objRememberedValue == composeEmptyMarker) {
                    objRememberedValue = new FractionAction(function1, (byte) 12);
                    impl.updateRememberedValue(objRememberedValue);
                }
                // The two surface branches differ only in this boolean (false here, true for
                // CompleteStatus) and in the byte tag given to FractionAction.
                StyledSurface(fClamp, false, (Function0) objRememberedValue, impl, 48);
                impl.endReplaceGroup();
            } else if (progressStatus instanceof CompleteStatus) {
                impl.startReplaceGroup(992739729);
                float fClamp2 = kotlin.ranges.RangesKt.coerceIn(ValueEncoder.toFraction(progressStatus), 0.1f, 1.0f);
                if ((i2 & 896) != 256) {
                    z = false;
                }
                Object objRememberedValue2 = impl.rememberedValue();
                if (z || objRememberedValue2 == composeEmptyMarker) {
                    objRememberedValue2 = new FractionAction(function1, (byte) 13);
                    impl.updateRememberedValue(objRememberedValue2);
                }
                // Callers pass 48 for the boolean's slot, so StyledSurface never compares it
                // itself.
                StyledSurface(fClamp2, true, (Function0) objRememberedValue2, impl, 48);
                impl.endReplaceGroup();
            } else if (progressStatus instanceof EmptyStatus) {
                impl.startReplaceGroup(-1214894714);
                String str = StringResources_androidKt.stringResource(R.string.paywall_capability_panel_action, impl, 0);
                // The action also captures j, so it is rebuilt when either the callback or j has
                // changed.
                boolean z4 = (i2 & 896) == 256 || (i2 & 112) == 32;
                Object objRememberedValue3 = impl.rememberedValue();
                if (z4 || objRememberedValue3 == composeEmptyMarker) {
                    objRememberedValue3 = new StatusAction(function1, j, (byte) 0);
                    impl.updateRememberedValue(objRememberedValue3);
                }
                ActionButton(str, (Function0) objRememberedValue3, impl, 0);
                impl.endReplaceGroup();
            } else if (progressStatus.equals(ErrorStatus.INSTANCE)) {
                impl.startReplaceGroup(-1214887448);
                String str2 = StringResources_androidKt.stringResource(R.string.paywall_capability_panel_error_action, impl, 0);
                boolean z5 = (i2 & 112) == 32 || (i2 & 896) == 256;
                Object objRememberedValue4 = impl.rememberedValue();
                if (z5 || objRememberedValue4 == composeEmptyMarker) {
                    objRememberedValue4 = new StatusAction(function1, j, (byte) 1);
                    impl.updateRememberedValue(objRememberedValue4);
                }
                ActionButton(str2, (Function0) objRememberedValue4, impl, 0);
                impl.endReplaceGroup();
            } else {
                // Idle emits an empty group and draws nothing. Any status outside the five handled
                // throws the exception that HashUtils.unknownStatusException returns.
                if (!progressStatus.equals(IdleStatus.INSTANCE)) {
                    throw HashUtils.unknownStatusException(impl, -1214910679, false);
                }
                impl.startReplaceGroup(-1214880522);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun receives the original flags i, so slots the caller filled stay filled on
            // the rerun.
            endRestartGroup.updateScope(new StatusContentUpdate(progressStatus, j, function1, i, (byte) 0));
        }
    }

    /**
     * Draws an 80-size centered box holding either the item's image model or a 48-size placeholder
     * icon.
     */
    public static final void ItemThumbnail(CardItem item, Modifier modifier, Composer composer, int i) {
        Composer impl = composer.startRestartGroup(-1261853423);
        // 48 fills the modifier slot, so with the item unchanged and bit 0 clear, i3 & 19 equals
        // 18.
        int i3 = ((i & 6) == 0 ? (((i & 8) == 0 ? impl.changed(item) : impl.changedInstance(item)) ? 4 : 2) | i : i) | 48;
        Modifier modifier2;
        if ((i3 & 19) != 18 || !impl.getSkipping()) {
            modifier2 = Modifier.Companion;
            Modifier modifierSize = LayoutSizes.size(modifier2, 80.0f);
            MeasurePolicy contentAlignmentInfoBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.center, false);
            int iHashCode = impl.getCompoundKeyHash();
            CompositionLocalMap densityCurrentDensity = impl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(impl, modifierSize);
            UiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, contentAlignmentInfoBoxMeasurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(impl, densityCurrentDensity, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(impl, Integer.valueOf(iHashCode), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(impl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, modifierMaterialize, ComposeNodeOps.SetModifier);
            // A null imageModel falls through to the placeholder icon. The two group keys keep the
            // image and the icon from sharing slots.
            if (item.imageModel != null) {
                impl.startReplaceGroup(-776179150);
                Modifier modifierClipShape = ClipKt.clip(LayoutSizes.size(modifier2, 80.0f), Palette.rounded(8.0f));
                // The image model is passed to coil3.compose.h.a along with its own 80-size
                // modifier clipped to 8-radius corners and MediaHelper.contentScale.
                coil3.compose.h.a(item.imageModel, null, modifierClipShape, MediaHelper.contentScale, impl, 1572912, 1976);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-775829966);
                Modifier modifierIconSize = LayoutSizes.size(modifier2, 48.0f);
                IconComposables.Icon(BitmapUtils.placeholderIcon(), null, modifierIconSize, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).iconColor, impl, 432, 0);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemThumbnailUpdate(item, modifier2, i, (byte) 20));
        }
    }

    /**
     * Wraps a StyledSurfaceContent built from f and z in FlowUtils.Surface, with function0 as the
     * click handler.
     */
    public static final void StyledSurface(float f, boolean z, Function0 function0, Composer composer, int i) {
        Composer impl = composer.startRestartGroup(1306346201);
        // Only f and function0 are compared here; the bits for z come only from the caller's
        // flags.
        int i2 = (impl.changed(f) ? 4 : 2) | i | (impl.changedInstance(function0) ? 256 : 128);
        if ((i2 & 147) != 146 || !impl.getSkipping()) {
            // function0 is Surface's first argument, so (i2 >> 6) & 14 moves its slot from the
            // third position down to the first.
            FlowUtils.Surface(function0, null, false, null, null, FragmentViewModelFactories.rememberComposableLambda(29551611, true, new StyledSurfaceContent(f, z), impl), impl, ((i2 >> 6) & 14) | 1572864, 62);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StyledSurfaceUpdate(f, z, function0, i));
        }
    }

    /**
     * Centered column filling the width: a 70-size placeholder icon, a headline title, then a
     * description in title style with TextAligns.of(3).
     */
    public static final void EmptyState(Modifier modifier, Composer composer, int i) {
        Composer impl = composer.startRestartGroup(-1428139278);
        // i | 6 fills the modifier slot, so (i2 & 3) == 2 holds whenever bit 0 is clear, and only
        // the composer's skipping state decides.
        int i2 = i | 6;
        Modifier modifier2;
        if ((i2 & 3) != 2 || !impl.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierSizeInRange = MatrixMath.sizeInRange(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 32.0f, 48.0f);
            MeasurePolicy columnMeasurePolicyRememberSpec = RememberedSpecHolder.rememberSpec(Arrangements.top, AlignmentConstants.verticalCenter, impl, 48);
            int iHashCode = impl.getCompoundKeyHash();
            CompositionLocalMap densityCurrentDensity = impl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(impl, modifierSizeInRange);
            UiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, columnMeasurePolicyRememberSpec, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(impl, densityCurrentDensity, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(impl, Integer.valueOf(iHashCode), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(impl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, modifierMaterialize, ComposeNodeOps.SetModifier);
            Modifier modifierIconSize = LayoutSizes.size(modifierCompanion, 70.0f);
            IconComposables.Icon(BitmapUtils.placeholderIcon(), null, modifierIconSize, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).iconColor, impl, 432, 0);
            // The title and the description get 8 and 16 of padding in the same argument position
            // of MatrixMath.padding.
            Modifier modifierPaddingEdges = MatrixMath.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            String stringResource = StringResources_androidKt.stringResource(R.string.paywall_all_items_empty_title, impl, 0);
            TextDefaults typography = TextDefaults.styles;
            TextStyle textStyle = typography.headline;
            TextComposables.Text(stringResource, modifierPaddingEdges, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).textColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, impl, 48, 0, 131064);
            Modifier modifierPaddingEdges2 = MatrixMath.padding(modifierCompanion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.paywall_all_items_empty_description, impl, 0);
            TextStyle textStyle2 = typography.title;
            TextComposables.Text(stringResource2, modifierPaddingEdges2, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).textColor, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, textStyle2, impl, 48, 0, 130040);
            impl.endNode();
            modifier2 = modifierCompanion;
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new EmptyStateUpdate(modifier2, i, (byte) 7));
        }
    }

    /**
     * Top-level screen: a scaffold whose header lambda captures both Function0 callbacks and the
     * state, and whose body lambda captures the state and function1.
     */
    public static final void ContentLayout(ContentState item, Function0 function0, Function0 function02, Function1 function1, Modifier modifier, Composer composer, int i) {
        int i2;
        int i3;
        // Calling getClass on a null argument throws NullPointerException, so a null input fails
        // before any composition work starts.
        item.getClass();
        function0.getClass();
        function02.getClass();
        function1.getClass();
        Composer impl = composer.startRestartGroup(-1236465867);
        // Unlike the other slots, the item is always compared, whatever bits the caller set for
        // it.
        i2 = (impl.changedInstance(item) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= impl.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= impl.changedInstance(function02) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 = i2 | (impl.changedInstance(function1) ? 2048 : 1024);
        } else {
            i3 = i2;
        }
        // 24576 fills the modifier slot, and 9363 against 9362 then checks all five slots plus bit
        // 0.
        int i4 = i3 | 24576;
        Modifier modifier2;
        if ((i4 & 9363) != 9362 || !impl.getSkipping()) {
            ComposableLambda headerLambda = FragmentViewModelFactories.rememberComposableLambda(-1031692039, true, new ComposableLambdaWrapper(function0, function02, item, (byte) 9), impl);
            ComposableLambda bodyLambda = FragmentViewModelFactories.rememberComposableLambda(-1554409084, true, new ContentLayoutBody(item, function1, (byte) 9), impl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Scaffold gets Modifier.Companion first, the header lambda second and the body lambda
            // tenth; the other arguments are nulls and zeros.
            ComposeUpdater.Scaffold(modifierCompanion, headerLambda, null, null, null, 0, 0L, 0L, null, bodyLambda, impl, 805306422, 508);
            modifier2 = modifierCompanion;
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLayoutUpdate(item, function0, function02, function1, modifier2, i, (byte) 1));
        }
    }

    /**
     * Header row: a 16-size layers icon, the upper-cased text taking the remaining width, and,
     * only when num is non-null, a circular 18-size badge with the number.
     */
    public static final void CountLabel(String text, Modifier modifier, Integer num, Composer composer, int i, int i2) {
        Composer impl = composer.startRestartGroup(-1675503029);
        Applier<?> applier = impl.getApplier();
        int i3 = i | (impl.changed(text) ? 4 : 2);
        int i4 = i3 | 48;
        // Bit 4 of i2 marks num as omitted. Its slot is then filled with 432 instead of being
        // compared, and num is forced to null before use.
        int defaultMask = i2 & 4;
        int i5;
        if (defaultMask != 0) {
            i5 = i3 | 432;
        } else {
            i5 = i4 | (impl.changed(num) ? 256 : 128);
        }
        Modifier modifier2;
        if ((i5 & 147) != 146 || !impl.getSkipping()) {
            if (defaultMask != 0) {
                num = null;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierPaddingLTRB = MatrixMath.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16.0f, 12.0f, 16.0f, 12.0f);
            // Children are spaced 6 apart through SpacedArrangement and centered across the row.
            RowMeasurePolicy rowMeasurePolicyRememberStyle = StyleCache.rememberStyle(new SpacedArrangement(6.0f, true, new AlignmentBias((byte) 10)), AlignmentConstants.horizontalCenter, impl, 54);
            int iHashCode = impl.getCompoundKeyHash();
            CompositionLocalMap densityCurrentDensity = impl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(impl, modifierPaddingLTRB);
            UiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(impl, rowMeasurePolicyRememberStyle, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(impl, densityCurrentDensity, setDensity);
            Integer keyHash = iHashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(impl, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> initBlock = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(impl, initBlock);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(impl, modifierMaterialize, setModifier);
            Modifier modifierIconSize = LayoutSizes.size(modifierCompanion, 16.0f);
            ImageVector layersIcon = CachedIcons.layersIcon;
            // The layers icon is built once and cached for later compositions.
            if (layersIcon == null) {
                // The viewport and size are both 24 by 24. The path is two closed subpaths filled
                // with a solid black brush.
                ImageVector.Builder imageVectorBuilder = ImageVectors.builder("Filled.Layers", 24.0f, 24.0f, 24.0f, 24.0f);
                EmptyList fillSetting = (EmptyList) VectorKt.getEmptyPath();
                SolidColor solidBrush = ImageVectors.solidColor(ColorValue.INSTANCE.getBlack());
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(11.99f, 18.54f);
                pathBuilder.lineToRelative(-7.37f, -5.73f);
                pathBuilder.lineTo(3.0f, 14.07f);
                pathBuilder.lineToRelative(9.0f, 7.0f);
                pathBuilder.lineToRelative(9.0f, -7.0f);
                pathBuilder.lineToRelative(-1.63f, -1.27f);
                pathBuilder.lineToRelative(-7.38f, 5.74f);
                pathBuilder.close();
                pathBuilder.moveTo(12.0f, 16.0f);
                pathBuilder.lineToRelative(7.36f, -5.73f);
                pathBuilder.lineTo(21.0f, 9.0f);
                pathBuilder.lineToRelative(-9.0f, -7.0f);
                pathBuilder.lineToRelative(-9.0f, 7.0f);
                pathBuilder.lineToRelative(1.63f, 1.27f);
                pathBuilder.lineTo(12.0f, 16.0f);
                pathBuilder.close();
                ImageVectors.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidBrush);
                layersIcon = imageVectorBuilder.build();
                CachedIcons.layersIcon = layersIcon;
            }
            IconComposables.Icon(layersIcon, null, modifierIconSize, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).textColor, impl, 432, 0);
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            // Locale.ROOT keeps the upper-casing the same on every device locale; for example,
            // "items" becomes "ITEMS".
            String upperText = text.toUpperCase(Locale.ROOT);
            // getClass acts here as a null check on the upper-cased result.
            upperText.getClass();
            TextDefaults typography = TextDefaults.styles;
            TextStyle labelStyle = typography.label;
            TextComposables.Text(upperText, weightModifier, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).textColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, impl, 0, 0, 131064);
            // A null count still emits an empty group, so the badge group keeps a stable position
            // as the count appears or disappears.
            if (num == null) {
                impl.startReplaceGroup(-1910495166);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1910495165);
                int iIntValue = num.intValue();
                Modifier modifierCircleBackground = BitmapUtils.circleBackground(LayoutSizes.size(modifierCompanion, 18.0f), (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).tintColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                MeasurePolicy contentAlignmentInfoBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.center, false);
                int iHashCode2 = impl.getCompoundKeyHash();
                CompositionLocalMap densityCurrentDensity2 = impl.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(impl, modifierCircleBackground);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeUpdater.set(impl, contentAlignmentInfoBoxMeasurePolicy, setMeasurePolicy);
                ComposeUpdater.set(impl, densityCurrentDensity2, setDensity);
                ComposeUpdater.set(impl, iHashCode2, setCompositeKeyHash);
                ComposeUpdater.reconcile(impl, initBlock);
                ComposeUpdater.set(impl, modifierMaterialize2, setModifier);
                // Example: a count of 12 is shown as the text "12" inside the 18-size circle.
                String strValueOf = String.valueOf(iIntValue);
                TextStyle countStyle = typography.badge;
                TextComposables.Text(strValueOf, null, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).subtitleColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, impl, 0, 0, 131066);
                impl.endNode();
                impl.endReplaceGroup();
            }
            // Closes the row, which was opened before the icon and holds the badge box when one is
            // shown.
            impl.endNode();
            modifier2 = modifierCompanion;
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // Both flag words are kept, so a rerun still knows whether num was omitted.
            endRestartGroup.updateScope(new ScopedInvoker(text, modifier2, num, i, i2, (byte) 7));
        }
    }

    /**
     * Full-width button with 8-radius rounded corners whose content is the shared
     * IconContents.iconContent; clicking it calls function0. Unlike the other functions, the flag
     * word comes first in the parameter list.
     */
    public static final void ImageButton(int i, Composer composer, Modifier modifier, Function0 function0) {
        Composer impl = composer.startRestartGroup(2041639665);
        // function0 fills the first slot with 2 or 4, and 48 fills the modifier slot, so when
        // nothing changed and bit 0 is clear the skip check sees 18.
        int i2 = (impl.changedInstance(function0) ? 4 : 2) | i | 48;
        if ((i2 & 19) != 18 || !impl.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierSizeInRange = MatrixMath.sizeInRange(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16.0f, 9.0f);
            RoundedShape roundedShapeRoundedCornerShape = Palette.rounded(8.0f);
            PaddingValuesImpl contentPadding = ButtonDefaults.contentPadding;
            // function0 is again Button's first argument, so its bits (i2 & 14) pass through
            // without shifting.
            BaseState.Button(function0, modifierSizeInRange, false, roundedShapeRoundedCornerShape, ButtonDefaults.buttonColors((DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).contentColor, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).containerColor, 0L, 0L, impl, 12), null, null, IconContents.iconContent, impl, (i2 & 14) | 805306368, 484);
            // After a full run the scope is given Modifier.Companion; after a skip it keeps the
            // caller's modifier.
            modifier = modifierCompanion;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ImageButtonUpdate(function0, modifier, i, (byte) 7));
        }
    }
}
