/*
 * Two composables for star ratings that emit their layout nodes by hand through the Composer.
 * RatingStars clamps a rating to 0–5 and draws five stars, passing each the rating minus its
 * index. RatingSummary lays out a full-width column: a row with the average formatted to one
 * decimal plus the stars, a plural count label, a per-star distribution, then a box that
 * cross-fades between two click-handling contents according to the expanded flag. Both compute
 * change bits per parameter to skip unchanged recompositions, and both register a restart lambda
 * that calls them again with the same arguments.
 */
package unnamed;

import kotlin.ranges.IntProgressionIterator;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;

public abstract class ComposeIndicators {
    // Row of five stars, each filled according to the clamped rating
    public static final void RatingStars(float rating, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1712786978);
        // Bit value 4 marks rating as changed and 2 as unchanged; the result is merged with the
        // caller's flags.
        int dirty = (restartComposer.changed(rating) ? 4 : 2) | changed;
        // Work is skipped only when the bits say unchanged and the composer allows skipping.
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            // Example: 7.2 becomes 5.0 and -1 becomes 0.0, so no star receives more than 5.
            float clampedRating = Ranges.coerceIn(rating, 0.0F, 5.0F);
            // Stars are spaced 3 apart horizontally and aligned to the top of the row.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(3.0F, true, new AlignmentLambda((byte) 10)), Alignments.TOP, restartComposer, 6);
            int keyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifiers.resolveModifier(restartComposer, Modifier.Companion.INSTANCE);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposeUpdater.set(restartComposer, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(restartComposer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(restartComposer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(restartComposer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(restartComposer, materializedModifier, ComposeNodeOps.SetModifier);
            // A replace group wraps the loop so the five star calls form one group inside the row.
            restartComposer.startReplaceGroup(1155319223);
            Iterator iterator = Ranges.until(0, 5).iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                // The index runs from 0 to 4, so a clamped 3.6 passes 3.6, 2.6, 1.6, 0.6 and -0.4
                // to the five stars, each drawn at size 24 in the theme's accent colour.
                StarIcons.Star(clampedRating - ((IntValueIterator) iterator).nextInt(), 24.0F,
                        (ThemeState.isDarkTheme(restartComposer) ? AppColors.DARK : AppColors.LIGHT).accent, restartComposer, 48);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope is given a lambda that calls RatingStars again with the original rating
        // and flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FloatRestartLambda(rating, changed, (byte) 1));
        }
    }

    /**
     * Builds the rating card from starRatingSource; when bit 4 of defaults is set, modifier counts
     * as omitted and the empty modifier is used instead.
     */
    public static final void RatingSummary(StarRatingSource starRatingSource, boolean expanded, Modifier modifier, Function0 onRatingClick, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1724423272);
        // The applier is read once and checked before each of the four nodes is started.
        Applier<?> applier = restartComposer.getApplier();
        int dirty;
        // Each parameter owns a three-bit slot in dirty: source in bits 1–3, expanded in 4–6,
        // modifier in 7–9, onRatingClick in 10–12. The lower value of each pair means unchanged,
        // and a slot the caller already filled is kept as it is.
        if ((changed & 6) == 0) {
            // Caller bit 8 selects an identity check through changedInstance instead of an
            // equality check through changed.
            dirty = (((changed & 8) == 0 ? restartComposer.changed(starRatingSource) : restartComposer.changedInstance(starRatingSource)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(expanded) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked 0x180, which includes the unchanged bit 128, so it
            // never blocks skipping.
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onRatingClick) ? 2048 : 1024;
        }
        // The masked value equals 1170 only when source, expanded, modifier and click all carry
        // their unchanged bits (2, 16, 128 and 1024) and bit 1 is clear; only then, and if the
        // composer may skip, is the body skipped.
        if ((dirty & 0x493) != 1170 || !restartComposer.getSkipping()) {
            Modifier.Companion emptyModifier = Modifier.Companion.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            // The caller's modifier, or the empty one when it was omitted, is made full-width and
            // applied to the outer column only.
            Modifier fillModifier = SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            Arrangement.Vertical topArrangement = Arrangements.TOP;
            Alignment.Horizontal startAlignment = Alignments.START;
            MeasurePolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, restartComposer, 0);
            int outerKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifiers.resolveModifier(restartComposer, fillModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(restartComposer, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(restartComposer, outerLocals, setLocalMap);
            Integer outerHash = outerKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(restartComposer, outerHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(restartComposer, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(restartComposer, outerModifier, setModifier);
            // An inner column with the empty modifier groups the rating row and the count label.
            MeasurePolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, restartComposer, 0);
            int innerKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifiers.resolveModifier(restartComposer, emptyModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposeUpdater.set(restartComposer, innerPolicy, setMeasurePolicy);
            ComposeUpdater.set(restartComposer, innerLocals, setLocalMap);
            ComposeUpdater.set(restartComposer, innerKeyHash, setKeyHash);
            ComposeUpdater.reconcile(restartComposer, applyKeyHash);
            ComposeUpdater.set(restartComposer, innerModifier, setModifier);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The row centres the formatted average and the stars vertically.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, restartComposer, 48);
            int rowKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.resolveModifier(restartComposer, emptyModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposeUpdater.set(restartComposer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(restartComposer, rowLocals, setLocalMap);
            ComposeUpdater.set(restartComposer, rowKeyHash, setKeyHash);
            ComposeUpdater.reconcile(restartComposer, applyKeyHash);
            ComposeUpdater.set(restartComposer, rowModifier, setModifier);
            // The average is formatted with one decimal in the default locale, so 3.96 shows as
            // 4.0, or with a comma separator in some locales.
            String formattedRating = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(RatingFormat.averageRating(starRatingSource))}, 1));
            TextDefaults styles = TextDefaults.styles;
            Texts.Text(formattedRating, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, styles.headline, restartComposer, 0, 0, 131070);
            Spacers.Spacer(restartComposer, LayoutSizes.width(emptyModifier, 8.0F));
            // The stars receive the unclamped average; RatingStars does the clamping itself.
            RatingStars(RatingFormat.averageRating(starRatingSource), restartComposer, 0);
            // Closes the row; the count label below belongs to the inner column.
            restartComposer.endNode();
            // The rating count picks the plural form and is also passed as the format argument.
            Texts.Text(ResourceStrings.pluralStringResource(2131886123, RatingFormat.ratingCount(starRatingSource), new Object[]{RatingFormat.ratingCount(starRatingSource)}, restartComposer),
                    null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, styles.label, restartComposer, 0, 0, 131070);
            // Closes the inner column; the children that follow go into the outer column.
            restartComposer.endNode();
            Spacers.Spacer(restartComposer, LayoutSizes.height(emptyModifier, 16.0F));
            // StarLevel keys are replaced by their int values; if two keys share a value, the
            // later pair wins in toMap.
            Map distribution = starRatingSource.getDistribution();
            ArrayList list = new ArrayList<>(distribution.size());
            for (Map.Entry entry : (Set<Map.Entry>) distribution.entrySet()) {
                Integer stars = (int) ((StarLevel) entry.getKey()).value;
                Object count = entry.getValue();
                list.add(new Pair(stars, count));
            }
            RatingBars.Distribution(MapBuilders.toMap(list), restartComposer, 0);
            Spacers.Spacer(restartComposer, LayoutSizes.height(emptyModifier, 16.0F));
            // The box stacks both animated contents at the top start, so during a cross-fade they
            // overlap in the same place.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifiers.resolveModifier(restartComposer, emptyModifier);
            Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            ComposeUpdater.set(restartComposer, boxPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(restartComposer, boxLocals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(restartComposer, boxKeyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(restartComposer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(restartComposer, boxModifier, ComposeNodeOps.SetModifier);
            // Cross-fade between the expanded and collapsed content
            AnimatedVisibilities.AnimatedVisibility(expanded, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                    ComposableLambdas.composableLambda(1151312876, true, new ClickContentLambda(onRatingClick, (byte) 11), restartComposer), restartComposer, 0x30d80 | dirty >> 3 & 0xe, 18);
            // The first call above shifts expanded's bits 4–6 down to bits 1–3 (0x70 >> 3 = 0xe)
            // to pass its change state on. This call shows its content when expanded is false and
            // uses constant flags, because !expanded has no slot in dirty.
            AnimatedVisibilities.AnimatedVisibility(!expanded, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                    ComposableLambdas.composableLambda(612865123, true, new ClickContentLambda(onRatingClick, (byte) 12), restartComposer), restartComposer, 200064, 18);
            restartComposer.endNode();
            // Closes the outer column after the box.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda gets resolvedModifier, which is already the empty modifier when none
        // was given, along with the original flags and defaults.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RatingSummaryRestartLambda(starRatingSource, expanded, resolvedModifier, onRatingClick, changed, defaults));
        }
    }
}
