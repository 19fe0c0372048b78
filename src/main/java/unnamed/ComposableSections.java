/*
 * Four Compose UI sections written in the compiled restartable form. Each starts a restart group
 * and folds whether its arguments changed into a changed bit mask. It then either emits content,
 * or skips to the group end when nothing changed and the composer allows skipping. Callback
 * lambdas passed down are cached in the composer's remembered slot and rebuilt only when a
 * captured argument changed. After the group ends, each section registers a restart lambda holding
 * its arguments and flags, so the runtime can re-run that section alone. InfoCard and
 * SortOptionRow emit a layout node directly, while FilterDialog and ItemList hand their content to
 * FilterPanel and PhotoPager.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.State;

public abstract class ComposableSections {

    /**
     * Shows an icon, a title, a body text and a primary button in one centered container; pressing
     * the button reaches onClick through a remembered ClickLambda.
     */
    public static final void InfoCard(Function1 onClick, Composer composer, int flags) {
        Composer composerImpl = composer.startRestartGroup(25627265);
        // Bits 1–3 describe onClick: 4 when the instance differs from the last composition, 2 when
        // it is the same. Bit 0 comes from the caller, so (changed & 3) == 2 holds only when
        // onClick is unchanged and bit 0 is clear, the one case in which the body may be skipped.
        int changed = flags | (composerImpl.changedInstance(onClick) ? 4 : 2);
        if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
            Modifier columnModifier = SizeKt.fillMaxWidth(MatrixMath.padding(MatrixMath.padding(Modifier.Companion, 16f, 0f, 2), 16f), 1.0f);
            MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(AlignmentCompanion.center, AlignmentConstants.verticalCenter, composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so the throw null after it is never reached; a composer
            // without an applier cannot host the node.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The node is created from the factory only while inserting, that is, on first
            // composition; on later compositions the existing node is reused, and the
            // ComposeUpdater calls below push the measure policy, composition locals, key hash and
            // modifier onto it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImpl, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, modifier, ComposeNodeOps.SetModifier);
            // The icon and both texts take the secondary color from the dark or the light
            // ColorSchemeSet, depending on whether the system is in dark theme.
            IconComposables.Icon(IconResolver.painterResource(2131231456, composerImpl, 0), null, LayoutSizes.size(Modifier.Companion, 80f), DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? ColorSchemeSet.dark.secondary : ColorSchemeSet.light.secondary, composerImpl, 440, 0);
            String stringResource = StringResources_androidKt.stringResource(2132017773, composerImpl, 0);
            TextDefaults typography = TextDefaults.styles;
            TextStyle textStyle = typography.title;
            TextComposables.Text(stringResource, null, DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? ColorSchemeSet.dark.secondary : ColorSchemeSet.light.secondary, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 130042);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 8.0f), composerImpl, 0);
            String stringResource2 = StringResources_androidKt.stringResource(2132017772, composerImpl, 0);
            TextStyle textStyle2 = typography.body;
            TextComposables.Text(stringResource2, null, DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? ColorSchemeSet.dark.secondary : ColorSchemeSet.light.secondary, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, textStyle2, composerImpl, 0, 0, 130042);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 16.0f), composerImpl, 0);
            // The ClickLambda is rebuilt only when onClick changed (bits 1–3 equal 4) or nothing
            // has been remembered yet; otherwise the remembered instance is reused, so
            // PrimaryButton receives the same callback object across recompositions.
            boolean invalidated = (changed & 14) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (invalidated || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickLambda(onClick, (byte) 24);
                composerImpl.updateRememberedValue(remembered);
            }
            PrimaryButtons.PrimaryButton((Function0) remembered, null, false, null, ComposableSectionsSingletons.buttonContent, composerImpl, 24576, 14);
            // endNode closes the node opened by startReusableNode; everything emitted in between
            // becomes its children.
            composerImpl.endNode();
        } else {
            // When skipped, the previously emitted content stays as it was.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart scope; otherwise the scope
        // stores a RestartLambda built from the same onClick and flags.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RestartLambda(onClick, flags, (byte) 5));
        }
    }

    public static final void FilterDialog(MapHolder mapHolder, Function1 onChange, Composer composer, int flags) {
        // getClass on each argument throws NullPointerException for a null argument before any
        // composition work starts.
        mapHolder.getClass();
        onChange.getClass();
        Composer composerImpl = composer.startRestartGroup(374651776);
        int changed = (composerImpl.changed(mapHolder) ? 4 : 2) | flags;
        // onChange's bits 4–6 are computed only when the caller left them at 0; bits that the
        // caller already supplied are kept.
        if ((flags & 48) == 0) {
            changed |= composerImpl.changedInstance(onChange) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and the "same" bit of each argument: 18 = 2 + 16 means mapHolder
        // and onChange were both reported unchanged and bit 0 is clear.
        if ((changed & 19) != 18 || !composerImpl.getSkipping()) {
            // The remembered SwitchLambda is rebuilt when either onChange changed (bits 4–6 equal
            // 32) or mapHolder changed (bits 1–3 equal 4).
            int invalidated = ((changed & 112) == 32 ? 1 : 0) | ((changed & 14) == 4 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (invalidated != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new SwitchLambda(mapHolder, onChange, (byte) 21);
                composerImpl.updateRememberedValue(remembered);
            }
            // Apart from the remembered callback, every other Panel argument is passed as null or
            // false.
            FilterPanel.Panel(null, null, null, null, null, null, false, null, (Function1) remembered, composerImpl, 0, 511);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PairRestartLambda(mapHolder, onChange, flags, (byte) 11));
        }
    }

    /**
     * Shows a row with the sort column's label and a direction icon: tapping the label calls
     * onSelectColumn, and tapping the icon calls onSelectAscDesc.
     */
    public static final void SortOptionRow(DialogState selectionState, Function0 onSelectColumn, Function0 onSelectAscDesc, Modifier modifier, Composer composer, int flags) {
        Modifier modifier2;
        Composer composerImpl = composer.startRestartGroup(1183858062);
        // ORing 3072 fills the modifier argument's slot (bits 10–12) with a fixed pattern.
        // Skipping then depends on mask 1171, whose expected value 1170 = 2 + 16 + 128 + 1024
        // means the first three arguments were reported unchanged, bit 0 is clear, and 1024 comes
        // from the modifier slot.
        int changed = flags | (composerImpl.changed(selectionState) ? 4 : 2) | (composerImpl.changedInstance(onSelectColumn) ? 32 : 16) | (composerImpl.changedInstance(onSelectAscDesc) ? 256 : 128) | 3072;
        if ((changed & 1171) != 1170 || !composerImpl.getSkipping()) {
            // The row height uses IntrinsicSizeMode.Min, and the label below fills that height
            // through fillMaxHeight.
            Modifier modifier3 = ComposeSurface.height(Modifier.Companion, IntrinsicSizeMode.Min);
            Alignment.Vertical alignment = AlignmentConstants.horizontalCenter;
            MeasurePolicy measurePolicy = StyleCache.rememberStyle(AlignmentCompanion.start, alignment, composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composerImpl, modifier3);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImpl, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, modifier4, ComposeNodeOps.SetModifier);
            // The label is clickable through a VariantLambda of kind 2 wrapping onSelectColumn;
            // the icon below uses kind 3 wrapping onSelectAscDesc.
            Modifier textModifier = SizeKt.fillMaxHeight(MatrixMath.padding(DurationConverter.clickable(Modifier.Companion, new VariantLambda(onSelectColumn, (byte) 2)), 16f, 8f, 4f, 16f), 1.0f);
            // The displayed string is the resource that CollectionUtils.labelRes picks for the
            // selected column.
            String stringResource = StringResources_androidKt.stringResource(CollectionUtils.labelRes(selectionState.column), composerImpl, 0);
            TextStyle textStyle = TextDefaults.styles.label;
            TextComposables.Text(stringResource, textModifier, DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? ColorSchemeSet.dark.primary : ColorSchemeSet.light.primary, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131064);
            // The target is 180 for Ascending and 0 for any other direction. The animated value is
            // read on every composition and passed to UiHelpers.applyBottomPadding for the icon,
            // so switching the direction animates that value between 0 and 180.
            State rotation = FloatAnimations.animateFloatAsState(selectionState.direction == SortDirection.Ascending ? 180.0f : 0.0f, null, null, composerImpl, 0, 30);
            Modifier iconModifier = UiHelpers.applyBottomPadding(MatrixMath.padding(DurationConverter.clickable(Modifier.Companion, new VariantLambda(onSelectAscDesc, (byte) 3)), 4f, 8f, 16f, 16f), ((Number) rotation.getValue()).floatValue());
            IconComposables.Icon(IconResolver.painterResource(2131231093, composerImpl, 0), null, iconModifier, DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? ColorSchemeSet.dark.primary : ColorSchemeSet.light.primary, composerImpl, 56, 0);
            composerImpl.endNode();
            // After composing, the restart lambda receives Modifier.Companion; when skipped, it
            // receives the incoming modifier unchanged.
            modifier2 = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposeLambdaWrapper(selectionState, onSelectColumn, onSelectAscDesc, modifier2, flags, (byte) 15));
        }
    }

    /**
     * Renders a single sort option by wrapping it in a one-element list of SortOptionEntry and
     * handing that list to PhotoPager.
     */
    public static final void ItemList(SortOptionState state, Function1 onItemClick, Composer composer, int flags) {
        Composer composerImpl = composer.startRestartGroup(2029725626);
        int changed = flags | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onItemClick) ? 32 : 16);
        if ((changed & 19) != 18 || !composerImpl.getSkipping()) {
            int label = state.label;
            SortOptionStatus status = state.status;
            // The SelectLambda captures both onItemClick and state, so it is rebuilt when either
            // is reported changed (bits 4–6 equal 32, or bits 1–3 equal 4).
            int invalidated = ((changed & 112) == 32 ? 1 : 0) | ((changed & 14) == 4 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (invalidated != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new SelectLambda(onItemClick, state, (byte) 18);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onSelect = (Function0) remembered;
            // Each entry carries the state's label and status together with the remembered select
            // callback.
            PhotoPagerSection.PhotoPager(0, composerImpl, null, CollectionsKt.listOf(new SortOptionEntry(label, status, onSelect)));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableLambda3(state, onItemClick, flags, (byte) 28));
        }
    }
}
