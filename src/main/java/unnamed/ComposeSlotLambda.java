/*
 * Runs one of many small UI bodies behind a single four-argument callable: the byte $variant,
 * fixed when the object is built, picks a case in invoke. Cases 0 to 27 take two slot arguments,
 * the Composer and a boxed Integer change mask. Most of them first fill in change bits for the
 * arguments they read, then either emit UI or call skipToGroupEnd when the mask and getSkipping
 * show nothing changed. Many cases draw a fixed placeholder painter or divider for an image
 * loading or error state; others draw text, badges, a centred Box node, or a row with an arrow
 * icon. Any other variant byte instead builds a SuspendingLambda from its four arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;

import coil3.compose.AsyncImagePainter;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds no state besides $variant, so two instances built with the same byte behave alike, and the
 * switch in invoke is all of the behaviour.
 */
public final class ComposeSlotLambda implements ComposableContent2 {
    /**
     * Selects the case in invoke: 0 to 27 pick a composable body, and any other byte, negatives
     * included, falls to the default branch.
     */
    public final byte $variant;

    /**
     * Stores the byte with no range check, so an unexpected value is not rejected here and only
     * shows up later as the default branch.
     */
    public ComposeSlotLambda(byte variant) {
        this.$variant = variant;
    }

    /**
     * Composable cases always return Unit.INSTANCE. The default case instead returns a new
     * SuspendingLambda. Case 19 can return null if Unreachable.throwUnsupported returns normally.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The four arguments mean different things per case: for 0 to 27, p2 is the Composer and
        // p3 the change mask, while the default branch reads all four as constructor inputs. A
        // wrong argument type fails with ClassCastException before anything is emitted.
        switch (this.$variant) {
            case 0:
                VectorGroup group = (VectorGroup) p0;
                Map map = (Map) p1;
                Composer composer0 = (Composer) p2;
                // Unboxing the mask throws NullPointerException if p3 is null, as in every
                // composable case.
                int n_composition_cache2 = ((Integer) p3).intValue();
                // The mask is forwarded after & 126, which keeps bits 1 to 6 (the two argument
                // slots) and clears bit 0 and everything from bit 7 up. For example a mask of 147
                // becomes 18.
                SqlExecutor.execute(group, map, composer0, n_composition_cache2 & 126);
                return Unit.INSTANCE;
            case 1:
                ScopeReceiver this$0 = (ScopeReceiver) p0;
                int section = ((Integer) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Integer) p3).intValue();
                // Calling getClass on an argument that is otherwise unused makes a null argument
                // fail at once with NullPointerException; later cases use the same idiom.
                this$0.getClass();
                int n2 = changed;
                // When the caller left the section slot empty (neither 16 nor 32 set), the
                // Composer is asked, and the result is 32 for a changed value or 16 for an
                // unchanged one.
                if ((changed & 48) == 0) {
                    n2 |= composer.changed(section) ? 32 : 16;
                }
                // 145 checks bits 0, 4 and 7, and skipping needs exactly 144: no force bit,
                // section unchanged (16) and the caller's 128. For example 128 with an unchanged
                // section gives 144 and may skip, while a changed section gives 160 and
                // recomposes.
                if ((n2 & 145) != 144 || !composer.getSkipping()) {
                    // section is used as a string resource id, so stringResource throws if it does
                    // not name a string in the current resources.
                    String sectionTitleFor = StringResources_androidKt.stringResource(section, composer, 0);
                    TextStyle titleMedium = TextDefaults.styles.title;
                    TextComposables.Text(sectionTitleFor, null, 0L, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, titleMedium, composer, 0, 0, 130046);
                } else {
                    // This is the path taken when the skip check returns false. It replaces emitting
                    // the content; it is not an extra step.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Loading-state image slot: both slot arguments are only null-checked, and the
                // same placeholder painter is drawn whatever the loading state holds.
                ImageScope composable = (ImageScope) p0;
                AsyncImagePainter.State.Loading it = (AsyncImagePainter.State.Loading) p1;
                Composer composer2 = (Composer) p2;
                int changed2 = ((Integer) p3).intValue();
                composable.getClass();
                it.getClass();
                // 129 is 128|1 and 128 is bit 7 alone. With no argument slot checked here, only
                // bit 0 and bit 7 decide between emitting and skipToGroupEnd.
                if ((changed2 & 129) != 128 || !composer2.getSkipping()) {
                    // The painter is looked up by resource id on each run. The
                    // ImageScaling.placeholder argument and the 24632 and 108 flag words are
                    // repeated in the other placeholder cases, so changing one copy alone makes
                    // otherwise matching slots render differently.
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(2131231686, composer2, 0), null, null, null, ImageScaling.placeholder, 0.0f, null, composer2, 24632, 108);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Same as case 2 except for the painter resource id.
                ImageScope composable2 = (ImageScope) p0;
                AsyncImagePainter.State.Loading it2 = (AsyncImagePainter.State.Loading) p1;
                Composer composer3 = (Composer) p2;
                int changed3 = ((Integer) p3).intValue();
                composable2.getClass();
                it2.getClass();
                if ((changed3 & 129) != 128 || !composer3.getSkipping()) {
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(2131231535, composer3, 0), null, null, null, ImageScaling.placeholder, 0.0f, null, composer3, 24632, 108);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ImageScope composable3 = (ImageScope) p0;
                // Error-state slot that draws the same placeholder as case 3; the Error object
                // itself is not read beyond its null check.
                AsyncImagePainter.State.Error it3 = (AsyncImagePainter.State.Error) p1;
                Composer composer4 = (Composer) p2;
                int changed4 = ((Integer) p3).intValue();
                composable3.getClass();
                it3.getClass();
                if ((changed4 & 129) != 128 || !composer4.getSkipping()) {
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(2131231535, composer4, 0), null, null, null, ImageScaling.placeholder, 0.0f, null, composer4, 24632, 108);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                xs1 composable4 = (xs1) p0;
                ((Integer) p1).intValue();
                Composer composer5 = (Composer) p2;
                int changed5 = ((Integer) p3).intValue();
                composable4.getClass();
                if (!((changed5 & 129) != 128 || !composer5.getSkipping())) {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                xs1 composable5 = (xs1) p0;
                ((Integer) p1).intValue();
                Composer composer6 = (Composer) p2;
                int changed6 = ((Integer) p3).intValue();
                composable5.getClass();
                int n_composition_cache6 = changed6;
                // Only the receiver's slot is filled in here: 4 when changed, 2 when unchanged.
                if ((changed6 & 6) == 0) {
                    n_composition_cache6 |= composer6.changed(composable5) ? 4 : 2;
                }
                // 131 checks bits 0, 1 and 7. An unchanged receiver (2) plus the caller's 128
                // gives 130, the only value that allows skipping; a changed receiver gives 132 and
                // recomposes.
                if ((n_composition_cache6 & 131) != 130 || !composer6.getSkipping()) {
                    // Builds the Box modifier: padding of 8, passed through composable5.h, then a
                    // background using badgeBackground at alpha 0.7 from the dark or light scheme
                    // that isSystemInDarkTheme selects on this run.
                    Modifier modifierB = Backgrounds.background(composable5.h(BackgroundModifiers.padding(Modifier.Companion, Palette.of(8.0f))), ColorLongs.withAlpha((DarkThemeKt.isSystemInDarkTheme(composer6, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).badgeBackground, 0.7f), nyn.s);
                    // Box measure policy with centre alignment; false means the Box does not pass
                    // its minimum constraints on to its child.
                    MeasurePolicy contentAlignmentInfoResolve = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.center, false);
                    // The compound key hash, current composition locals and materialized modifier
                    // are read before the node starts, because they describe this call site and
                    // are written into the node just below.
                    int density = composer6.getCompoundKeyHash();
                    CompositionLocalMap n_composition_cache5 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierWithModifier = ComposedModifierKt.materializeModifier(composer6, modifierB);
                    sqlBuilder.INSTANCE.getClass();
                    Function0<ComposeUiNode> nodeApplierFactory = ComposeUiNode.Companion.getConstructor();
                    // With no applier, no node can be created; invalidApplier throws, and the
                    // throw after it means control never reaches startReusableNode.
                    if (composer6.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // startReusableNode opens the node group. On first composition (getInserting)
                    // a fresh node is made from the ComposeUiNode constructor; otherwise the
                    // existing node is reused. Every path from here must reach endNode.
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeApplierFactory);
                    } else {
                        composer6.useNode();
                    }
                    // Node properties are written in a fixed order: measure policy, composition
                    // locals, key hash, the deactivated-node step, then the modifier. The child
                    // below is added only after they are all in place.
                    ComposeUpdater.set(composer6, contentAlignmentInfoResolve, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer6, n_composition_cache5, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer6, density, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer6, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer6, modifierWithModifier, ComposeNodeOps.SetModifier);
                    // The single child of the Box: an icon tinted with ColorLongs.defaultColor.
                    IconComposables.Icon(IconResolver.painterResource(2131231552, composer6, 0), null, null, ColorLongs.defaultColor, composer6, 3128, 4);
                    // Closes the node opened by startReusableNode; without it the Composer's group
                    // stack would be left unbalanced.
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // Draws a padded, full-width row holding a text from pair.b and an arrow icon
                // whose tint follows enabled.
                Pair pair = (Pair) p0;
                boolean enabled = ((Boolean) p1).booleanValue();
                Composer composer7 = (Composer) p2;
                int changed7 = ((Integer) p3).intValue();
                pair.getClass();
                int n_composition_cache7 = changed7;
                if ((changed7 & 6) == 0) {
                    // With the first slot empty, bit 3 picks the comparison: clear uses changed,
                    // which compares by equality, and set uses changedInstance, which compares by
                    // identity. Either way 4 is recorded for changed and 2 for unchanged.
                    n_composition_cache7 |= ((changed7 & 8) == 0 ? composer7.changed(pair) : composer7.changedInstance(pair)) ? 4 : 2;
                }
                if ((changed7 & 48) == 0) {
                    // The enabled slot is filled the same way: 32 for changed, 16 for unchanged.
                    n_composition_cache7 |= composer7.changed(enabled) ? 32 : 16;
                }
                // 147 checks bits 0, 1, 4 and 7, and skipping needs 146: both arguments unchanged
                // (2 and 16), the caller's 128 and no force bit. For example an unchanged pair
                // with a changed enabled gives 128 + 2 + 32 = 162, which recomposes.
                if ((n_composition_cache7 & 147) != 146 || !composer7.getSkipping()) {
                    Modifier modifierPaddingLimits = MatrixMath.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 10.0f);
                    AlignmentFraction alignInfo = AlignmentConstants.horizontalCenter;
                    // The row's measure policy comes from StyleCache.rememberStyle with
                    // horizontalCenter alignment and is written into the node below, in the same
                    // order as in case 6.
                    MeasurePolicy measurePolicyRememberStyle = StyleCache.rememberStyle(AlignmentCompanion.instance, alignInfo, composer7, 48);
                    int altVCMatrixInfo = composer7.getCompoundKeyHash();
                    CompositionLocalMap dpCompute = composer7.getCurrentCompositionLocalMap();
                    Modifier modifierWithModifier2 = ComposedModifierKt.materializeModifier(composer7, modifierPaddingLimits);
                    sqlBuilder.INSTANCE.getClass();
                    Function0<ComposeUiNode> nodeApplierFactory2 = ComposeUiNode.Companion.getConstructor();
                    // Same applier guard and node-opening sequence as in case 6; the children are
                    // the text and the icon.
                    if (composer7.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeApplierFactory2);
                    } else {
                        composer7.useNode();
                    }
                    ComposeUpdater.set(composer7, measurePolicyRememberStyle, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer7, dpCompute, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer7, altVCMatrixInfo, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer7, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer7, modifierWithModifier2, ComposeNodeOps.SetModifier);
                    // A weight of 1 with fill set: in a weighted layout, the text takes the space
                    // the icon leaves.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
                    // pair.b is cast to String here, so any other value type fails with
                    // ClassCastException during composition.
                    TextComposables.Text((String) pair.b, weightModifier, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262140);
                    ImagePainter2 painterResource = IconResolver.painterResource(2131231559, composer7, 0);
                    long arrowTint;
                    if (enabled) {
                        // Each branch is bracketed by startReplaceGroup with its own key and a matching
                        // endReplaceGroup. Keeping the keys distinct keeps the enabled and disabled
                        // branches apart. Every startReplaceGroup needs its endReplaceGroup, even in the
                        // branch that reads nothing.
                        composer7.startReplaceGroup(1891865112);
                        // The content colour is read from the ContentColorLocal composition local
                        // only inside the enabled group, so a disabled row does not depend on that
                        // local.
                        long color = ((ColorBox) composer7.consume(ContentColorLocal.instance)).value;
                        composer7.endReplaceGroup();
                        arrowTint = color;
                    } else {
                        composer7.startReplaceGroup(1891865724);
                        composer7.endReplaceGroup();
                        arrowTint = ColorLongs.disabledContent;
                    }
                    IconComposables.Icon(painterResource, null, null, arrowTint, composer7, 56, 4);
                    // Closes the row node; the text and icon above are its only children.
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                // Another loading-state placeholder slot, the same as case 3.
                ImageScope composable6 = (ImageScope) p0;
                AsyncImagePainter.State.Loading it4 = (AsyncImagePainter.State.Loading) p1;
                Composer composer8 = (Composer) p2;
                int changed8 = ((Integer) p3).intValue();
                composable6.getClass();
                it4.getClass();
                if ((changed8 & 129) != 128 || !composer8.getSkipping()) {
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(2131231535, composer8, 0), null, null, null, ImageScaling.placeholder, 0.0f, null, composer8, 24632, 108);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                // Error-state placeholder slot, the same as case 4.
                ImageScope composable7 = (ImageScope) p0;
                AsyncImagePainter.State.Error it5 = (AsyncImagePainter.State.Error) p1;
                Composer composer9 = (Composer) p2;
                int changed9 = ((Integer) p3).intValue();
                composable7.getClass();
                it5.getClass();
                if ((changed9 & 129) != 128 || !composer9.getSkipping()) {
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(2131231535, composer9, 0), null, null, null, ImageScaling.placeholder, 0.0f, null, composer9, 24632, 108);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                // Loading-state placeholder, the same as case 8.
                ImageScope composable8 = (ImageScope) p0;
                AsyncImagePainter.State.Loading it6 = (AsyncImagePainter.State.Loading) p1;
                Composer composer10 = (Composer) p2;
                int changed10 = ((Integer) p3).intValue();
                composable8.getClass();
                it6.getClass();
                if ((changed10 & 129) != 128 || !composer10.getSkipping()) {
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(2131231535, composer10, 0), null, null, null, ImageScaling.placeholder, 0.0f, null, composer10, 24632, 108);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                xs1 composable9 = (xs1) p0;
                ((Integer) p1).intValue();
                Composer composer11 = (Composer) p2;
                int changed11 = ((Integer) p3).intValue();
                composable9.getClass();
                if (!((changed11 & 129) != 128 || !composer11.getSkipping())) {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                // Loading-state slot using the same painter resource id as case 2.
                ImageScope composable10 = (ImageScope) p0;
                AsyncImagePainter.State.Loading it7 = (AsyncImagePainter.State.Loading) p1;
                Composer composer12 = (Composer) p2;
                int changed12 = ((Integer) p3).intValue();
                composable10.getClass();
                it7.getClass();
                if ((changed12 & 129) != 128 || !composer12.getSkipping()) {
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(2131231686, composer12, 0), null, null, null, ImageScaling.placeholder, 0.0f, null, composer12, 24632, 108);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                // Draws the credit string as accent-styled text with a small padding of 4.
                ColorBlender composable11 = (ColorBlender) p0;
                String credit = (String) p1;
                Composer composer13 = (Composer) p2;
                int changed13 = ((Integer) p3).intValue();
                composable11.getClass();
                credit.getClass();
                if ((changed13 & 48) == 0) {
                    // Fills the credit slot only when the caller left it empty. The inverted test
                    // still sets 32 for changed and 16 for unchanged, and it writes into changed13
                    // itself, which the checks below then read.
                    changed13 |= !composer13.changed(credit) ? 16 : 32;
                }
                if ((changed13 & 145) != 144 || !composer13.getSkipping()) {
                    TextStyle labelLarge = TextDefaults.styles.accent;
                    // ((changed13 >> 3) & 14) moves the credit slot from bits 4 to 6 down to bits
                    // 1 to 3, the first-argument slot of Text, and | 48 adds flags in its
                    // second-argument slot. For example a changed credit (32) gives 4 | 48 = 52.
                    TextComposables.Text(credit, MatrixMath.padding(Modifier.Companion, 0.0f, 0.0f, 4.0f, 0.0f, 11), 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelLarge, composer13, ((changed13 >> 3) & 14) | 48, 24576, 114684);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ColorBlender composable12 = (ColorBlender) p0;
                // departmentId may be null. Its slot is tracked like any argument, but nothing is
                // drawn when it is null, and the call still returns Unit.INSTANCE.
                Integer departmentId = (Integer) p1;
                Composer composer14 = (Composer) p2;
                int changed14 = ((Integer) p3).intValue();
                composable12.getClass();
                if ((changed14 & 48) == 0) {
                    // 16 for an unchanged departmentId and 32 for a changed one; a null value is
                    // compared like any other.
                    changed14 |= !composer14.changed(departmentId) ? 16 : 32;
                }
                if ((changed14 & 145) != 144 || !composer14.getSkipping()) {
                    if (departmentId != null) {
                        Modifier modifierM = LayoutSizes.size(Modifier.Companion, 14.0f);
                        // Icon of size 14, tinted with the scheme tint, and the same tint colours
                        // the number after it.
                        IconComposables.Icon(IconResolver.painterResource(2131231238, composer14, 0), null, modifierM, (DarkThemeKt.isSystemInDarkTheme(composer14, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).tint, composer14, 440, 0);
                        Modifier modifierPaddingFromEdges = MatrixMath.padding(Modifier.Companion, 2.0f, 0.0f, 0.0f, 0.0f, 14);
                        // The number is shown as its decimal string, for example 42 becomes "42".
                        String string = String.valueOf(departmentId.intValue());
                        dji labelSmall = dji.a(TextDefaults.styles.badge, 0L, TextUnitKt.getSp(10), null, null, 0L, null, 0L, null, 16777213);
                        // TextUnitKt.getSp(10) goes into dji.a together with the badge style, and
                        // its result is the style passed to Text.
                        TextComposables.Text(string, modifierPaddingFromEdges, (DarkThemeKt.isSystemInDarkTheme(composer14, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).tint, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelSmall, composer14, 48, 24576, 114680);
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                // Draws a dot from ChartSections.accentDot, then the credit string with the same
                // padding, tint and style handling as the number in case 14.
                ColorBlender composable13 = (ColorBlender) p0;
                String credit2 = (String) p1;
                Composer composer15 = (Composer) p2;
                int changed15 = ((Integer) p3).intValue();
                composable13.getClass();
                credit2.getClass();
                if ((changed15 & 48) == 0) {
                    changed15 |= !composer15.changed(credit2) ? 16 : 32;
                }
                if ((changed15 & 145) != 144 || !composer15.getSkipping()) {
                    ChartSections.accentDot(0, 0L, composer15, null);
                    Modifier modifierPaddingFromEdges2 = MatrixMath.padding(Modifier.Companion, 2.0f, 0.0f, 0.0f, 0.0f, 14);
                    dji labelSmall2 = dji.a(TextDefaults.styles.badge, 0L, TextUnitKt.getSp(10), null, null, 0L, null, 0L, null, 16777213);
                    // Uses the same shift as case 13, moving the credit slot into Text's
                    // first-argument slot before adding 48.
                    TextComposables.Text(credit2, modifierPaddingFromEdges2, (DarkThemeKt.isSystemInDarkTheme(composer15, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).tint, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelSmall2, composer15, ((changed15 >> 3) & 14) | 48, 24576, 114680);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                // Same as case 15, except that the dot comes from ChartSections.colorDot.
                ColorBlender composable14 = (ColorBlender) p0;
                String credit3 = (String) p1;
                Composer composer16 = (Composer) p2;
                int changed16 = ((Integer) p3).intValue();
                composable14.getClass();
                credit3.getClass();
                if ((changed16 & 48) == 0) {
                    changed16 |= !composer16.changed(credit3) ? 16 : 32;
                }
                if ((changed16 & 145) != 144 || !composer16.getSkipping()) {
                    ChartSections.colorDot(0, 0L, composer16, null);
                    Modifier modifierPaddingFromEdges3 = MatrixMath.padding(Modifier.Companion, 2.0f, 0.0f, 0.0f, 0.0f, 14);
                    dji labelSmall3 = dji.a(TextDefaults.styles.badge, 0L, TextUnitKt.getSp(10), null, null, 0L, null, 0L, null, 16777213);
                    TextComposables.Text(credit3, modifierPaddingFromEdges3, (DarkThemeKt.isSystemInDarkTheme(composer16, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).tint, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelSmall3, composer16, ((changed16 >> 3) & 14) | 48, 24576, 114680);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                // Error-state placeholder slot, the same as case 4.
                ImageScope composable15 = (ImageScope) p0;
                AsyncImagePainter.State.Error it8 = (AsyncImagePainter.State.Error) p1;
                Composer composer17 = (Composer) p2;
                int changed17 = ((Integer) p3).intValue();
                composable15.getClass();
                it8.getClass();
                if ((changed17 & 129) != 128 || !composer17.getSkipping()) {
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(2131231535, composer17, 0), null, null, null, ImageScaling.placeholder, 0.0f, null, composer17, 24632, 108);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                // Shows either an error-tinted icon or a body-style string, depending on showIcon.
                ScopeReceiver composable16 = (ScopeReceiver) p0;
                boolean showIcon = ((Boolean) p1).booleanValue();
                Composer composer18 = (Composer) p2;
                int changed18 = ((Integer) p3).intValue();
                composable16.getClass();
                int n18 = changed18;
                if ((changed18 & 48) == 0) {
                    n18 |= composer18.changed(showIcon) ? 32 : 16;
                }
                // Only showIcon's slot and the caller's bit 7 decide skipping. An unchanged flag
                // with the caller's 128 gives 144, while a toggled flag gives 160 and recomposes.
                if ((n18 & 145) != 144 || !composer18.getSkipping()) {
                    // startReplaceGroup and endReplaceGroup bracket each branch with its own key. As a
                    // result, toggling showIcon swaps the icon and the text instead of mixing
                    // their state.
                    if (showIcon) {
                        composer18.startReplaceGroup(1030189725);
                        // The icon tint is the error colour of the dark or light scheme.
                        IconComposables.Icon(IconResolver.painterResource(2131231110, composer18, 0), null, null, (DarkThemeKt.isSystemInDarkTheme(composer18, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).error, composer18, 56, 4);
                        composer18.endReplaceGroup();
                    } else {
                        composer18.startReplaceGroup(1030469686);
                        String stringResource = StringResources_androidKt.stringResource(2132017536, composer18, 0);
                        TextStyle bodyMedium = TextDefaults.styles.body;
                        // The fallback text is coloured with the scheme's onBackground.
                        TextComposables.Text(stringResource, null, (DarkThemeKt.isSystemInDarkTheme(composer18, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onBackground, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer18, 0, 0, 131066);
                        composer18.endReplaceGroup();
                    }
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                // Maps the report reason to a label resource and passes it with isSelected to
                // FormComponents.sectionTitle.
                ReportReason toast = (ReportReason) p0;
                boolean isSelected = ((Boolean) p1).booleanValue();
                Composer composer19 = (Composer) p2;
                int changed19 = ((Integer) p3).intValue();
                toast.getClass();
                int n_composition_cache19 = changed19;
                if ((changed19 & 6) == 0) {
                    // The reason is compared by its ordinal, an int, so two constants with the
                    // same ordinal count as unchanged.
                    n_composition_cache19 |= composer19.changed(toast.ordinal()) ? 4 : 2;
                }
                if ((changed19 & 48) == 0) {
                    n_composition_cache19 |= composer19.changed(isSelected) ? 32 : 16;
                }
                if ((n_composition_cache19 & 147) != 146 || !composer19.getSkipping()) {
                    // & 112 keeps bits 4 to 6, the isSelected slot, as the change word for
                    // sectionTitle. For example 146 & 112 = 16.
                    int i = n_composition_cache19 & 112;
                    int reasonLabel;
                    // The label is chosen by ordinal position, so reordering the ReportReason
                    // constants changes which label each reason shows.
                    switch (toast.ordinal()) {
                        case 0:
                            reasonLabel = 2132019152;
                            break;
                        case 1:
                            reasonLabel = 2132019153;
                            break;
                        case 2:
                            reasonLabel = 2132019156;
                            break;
                        case 3:
                            reasonLabel = 2132019155;
                            break;
                        case 4:
                            reasonLabel = 2132019151;
                            break;
                        case 5:
                            reasonLabel = 2132019157;
                            break;
                        case 6:
                            reasonLabel = 2132019154;
                            break;
                        default:
                            // Any ordinal outside 0 to 6 reaches Unreachable.throwUnsupported. If
                            // that call returns, invoke returns null rather than Unit.INSTANCE.
                            Unreachable.throwUnsupported();
                            return null;
                    }
                    // Runs only after one of the seven ordinal cases has set reasonLabel.
                    FormComponents.sectionTitle(reasonLabel, i, composer19, isSelected);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                // Loading-state placeholder slot, the same as case 3.
                ImageScope composable17 = (ImageScope) p0;
                AsyncImagePainter.State.Loading it9 = (AsyncImagePainter.State.Loading) p1;
                Composer composer20 = (Composer) p2;
                int changed20 = ((Integer) p3).intValue();
                composable17.getClass();
                it9.getClass();
                if ((changed20 & 129) != 128 || !composer20.getSkipping()) {
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(2131231535, composer20, 0), null, null, null, ImageScaling.placeholder, 0.0f, null, composer20, 24632, 108);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                // Loading-state placeholder slot, the same as case 3.
                ImageScope composable18 = (ImageScope) p0;
                AsyncImagePainter.State.Loading it10 = (AsyncImagePainter.State.Loading) p1;
                Composer composer21 = (Composer) p2;
                int changed21 = ((Integer) p3).intValue();
                composable18.getClass();
                it10.getClass();
                if ((changed21 & 129) != 128 || !composer21.getSkipping()) {
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(2131231535, composer21, 0), null, null, null, ImageScaling.placeholder, 0.0f, null, composer21, 24632, 108);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                // Loading-state placeholder slot, the same as case 3.
                ImageScope composable19 = (ImageScope) p0;
                AsyncImagePainter.State.Loading it11 = (AsyncImagePainter.State.Loading) p1;
                Composer composer22 = (Composer) p2;
                int changed22 = ((Integer) p3).intValue();
                composable19.getClass();
                it11.getClass();
                if ((changed22 & 129) != 128 || !composer22.getSkipping()) {
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(2131231535, composer22, 0), null, null, null, ImageScaling.placeholder, 0.0f, null, composer22, 24632, 108);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                // Loading-state slot using the same painter resource id as case 2.
                ImageScope composable20 = (ImageScope) p0;
                AsyncImagePainter.State.Loading it12 = (AsyncImagePainter.State.Loading) p1;
                Composer composer23 = (Composer) p2;
                int changed23 = ((Integer) p3).intValue();
                composable20.getClass();
                it12.getClass();
                if ((changed23 & 129) != 128 || !composer23.getSkipping()) {
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(2131231686, composer23, 0), null, null, null, ImageScaling.placeholder, 0.0f, null, composer23, 24632, 108);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                // Loading-state slot that draws a divider instead of a painter; case 26 is the
                // same.
                ImageScope composable21 = (ImageScope) p0;
                AsyncImagePainter.State.Loading it13 = (AsyncImagePainter.State.Loading) p1;
                Composer composer24 = (Composer) p2;
                int changed24 = ((Integer) p3).intValue();
                composable21.getClass();
                it13.getClass();
                if ((changed24 & 129) != 128 || !composer24.getSkipping()) {
                    // 6 is the change word and 62 the default mask. 62 sets bits 1 to 5, so all
                    // five arguments after the modifier use their defaults.
                    DividerComponents.divider(androidx.compose.foundation.layout.b.t(Modifier.Companion, 2), 0L, 0.0f, 0L, 0, 0.0f, composer24, 6, 62);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                // Error-state slot whose call differs from case 4: null stands in place of
                // ImageScaling.placeholder, the change word loses 24576 (bits 13 and 14) and the
                // default mask gains 16 (bit 4), the bit for that fifth argument.
                ImageScope composable22 = (ImageScope) p0;
                AsyncImagePainter.State.Error it14 = (AsyncImagePainter.State.Error) p1;
                Composer composer25 = (Composer) p2;
                int changed25 = ((Integer) p3).intValue();
                composable22.getClass();
                it14.getClass();
                if ((changed25 & 129) != 128 || !composer25.getSkipping()) {
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(2131231535, composer25, 0), null, null, null, null, 0.0f, null, composer25, 56, 124);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                // Divider slot, the same as case 24.
                ImageScope composable23 = (ImageScope) p0;
                AsyncImagePainter.State.Loading it15 = (AsyncImagePainter.State.Loading) p1;
                Composer composer26 = (Composer) p2;
                int changed26 = ((Integer) p3).intValue();
                composable23.getClass();
                it15.getClass();
                if ((changed26 & 129) != 128 || !composer26.getSkipping()) {
                    DividerComponents.divider(androidx.compose.foundation.layout.b.t(Modifier.Companion, 2), 0L, 0.0f, 0L, 0, 0.0f, composer26, 6, 62);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                // Error-state slot with the same null scaling and flag words as case 25.
                ImageScope composable24 = (ImageScope) p0;
                AsyncImagePainter.State.Error it16 = (AsyncImagePainter.State.Error) p1;
                Composer composer27 = (Composer) p2;
                int changed27 = ((Integer) p3).intValue();
                composable24.getClass();
                it16.getClass();
                if ((changed27 & 129) != 128 || !composer27.getSkipping()) {
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(2131231535, composer27, 0), null, null, null, null, 0.0f, null, composer27, 56, 124);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any variant byte outside 0 to 27 lands here. The arguments are not a composable
                // call but the four inputs of a SuspendingLambda, and each call returns a new one.
                CoroutineContext coroutineContext = (CoroutineContext) p0;
                Context appContext = (Context) p1;
                CallbackHolder callbackHolder = (CallbackHolder) p2;
                r2a provider = (r2a) p3;
                return new SuspendingLambda(coroutineContext, appContext, callbackHolder, provider);
        }
    }
}
