/*
 * Packs many unrelated composables behind one Function2 whose invoke switches on a tag byte and
 * casts the three Object slots to the types that branch needs, passing enabled through as a
 * boolean. Typed constructors fix tags 1 to 5, while two general constructors take the tag from
 * the caller. Most branches are restart lambdas that forward to one composable with a constant
 * updateChangedFlags mask. Tags 3 and 4 are content lambdas that honour the skip check: tag 3
 * remembers two preset callbacks, and tag 4 builds a tour card by opening and closing layout nodes
 * in a strict nested order.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.internal.ComposableLambda;

// Composable lambda whose body is chosen by tag.
public final class TaggedComposeLambda implements Function2 {
    /**
     * Chooses the invoke branch; any value outside 0 to 9, negative ones included, reaches the
     * default branch.
     */
    public final byte tag;
    /**
     * The three slots are Object so one class can serve every tag; their real types depend on tag,
     * and a mismatch shows up only as a ClassCastException at the cast in invoke.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Forwarded as a boolean argument in every branch; in tag 4 it goes into the button's content
     * lambda instead of the card itself.
     */
    public final boolean enabled;

    /**
     * Tag 1: primary is the list item data and secondary its click function; the trailing int is
     * ignored.
     */
    public TaggedComposeLambda(o3d primary, boolean enabled, Modifier tertiary, Function0 secondary, int i) {
        this.tag = 1;
        this.primary = primary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * The caller chooses the tag here, so it must match the slot types. Tags 0 and 6 to 9, and any
     * value that falls to the default branch, are built through this constructor or the one taking
     * Modifier.
     */
    public TaggedComposeLambda(byte tag, int marker, Object primary, Object secondary, Object tertiary, boolean enabled) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
    }

    /**
     * Tag 3: primary and tertiary are also the two remember keys for the preset callbacks.
     */
    public TaggedComposeLambda(PresetRow primary, boolean enabled, ChipModifierSet secondary, PresetsState tertiary) {
        this.tag = 3;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Tag 4: tertiary is the list of points whose path distances feed the elevation profile.
     */
    public TaggedComposeLambda(TourInfo primary, Function0 secondary, boolean enabled, List tertiary) {
        this.tag = 4;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
    }

    /**
     * tertiary is typed Modifier here, so this form fits only tags that cast tertiary to
     * Modifier (0, 6, 7 and 9), not tag 8 or the default branch.
     */
    public TaggedComposeLambda(Object primary, Object secondary, boolean enabled, Modifier tertiary, int marker, byte tag) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
    }

    /**
     * Tag 2: secondary receives the input's value changes; the trailing int is ignored.
     */
    public TaggedComposeLambda(String primary, boolean enabled, Function1 secondary, Modifier tertiary, int i) {
        this.tag = 2;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Tag 5: primary is a Function0 and secondary a ComposableLambda content lambda.
     */
    public TaggedComposeLambda(boolean enabled, Function0 primary, Modifier tertiary, ComposableLambda secondary, int i) {
        this.tag = 5;
        this.enabled = enabled;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (tag) {
            case 0:
                Composer composer = (Composer) arg1;
                Integer changed = (Integer) arg2;
                // getClass() only forces a null check on the boxed flag; its value is unused
                // because updateChangedFlags gets a constant.
                changed.getClass();
                // Each restart branch passes its own fixed mask (9, 385, 1, 3073, 7, 9, 1 or 1)
                // and never derives it from the incoming changed value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                BarComposables.bar((BarData) primary, (BarStyle) secondary, enabled, (Modifier) tertiary, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg1;
                Integer changed2 = (Integer) arg2;
                changed2.getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                // Slot order differs from the field order: tertiary (Modifier) comes before
                // secondary (Function0) in this call.
                Lists.listItem((o3d) primary, enabled, (Modifier) tertiary, (Function0) secondary, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) arg1;
                Integer changed3 = (Integer) arg2;
                changed3.getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ValueFormatter.input((String) primary, enabled, (Function1) secondary, (Modifier) tertiary, composer3, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) arg1;
                int changed4 = (Integer) arg2;
                // Skipped only when bits 0-1 of changed equal 2 and the composer is skipping;
                // otherwise both callbacks are resolved and the row is drawn.
                if ((changed4 & 3) != 2 || !composer4.getSkipping()) {
                    // Non-short-circuit | makes both changedInstance calls run on every pass,
                    // keeping the sequence of composer reads the same each time.
                    boolean changed5 = composer4.changedInstance((PresetsState) tertiary) | composer4.changedInstance((PresetRow) primary);
                    Object current = composer4.rememberedValue();
                    // The callback is rebuilt when either key changed or, on first composition,
                    // when the slot still holds the empty marker.
                    if (changed5 || current == Composer.Companion.getEmpty()) {
                        current = new PresetCallback((PresetsState) tertiary, (PresetRow) primary, (byte) 0);
                        composer4.updateRememberedValue(current);
                    }
                    Function0 onSelect = (Function0) current;
                    // A second remembered slot with the same keys but callback tag 1; because
                    // composer slots are matched by position, the two remember blocks must keep
                    // this order.
                    changed5 = composer4.changedInstance((PresetsState) tertiary) | composer4.changedInstance((PresetRow) primary);
                    current = composer4.rememberedValue();
                    if (changed5 || current == Composer.Companion.getEmpty()) {
                        current = new PresetCallback((PresetsState) tertiary, (PresetRow) primary, (byte) 1);
                        composer4.updateRememberedValue(current);
                    }
                    Function0 onClear = (Function0) current;
                    // onSelect and onClear are the tag 0 and tag 1 callbacks remembered above; 8
                    // is a fixed changed mask.
                    TourTypeComponents.PresetRow((PresetRow) primary, enabled, (ChipModifierSet) secondary, onSelect, onClear, composer4, 8);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4: {
                TourInfo tour = (TourInfo) primary;
                Function0 onView = (Function0) secondary;
                List points = (List) tertiary;
                Composer composer5 = (Composer) arg1;
                int changed6 = (Integer) arg2;
                // Same skip rule as tag 3: the whole card is skipped only for bits 0-1 equal to 2
                // on a skipping composer.
                if ((changed6 & 3) != 2 || !composer5.getSkipping()) {
                    Modifier.Companion base = Modifier.Companion;
                    Modifier rowModifier = SizeKt.fillMaxSize(base, 1.0f);
                    HorizontalArrangement arrangement = AlignmentCompanion.horizontal;
                    AlignmentFraction align = AlignmentConstants.horizontalStart;
                    // This measure policy, built from the horizontal arrangement and start
                    // alignment, is rebuilt again for the header row below.
                    MeasurePolicy style = StyleCache.rememberStyle(arrangement, align, composer5, 0);
                    // The key hash, current locals and materialized modifier are read before the
                    // node starts because they are written into that node right after it opens.
                    int value = composer5.getCompoundKeyHash();
                    CompositionLocalMap config = composer5.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposedModifierKt.materializeModifier(composer5, rowModifier);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> node = ComposeUiNode.Companion.getConstructor();
                    // A node can be emitted only when the composer has an applier; without one,
                    // throwInvalidApplier is called and the throw null after it ends the branch.
                    if (composer5.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    // On first composition (inserting) a node is created from the shared
                    // constructor; on recomposition the existing node at this position is reused.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(node);
                    } else {
                        composer5.useNode();
                    }
                    // These five updaters are fetched once and reused for every node opened below:
                    // measure policy, locals, key hash, the deactivation check and the modifier,
                    // always in that order.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setStyle = ComposeNodeOps.SetMeasurePolicy;
                    ComposeUpdater.set(composer5, style, setStyle);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setConfig = ComposeNodeOps.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer5, config, setConfig);
                    Integer boxedValue = value;
                    Function2<ComposeUiNode, Integer, Unit> setValue = ComposeNodeOps.SetCompositeKeyHash;
                    ComposeUpdater.set(composer5, boxedValue, setValue);
                    Function1<ComposeUiNode, Unit> setHolder2 = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer5, setHolder2);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
                    ComposeUpdater.set(composer5, resolved, setModifier);

                    // The image fills the row height with weight 1, against weight 4 for the
                    // details column below, a 1:4 split of the row.
                    Modifier imageModifier = SizeKt.fillMaxHeight(base, 1.0f);
                    WeightModifier2 INSTANCE = WeightModifier2.INSTANCE;
                    imageModifier = INSTANCE.weight(1.0f, imageModifier, true);
                    String imageUrl = tour.imageUrl;
                    Difficulty difficulty = tour.difficulty;
                    ImageScale scale = MediaHelper.TAG_0;
                    coil3.compose.j.a(imageUrl, imageModifier,
                            ComposableConstants.emptyComposable, null, scale, composer5, 24624, 48, 63464);

                    // The details column is the second node, nested in the outer row after the
                    // image.
                    Modifier detailsModifier = INSTANCE.weight(4.0f, base, true);
                    AppSpacing spacing = (AppSpacing) composer5.consume(LocalSpacing.provider);
                    // Only a null check on the consumed spacing; the padding below uses the
                    // literal 8 rather than a value taken from it.
                    spacing.getClass();
                    detailsModifier = MatrixMath.padding(detailsModifier, 8.0f);
                    Arrangement.Vertical verticalArrangement = AlignmentCompanion.vertical;
                    ColumnAlignment columnAlign = AlignmentConstants.columnStart;
                    RememberedSpec columnSpec = RememberedSpecHolder.rememberSpec(verticalArrangement, columnAlign, composer5, 0);
                    int value1 = composer5.getCompoundKeyHash();
                    CompositionLocalMap config1 = composer5.getCurrentCompositionLocalMap();
                    Modifier resolved1 = ComposedModifierKt.materializeModifier(composer5, detailsModifier);
                    if (composer5.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(node);
                    } else {
                        composer5.useNode();
                    }
                    ComposeUpdater.set(composer5, columnSpec, setStyle);
                    ComposeUpdater.set(composer5, config1, setConfig);
                    ComposeUpdater.set(composer5, value1, setValue);
                    ComposeUpdater.reconcile(composer5, setHolder2);
                    ComposeUpdater.set(composer5, resolved1, setModifier);

                    // The header row is the third node and spans the details column's full width.
                    Modifier headerModifier = SizeKt.fillMaxWidth(base, 1.0f);
                    MeasurePolicy headerStyle = StyleCache.rememberStyle(arrangement, align, composer5, 0);
                    int value2 = composer5.getCompoundKeyHash();
                    CompositionLocalMap config2 = composer5.getCurrentCompositionLocalMap();
                    Modifier resolved2 = ComposedModifierKt.materializeModifier(composer5, headerModifier);
                    if (composer5.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(node);
                    } else {
                        composer5.useNode();
                    }
                    ComposeUpdater.set(composer5, headerStyle, setStyle);
                    ComposeUpdater.set(composer5, config2, setConfig);
                    ComposeUpdater.set(composer5, value2, setValue);
                    ComposeUpdater.reconcile(composer5, setHolder2);
                    ComposeUpdater.set(composer5, resolved2, setModifier);

                    // The text column is the fourth node; weight 1 lets it take the header width
                    // left beside the button.
                    Modifier textColumnModifier = INSTANCE.weight(1.0f, base, true);
                    RememberedSpec textSpec = RememberedSpecHolder.rememberSpec(verticalArrangement, columnAlign, composer5, 0);
                    int value3 = composer5.getCompoundKeyHash();
                    CompositionLocalMap config3 = composer5.getCurrentCompositionLocalMap();
                    Modifier resolved3 = ComposedModifierKt.materializeModifier(composer5, textColumnModifier);
                    if (composer5.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(node);
                    } else {
                        composer5.useNode();
                    }
                    ComposeUpdater.set(composer5, textSpec, setStyle);
                    ComposeUpdater.set(composer5, config3, setConfig);
                    ComposeUpdater.set(composer5, value3, setValue);
                    ComposeUpdater.reconcile(composer5, setHolder2);
                    ComposeUpdater.set(composer5, resolved3, setModifier);

                    String caption = tour.title;
                    TextDefaults styles = TextDefaults.styles;
                    dji style2 = dji.a(styles.title,
                            0L, 0L, null, null, 0L, null, 0L, null, 12582911);
                    // The text colour is picked from the dark or light colour set by the system
                    // dark-theme flag; the same choice repeats for each later colour.
                    long color = (DarkThemeKt.isSystemInDarkTheme(composer5, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).textColor;
                    long accentColor = styles.accent.a.b;
                    long titleColor = styles.title.a.b;
                    ViewLayoutHelper.checkSpecified(titleColor);
                    // The value keeps the bits of titleColor selected by 0xFF00000000L and scales
                    // its unpacked float by 1.12, so an unpacked 20 becomes 22.4; checkSpecified
                    // runs first on titleColor.
                    long shadow = ViewLayoutHelper.packLongWithFloat(titleColor & 0xFF00000000L, (float) ((double) Dimens.unpackFloat(titleColor) * 1.12));
                    long alpha = TextUnitKt.getSp(0.25);
                    TextColorSet shadowPair = new TextColorSet(accentColor, shadow, alpha);
                    TextComposables.text(caption, MatrixMath.padding(base, 0.0f, 2.0f, 0.0f, 0.0f, 13), color, shadowPair, 0L, null, 0L, null,
                            0L, 2, false, 2, 0, style2, composer5, 48, 24960, 110576);

                    // The stats row is the fifth node, opened inside the text column under the
                    // caption.
                    Modifier statsModifier = MatrixMath.padding(base, 0.0f, 6.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy statsStyle = StyleCache.rememberStyle(arrangement, AlignmentConstants.horizontalCenter, composer5, 48);
                    int value4 = composer5.getCompoundKeyHash();
                    CompositionLocalMap config4 = composer5.getCurrentCompositionLocalMap();
                    Modifier resolved4 = ComposedModifierKt.materializeModifier(composer5, statsModifier);
                    if (composer5.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(node);
                    } else {
                        composer5.useNode();
                    }
                    ComposeUpdater.set(composer5, statsStyle, setStyle);
                    ComposeUpdater.set(composer5, config4, setConfig);
                    ComposeUpdater.set(composer5, value4, setValue);
                    ComposeUpdater.reconcile(composer5, setHolder2);
                    ComposeUpdater.set(composer5, resolved4, setModifier);

                    // The two adjacent replace-group keys keep the null and non-null difficulty
                    // cases as separate groups, so switching between them replaces the icon's
                    // slots rather than reusing them.
                    if (difficulty == null) {
                        composer5.startReplaceGroup(-1342884389);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-1342884388);
                        DifficultyIcon.render(difficulty, MatrixMath.padding(base, 0.0f, 0.0f, 4.0f, 0.0f, 11), composer5, 48);
                        composer5.endReplaceGroup();
                    }
                    Modifier subtitleModifier = MatrixMath.padding(base, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                    String label3 = tour.subtitle;
                    TextStyle style4 = styles.subtitle;
                    TextComposables.text(label3, subtitleModifier,
                            (DarkThemeKt.isSystemInDarkTheme(composer5, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).subtextColor, null,
                            0L, null, 0L, null, 0L, 2, false, 1, 0, style4, composer5, 48, 24960, 110584);
                    // Closes the stats row, then the text column, so the button that follows lands
                    // in the header row beside the text.
                    composer5.endNode();
                    composer5.endNode();
                    FlowUtils.button(onView, OffsetModifiers.offset(base, 8.0f, -8.0f), false, null, null,
                            ComposeLambda.rememberLambda(-922483966, true, new UiLambda((byte) 8, enabled), composer5),
                            composer5, 1572912, 60);
                    // Closes the header row; the spacer then sits directly in the details column.
                    composer5.endNode();
                    // The weight 1 spacer takes the free height of the details column between the
                    // header and the metrics row.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer5, 0);

                    SpacedArrangement spacedBy = new SpacedArrangement(1.0f, false, null);
                    // The metrics row is the sixth and last node opened, with intrinsic minimum
                    // height as its modifier.
                    Modifier metricsModifier = ComposeSurface.intrinsicHeight(base, IntrinsicSizeMode.Min);
                    MeasurePolicy metricsStyle = StyleCache.rememberStyle(spacedBy, AlignmentConstants.horizontalEnd, composer5, 54);
                    int value5 = composer5.getCompoundKeyHash();
                    CompositionLocalMap config5 = composer5.getCurrentCompositionLocalMap();
                    Modifier resolved5 = ComposedModifierKt.materializeModifier(composer5, metricsModifier);
                    if (composer5.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(node);
                    } else {
                        composer5.useNode();
                    }
                    ComposeUpdater.set(composer5, metricsStyle, setStyle);
                    ComposeUpdater.set(composer5, config5, setConfig);
                    ComposeUpdater.set(composer5, value5, setValue);
                    ComposeUpdater.reconcile(composer5, setHolder2);
                    ComposeUpdater.set(composer5, resolved5, setModifier);

                    // Three metric cells and the elevation profile each get weight 1, splitting
                    // the metrics row into four equal shares.
                    Measurement elevation = tour.elevation;
                    long color4 = (DarkThemeKt.isSystemInDarkTheme(composer5, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).elevationColor;
                    Modifier elevationModifier = INSTANCE.weight(1.0f, base, true);
                    MetricRow.cell(elevation, color4, elevationModifier, composer5, 0);
                    MetricRow.cell(tour.distance,
                            (DarkThemeKt.isSystemInDarkTheme(composer5, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).distanceColor,
                            INSTANCE.weight(1.0f, base, true), composer5, 0);
                    MetricRow.cell(tour.duration,
                            (DarkThemeKt.isSystemInDarkTheme(composer5, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).durationColor,
                            INSTANCE.weight(1.0f, base, true), composer5, 0);

                    // Path distances are recomputed only when changed reports a different points
                    // value or on first composition; recomposing with an equal list reuses the
                    // cached result.
                    boolean points0_changed = composer5.changed(points);
                    Object obj_points0 = composer5.rememberedValue();
                    if (points0_changed || obj_points0 == Composer.Companion.getEmpty()) {
                        obj_points0 = ErrorLogger.computePathDistances(points);
                        composer5.updateRememberedValue(obj_points0);
                    }
                    List points0 = (List) obj_points0;
                    NodeUtils.ElevationProfile(0, composer5,
                            MatrixMath.padding(SizeKt.fillMaxHeight(INSTANCE.weight(1.0f, base, true), 1.0f), 8.0f, 0.0f,
                                    0.0f, 0.0f, 14), points0);
                    // These three endNode calls close the metrics row, the details column and the
                    // outer row, so six node starts are matched by six ends in total.
                    composer5.endNode();
                    composer5.endNode();
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5:
                Composer composer6 = (Composer) arg1;
                Integer changed8 = (Integer) arg2;
                changed8.getClass();
                int changedFlags8 = RecomposeScopeImplKt.updateChangedFlags(3073);
                // Here primary is the Function0 and secondary the content lambda, passed with
                // tertiary as the Modifier between them.
                DividerComposables.section(enabled, (Function0) primary, (Modifier) tertiary, (ComposableLambda) secondary, composer6, changedFlags8);
                return Unit.INSTANCE;
            case 6:
                Composer composerLabel = (Composer) arg1;
                Integer changed9 = (Integer) arg2;
                changed9.getClass();
                int changedFlags9 = RecomposeScopeImplKt.updateChangedFlags(1);
                // secondary is a Measurement here; primary is the label text.
                LabelComposables.label((String) primary, (Measurement) secondary, enabled, (Modifier) tertiary, composerLabel, changedFlags9);
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) arg1;
                Integer changed10 = (Integer) arg2;
                changed10.getClass();
                int changedFlags10 = RecomposeScopeImplKt.updateChangedFlags(7);
                SharedComposables.selectable((SelectableItem) primary, (BarStyle) secondary, enabled, (Modifier) tertiary, composer7, changedFlags10);
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) arg1;
                Integer changed11 = (Integer) arg2;
                changed11.getClass();
                int changedFlags11 = RecomposeScopeImplKt.updateChangedFlags(9);
                // Unlike the other restart tags, tertiary is cast to Function0 and enabled comes
                // after it as the fourth argument.
                ImageComposables.image((ImagePainter2) primary, (String) secondary, (Function0) tertiary, enabled, composer8, changedFlags11);
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) arg1;
                Integer changed12 = (Integer) arg2;
                changed12.getClass();
                int changedFlags12 = RecomposeScopeImplKt.updateChangedFlags(1);
                SegmentControlKt.segment((String) primary, (String) secondary, enabled, (Modifier) tertiary, composer9, changedFlags12);
                return Unit.INSTANCE;
            default:
                Composer composer10 = (Composer) arg1;
                Integer changed13 = (Integer) arg2;
                changed13.getClass();
                int changedFlags13 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Any tag outside 0 to 9 lands here; tertiary must hold a String, and secondary a
                // LabelStyle.
                TextFieldComposables.field((kg8) primary, (LabelStyle) secondary, (String) tertiary, enabled, composer10, changedFlags13);
                return Unit.INSTANCE;
        }
    }
}
