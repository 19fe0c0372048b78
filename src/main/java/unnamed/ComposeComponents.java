/*
 * Compose UI pieces for the user and activity screens: a two-section list built from a UserState,
 * a full-width action button, a clickable info card row, a themed surface section, and an activity
 * list row with avatar, title, optional pro badge and subtitle. Each function opens a restart
 * group and folds per-argument change checks into a dirty bit set. It skips its body only when
 * that set shows nothing changed and the composer is skipping, then registers a lambda that
 * recomposes it with the same arguments. Layout nodes are emitted by hand: start a reusable node,
 * create or reuse it, set measure policy, locals, key hash and modifier, then end it. Colors come
 * from AppColorSchemes.dark or light, picked on each call by DarkModeKt.isDarkMode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;

public abstract class ComposeComponents {
    /**
     * Renders a SectionList of two remembered composable lambdas, both wrapping the same state,
     * told apart by UserStateLambda kinds 0 and 1.
     */
    public static final void UserSections(UserState state, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-797761016);
        // The state slot is 4 when composerImpl.changedInstance(state) is true, else 2. Example: with changed =
        // 0 and x false, dirty = 2.
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed;
        // The body is skipped only when the low two bits are exactly 2, meaning the state compared
        // equal and the caller added no bits, and the composer is also skipping.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            SectionListKt.SectionList(yn2.i(new Function2[]{FragmentViewModelFactories.rememberComposableLambda(-1453809052, true, new UserStateLambda(state, (byte) 0), composerImpl),
                    FragmentViewModelFactories.rememberComposableLambda(1879533029, true, new UserStateLambda(state, (byte) 1), composerImpl)}), null, null, false, composerImpl, 6, 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the caller's changed value, not dirty, so the next run
            // checks again whether the state changed.
            scope.updateScope(new UserStateLambda(state, changed));
        }
    }

    public static final void ActionButton(Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1599148896);
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            // The button is 46 dp tall and fills the width; its colors are the active scheme's
            // buttonContainer and buttonContent.
            Modifier modifier = SizeKt.fillMaxWidth(LayoutSizes.height(Modifier.Companion, 46.0F), 1.0F);
            sxf shape = txf.c(8.0F);
            g2d contentPadding = ax1.a;
            la0.b(onClick, modifier, false, shape,
                    ax1.a((DarkModeKt.isDarkMode(composerImpl) ? AppColorSchemes.dark : AppColorSchemes.light).buttonContainer,
                            (DarkModeKt.isDarkMode(composerImpl) ? AppColorSchemes.dark : AppColorSchemes.light).buttonContent,
                            0L, 0L, composerImpl, 12), null, null,
                    ComposeComponentLambdas.actionButtonContent, composerImpl, dirty & 0xe | 0x30000000, 484);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbackRestartLambda(onClick, changed, (byte) 22));
        }
    }

    public static final void ClickableInfoCard(int iconRes, int changed, Composer composer, String text, Function0 onClick) {
        Composer composerImpl = composer.startRestartGroup(-1947867282);
        // Change bits per argument: iconRes 4 if changed or 2 if the same, text 32 or 16, onClick
        // 256 or 128. With nothing changed and changed = 0, dirty = 2 | 16 | 128 = 146, and 146 &
        // 0x93 = 146, so the body may be skipped.
        int dirty = changed | (composerImpl.changed(iconRes) ? 4 : 2) | (composerImpl.changed(text) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            // The remembered click callback is recreated only when onClick changed.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            // The empty sentinel also forces creation on the first composition, when nothing has
            // been remembered yet.
            if (onClickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickCallback(onClick, (byte) 23);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            Modifier.Companion companion = Modifier.Companion;
            // The whole row is the click target, stretched to full width and then padded.
            Modifier rowModifier = MatrixMath.padding(SizeKt.fillMaxWidth(Clickables.clickable(companion, false, null,
                    clickAction, 15), 1.0F), 16.0F, 6.0F, 8.0F, 6.0F);
            // Row children are spaced 8 dp apart and centered vertically.
            MeasurePolicy rowPolicy = StyleCache.rowMeasurePolicy(new SpacedArrangement(8.0F, false, null), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // composerImpl.getApplier() must be non-null. Otherwise invalidApplier() runs and throw null raises a
            // NullPointerException.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Node properties are written in a fixed order, with the modifier set last, after the
            // deactivation reconcile.
            ComposeUpdater.set(composerImpl, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImpl, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, materializedModifier, ComposeNodeOps.SetModifier);
            // The leading icon's modifier is built from the scheme's iconContainer color, 4 dp
            // padding and a 24 dp size.
            Modifier iconModifier = LayoutSizes.size(MatrixMath.padding(zdn.l(efm.f(companion, txf.c(8.0F)),
                    (DarkModeKt.isDarkMode(composerImpl) ? AppColorSchemes.dark : AppColorSchemes.light).iconContainer, nyn.s), 4.0F), 24.0F);
            // dirty & 0xe hands iconRes's change bits to painterResource.
            IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composerImpl, dirty & 0xe), null, iconModifier, jo2.f, composerImpl, 3128, 0);
            // dirty >> 3 & 0xe moves text's bits into the first slot: a changed text contributes
            // 32, and 32 >> 3 = 4.
            TextComposables.text(text, new dh9(1.0F, true), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.body, composerImpl,
                    dirty >> 3 & 0xe, 0, 131068);
            // Trailing icon from a fixed drawable resource, tinted with the scheme's iconTint; it
            // does not depend on any argument.
            IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231113, composerImpl, 0), null, null,
                    (DarkModeKt.isDarkMode(composerImpl) ? AppColorSchemes.dark : AppColorSchemes.light).iconTint, composerImpl, 56, 4);
            // Closes the row node opened above; every startReusableNode needs a matching endNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // All three arguments and the caller's original changed value are captured, so each is
            // compared afresh on restart.
            scope.updateScope(new InfoCardLambda(iconRes, text, onClick, changed, (byte) 19));
        }
    }

    public static final void Section(UserState state, Modifier modifier, Composer composer, int changed, int defaults) {
        // A null state throws NullPointerException before composer.startRestartGroup is called.
        state.getClass();
        Composer composerImpl = composer.startRestartGroup(753764083);
        int dirty;
        if ((changed & 6) == 0) {
            // The state is compared here only when the caller supplied no state bits (changed & 6
            // == 0), and bit 8 of changed selects changedInstance over changed. Example: changed =
            // 0 uses changed(state).
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means modifier was not supplied. Setting 0x30 then contributes 16
        // under the 0x13 mask, which matches that slot's share of 18, and Modifier.Companion replaces the
        // modifier once the body runs.
        int modifierDefaulted = defaults & 2;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            // The modifier is compared only when the caller left its slot (0x30) empty.
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // 18 is state unchanged (2) plus modifier unchanged or defaulted (16); any other
        // combination runs the body.
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            // Content sits on a surface colored with the scheme's surface and onSurface, and
            // receives the resolved modifier and state through an ItemContentLambda.
            f1i.a(null, null, (DarkModeKt.isDarkMode(composerImpl) ? AppColorSchemes.dark : AppColorSchemes.light).surface,
                    (DarkModeKt.isDarkMode(composerImpl) ? AppColorSchemes.dark : AppColorSchemes.light).onSurface, 0.0F, 0.0F, null,
                    FragmentViewModelFactories.rememberComposableLambda(-1150120434, true, new ItemContentLambda(currentModifier, state, (byte) 11), composerImpl), composerImpl, 12582912, 115);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // currentModifier is Modifier.Companion only when the modifier was defaulted and the body ran.
            // Otherwise it is the caller's modifier.
            scope.updateScope(new SectionRestartLambda((byte) 4, changed, defaults, currentModifier, state));
        }
    }

    /**
     * One list row: a 52 dp avatar, a 12 dp gap, then a column holding a title row, a 4 dp spacer
     * and a subtitle.
     */
    public static final void ActivityListItem(ActivityListEntry item, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1867392181);
        // The applier is read once and checked before each of the three nodes this function opens.
        Applier<?> applier = composerImpl.getApplier();
        // Item bits are 4 or 2 and modifier bits 32 or 16. Unlike Section, the caller's changed
        // bits do not let either comparison be skipped.
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.Horizontal horizontalArrangement = Arrangements.start;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = StyleCache.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl, 48);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            // The same node factory serves the outer row, the column and the title row.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImpl, rowLocals, setLocalMap);
            Integer rowKeyHashValue = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composerImpl, rowKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerImpl, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composerImpl, rowMaterialized, setModifier);
            String avatarUrl = item.avatarUrl;
            String avatarName = item.avatarName;
            Modifier.Companion companion = Modifier.Companion;
            // The avatar gets the item's url and name and is sized to 52 dp.
            AvatarKt.Avatar(avatarUrl, avatarName, efm.f(LayoutSizes.size(companion, 52.0F), txf.a), composerImpl, 0, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 12.0F), composerImpl, 0);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, columnLocals, setLocalMap);
            ComposeUpdater.set(composerImpl, columnKeyHash, setKeyHash);
            ComposeUpdater.reconcile(composerImpl, applyKeyHash);
            ComposeUpdater.set(composerImpl, columnMaterialized, setModifier);
            // The title row reuses the outer row's start arrangement and vertical centering.
            MeasurePolicy titleRowPolicy = StyleCache.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl, 48);
            int titleRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap titleRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, titleRowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, titleRowLocals, setLocalMap);
            ComposeUpdater.set(composerImpl, titleRowKeyHash, setKeyHash);
            ComposeUpdater.reconcile(composerImpl, applyKeyHash);
            // Outlines.withWeight is handed the title row's modifier and setter and returns the
            // weight argument given to the title text.
            dh9 titleWeight = Outlines.withWeight(composerImpl, titleRowMaterialized, setModifier, 1.0F, false);
            String title = item.title;
            TextDefaults styles = TextDefaults.styles;
            TextComposables.text(title, titleWeight, 0L, null, 0L, null, 0L, null, 0L, 2, false, 2, 0, styles.title, composerImpl, 0, 24960, 110588);
            // Each branch has its own replace-group key, so toggling isPro swaps the badge's slots
            // for an empty group instead of mismatching them.
            if (item.isPro) {
                composerImpl.startReplaceGroup(943993463);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 4.0F), composerImpl, 0);
                IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231552, composerImpl, 0), "Pro badge", null, jo2.n, composerImpl, 3128, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(944302905);
                composerImpl.endReplaceGroup();
            }
            // endNode calls unwind in reverse: the title row here, then the column and the outer
            // row below.
            composerImpl.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 4.0F), composerImpl, 0);
            String subtitle = item.subtitle;
            TextStyle captionStyle = styles.caption;
            // The subtitle uses the scheme's secondaryText color and the caption style.
            TextComposables.text(subtitle, null, (DarkModeKt.isDarkMode(composerImpl) ? AppColorSchemes.dark : AppColorSchemes.light).secondaryText, null,
                    0L, null, 0L, null, 0L, 1, false, 2, 0, captionStyle, composerImpl, 0, 24960, 110586);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart captures item, modifier and the caller's changed value.
            scope.updateScope(new ItemContentLambda(item, modifier, changed, (byte) 12));
        }
    }
}
