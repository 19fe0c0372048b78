/*
 * Supplies thirty composable bodies behind a single Function3: on every invoke the byte given at
 * construction picks one branch of the switch, cases 0 to 28 plus a default. Each branch receives
 * a scope or state object, the active Composer and a packed Integer of change flags. Most branches
 * follow one shape: they test the flags and composer.getSkipping() to decide whether earlier
 * output can be kept, call skipToGroupEnd if so, and otherwise emit text, icons, surfaces, spacers
 * or a layout node. Every branch except case 24 returns Unit.INSTANCE; case 24 hands back its
 * String argument. Apart from the final byte, nothing is kept between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Density;

/**
 * One three-argument lambda class whose byte picks the body. Each case casts obj to its own type,
 * so the caller must pass what that case expects or a ClassCastException follows. obj2 is always
 * cast to Composer and obj3 to Integer.
 */
public final class ComposeContentLambda implements Function3 {
    /**
     * Set once in the constructor and read on every invoke. Any value outside 0 to 28, negative
     * bytes included, falls through to the default branch.
     */
    public final byte switchingField;

    /**
     * The byte is stored as given, with no range check.
     */
    public ComposeContentLambda(byte b) {
        this.switchingField = b;
    }

    /**
     * Dispatches to the branch chosen by switchingField. The arguments are read fresh on each
     * call, so one instance can be invoked repeatedly with different scopes and flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchingField) {
            case 0:
                FlowRowScope2 scope1 = (FlowRowScope2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() serves only to throw a NullPointerException for a null scope; this
                // branch makes no other use of the scope.
                scope1.getClass();
                // This is the skip test shared by most cases: the body runs unless the flags
                // masked with 17 equal exactly 16 and the composer is skipping. Example: flags 16
                // with getSkipping() true give 16 & 17 = 16, so only skipToGroupEnd is called;
                // flags 17 give 17, so the text is emitted even while skipping.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Resolves the string resource through the composer on each run of the body
                    // and shows it, with null and zero placeholders for the remaining Text
                    // parameters.
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.weather_current_details_daytime_drying_t, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Keeps the earlier output and moves the composer past this group, so its
                    // position matches what the body would have consumed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same pattern as case 0, with a different string resource.
            case 1:
                FlowRowScope2 scope2 = (FlowRowScope2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.weather_current_details_daytime_comfort_t, composer2, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same pattern again, for another daytime detail string.
            case 2:
                FlowRowScope2 scope3 = (FlowRowScope2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope3.getClass();
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.weather_current_details_daytime_p_edge_t, composer3, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ColorScope colorScope = (ColorScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                // When both bits of mask 6 are clear, the change state of colorScope is worked out
                // here: 4 is merged in if composer.changed reports a difference, otherwise 2.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= !composer4.changed(colorScope) ? 2 : 4;
                }
                // Skipping now needs (flags & 19) == 18. Example: incoming 16 with an unchanged
                // scope becomes 18, and 18 & 19 = 18 allows the skip. A changed scope gives 20,
                // and 20 & 19 = 16, so the surface is drawn again with the new color.
                if ((intValue4 & 19) != 18 || !composer4.getSkipping()) {
                    // Builds the modifier from the inside out: sizeIn on Modifier.Companion, then
                    // full width, then a fixed medium height, then a rectangle-shaped background
                    // in colorScope.color. The finished chain goes to Surface.
                    SurfaceComposables.Surface(Backgrounds.background(LayoutSizes.height(SizeKt.fillMaxWidth(MatrixMath.sizeIn(Modifier.Companion, 0.0f, DimensionTokens.small, 1), 1.0f), DimensionTokens.medium), colorScope.color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                FlowRowScope2 scope5 = (FlowRowScope2) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                scope5.getClass();
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    // The icon and the text are emitted in this order into the same scope, so the
                    // 24-unit padded icon comes before the difficulty label.
                    IconComposables.Icon(IconResolver.resolvePainter(R.drawable.novice, composer5, 0), null, MatrixMath.padding(LayoutSizes.size(Modifier.Companion, 24.0f), 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, composer5, 440, 8);
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.title_skitour_difficulty_novice, composer5, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                CoordinatePickerScope pickerScope = (CoordinatePickerScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                pickerScope.getClass();
                if ((intValue6 & 6) == 0) {
                    // The check used depends on bit 8 of the flags: clear calls composer.changed,
                    // set calls composer.changedInstance. Either result merges in 4 or 2, as in
                    // case 3.
                    intValue6 |= !((intValue6 & 8) == 0 ? composer6.changed(pickerScope) : composer6.changedInstance(pickerScope)) ? 2 : 4;
                }
                if ((intValue6 & 19) != 18 || !composer6.getSkipping()) {
                    // Forwards only the flag bits under mask 14, plus bit 8, to CoordinatePicker.
                    // Example: flags 20 give (20 & 14) | 8 = 4 | 8 = 12.
                    CoordinatePickerComposables.CoordinatePicker(pickerScope, composer6, (intValue6 & 14) | 8);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                FlowRowScope2 scope7 = (FlowRowScope2) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                scope7.getClass();
                if ((intValue7 & 17) != 16 || !composer7.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.weather_current_details_night_temperature_t, composer7, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shows the same string resource as cases 17 and 18.
            case 7:
                FlowRowScope2 scope8 = (FlowRowScope2) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                scope8.getClass();
                if ((intValue8 & 17) != 16 || !composer8.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.weather_current_details_night_wind_t, composer8, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ScreenState screenState9 = (ScreenState) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                screenState9.getClass();
                // This branch emits nothing. Its only composer call is skipToGroupEnd, made when
                // the usual skip test holds.
                if (!((intValue9 & 17) != 16 || !composer9.getSkipping())) {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ScreenState screenState10 = (ScreenState) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                screenState10.getClass();
                if ((intValue10 & 17) != 16 || !composer10.getSkipping()) {
                    // Passes a string literal rather than a resource id, so this label is not
                    // resolved through string resources.
                    LabelComposables.Label("max/min", null, null, composer10, 6, 6);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same as case 8: no content, only the skip path.
            case 10:
                ScreenState screenState11 = (ScreenState) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                screenState11.getClass();
                if (!((intValue11 & 17) != 16 || !composer11.getSkipping())) {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ScreenState screenState12 = (ScreenState) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                screenState12.getClass();
                if ((intValue12 & 17) != 16 || !composer12.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    // Gets a measure policy for the default alignment with top vertical alignment.
                    // Together with the node calls below, this branch emits one layout node that
                    // holds the badged image.
                    MeasurePolicy rememberSpec = RememberedSpecHolder.rememberSpec(AlignmentCompanion.defaultAlignment, AlignmentConstants.verticalTop, composer12, 0);
                    // The compound key hash, the current composition locals and the materialized
                    // modifier are read before the node starts, because each is written onto the
                    // node further down.
                    int hashCode = composer12.getCompoundKeyHash();
                    CompositionLocalMap density = composer12.getCurrentCompositionLocalMap();
                    Modifier modifier2 = DurationConverter.createModifier(composer12, modifier);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> effect2 = ComposeNodeOps.Constructor;
                    // A node can only be emitted when an applier exists. Otherwise invalidApplier
                    // is called, and the throw null after it raises a NullPointerException if that
                    // call returns.
                    if (composer12.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // startReusableNode opens the node that endNode closes after the child
                    // content; the two calls must stay paired around everything emitted inside.
                    composer12.startReusableNode();
                    // On first insertion the node is built by the constructor factory; on later
                    // compositions the existing node is reused.
                    if (composer12.getInserting()) {
                        composer12.createNode(effect2);
                    } else {
                        composer12.useNode();
                    }
                    // The measure policy, locals, key hash, deactivated-node check and modifier
                    // are applied to the node in this order before the child content is emitted.
                    ComposeUpdater.set(composer12, rememberSpec, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer12, density, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer12, Integer.valueOf(hashCode), ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer12, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer12, modifier2, ComposeNodeOps.SetModifier);
                    // The value passed to b.m is 20, in dp.
                    UtilityHelpers.drawImageWithBadge(IconResolver.resolvePainter(R.drawable.ic_notification_dynamic_grays, composer12, 0), null,
                            MatrixMath.padding(LayoutSizes.size(modifier, 20.0f), 0.0f, 0.0f, 0.0f, 10.0f, 7),
                            null, BadgeOverlay.TOP_END, 0.0f, null, composer12, 24632, 104);
                    composer12.endNode();
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ScreenState screenState13 = (ScreenState) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                screenState13.getClass();
                if ((intValue13 & 17) != 16 || !composer13.getSkipping()) {
                    // Uses the altitude axis label resource and a different final flag value from
                    // case 9's literal label.
                    LabelComposables.Label(StringResources_androidKt.stringResource(R.string.map_heightsection_axisitem_altitude, composer13, 0), null, null, composer13, 0, 6);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                FlowRowScope2 scope14 = (FlowRowScope2) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                scope14.getClass();
                if ((intValue14 & 17) != 16 || !composer14.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.key_figures_slope_roughness, composer14, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                FlowRowScope2 scope15 = (FlowRowScope2) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                scope15.getClass();
                if ((intValue15 & 17) != 16 || !composer15.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.key_figures_quality_snow, composer15, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shows the same string resource as case 14.
            case 15:
                FlowRowScope2 scope16 = (FlowRowScope2) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                scope16.getClass();
                if ((intValue16 & 17) != 16 || !composer16.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.key_figures_quality_snow, composer16, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                DifficultyItem2 item = (DifficultyItem2) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                item.getClass();
                // Same change detection as case 3, keyed on item.
                if ((intValue17 & 6) == 0) {
                    intValue17 |= !composer17.changed(item) ? 2 : 4;
                }
                if ((intValue17 & 19) != 18 || !composer17.getSkipping()) {
                    Modifier modifier3 = LayoutSizes.size(MatrixMath.padding(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 12.0f);
                    Number number = item.colorRes;
                    ColorLongs resolvedColor = null;
                    // Each branch opens a replace group with its own key, the empty one included.
                    // Switching between a null and a non-null colorRes therefore replaces the
                    // group rather than reading slots left by the other branch.
                    if (number == null) {
                        composer17.startReplaceGroup(-1306846842);
                        composer17.endReplaceGroup();
                    } else {
                        composer17.startReplaceGroup(-1306846841);
                        // colorResource looks up the color inside the composition. The result is
                        // wrapped in ColorLongs so that null can stand for no resource color.
                        long resourceColor = ConverterUtils.colorResource(number.intValue(), composer17);
                        composer17.endReplaceGroup();
                        resolvedColor = new ColorLongs(resourceColor);
                    }
                    // Without a color resource the scheme's color for the current theme is used
                    long color;
                    if (resolvedColor == null) {
                        composer17.startReplaceGroup(789129209);
                        color = (DarkThemeKt.isSystemInDarkTheme(composer17, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurface;
                        composer17.endReplaceGroup();
                    } else {
                        composer17.startReplaceGroup(789127225);
                        composer17.endReplaceGroup();
                        color = resolvedColor.value;
                    }
                    // Surface receives the padded, sized modifier with a background in the chosen
                    // color, drawn in the shape from ShapeFactory.of(2.0f).
                    SurfaceComposables.Surface(Backgrounds.background(modifier3, color, ShapeFactory.of(2.0f)), composer17, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                FlowRowScope2 scope18 = (FlowRowScope2) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                scope18.getClass();
                if ((intValue18 & 17) != 16 || !composer18.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.weather_current_details_night_wind_t, composer18, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                FlowRowScope2 scope19 = (FlowRowScope2) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                scope19.getClass();
                if ((intValue19 & 17) != 16 || !composer19.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.weather_current_details_night_wind_t, composer19, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                FlowRowScope2 scope20 = (FlowRowScope2) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                scope20.getClass();
                if ((intValue20 & 17) != 16 || !composer20.getSkipping()) {
                    // Unlike the other Text calls, this one passes a color: the scheme's
                    // subtitleColor, picked by isSystemInDarkTheme. Its final argument also
                    // differs from theirs.
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.statistics_reset_subtitle, composer20, 0), null, (DarkThemeKt.isSystemInDarkTheme(composer20, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).subtitleColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262138);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                // Here the scope is an InfoState, used only for the null check.
                InfoState infoState = (InfoState) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                infoState.getClass();
                if ((intValue21 & 17) != 16 || !composer21.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.tour_detail_button_elevationprofile_tooltip, composer21, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                FlowRowScope2 scope22 = (FlowRowScope2) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                scope22.getClass();
                if ((intValue22 & 17) != 16 || !composer22.getSkipping()) {
                    Modifier m2 = LayoutSizes.size(Modifier.Companion, 20.0f);
                    // The painter comes from defaultPainter rather than a drawable resource, and
                    // the icon is sized 20.
                    IconComposables.IconElement(DurationConverter.defaultPainter(), null, m2, 0L, composer22, 432, 8);
                    Modifier padding2 = MatrixMath.padding(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    // Unlike the single-text cases, this Text gets a padding modifier as its
                    // second argument, with different flag values to go with it.
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.action_routing_on_map, composer22, 0), padding2, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 48, 0, 262140);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                HeaderScope headerScope = (HeaderScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                headerScope.getClass();
                if ((intValue23 & 17) != 16 || !composer23.getSkipping()) {
                    // Full width is applied first and sizeIn second; HeaderSection gets the result
                    // and supplies all of its own content.
                    MetricsComponents.HeaderSection(MatrixMath.sizeIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 0.0f, 2), composer23, 6);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                TransitionProvider provider24 = (TransitionProvider) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                provider24.getClass();
                if ((intValue24 & 17) != 16 || !composer24.getSkipping()) {
                    // A Surface of width 40; this branch sets no height or background.
                    SurfaceComposables.Surface(LayoutSizes.width(Modifier.Companion, 40.0f), composer24, 6);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                // Unlike the other branches, this one makes no skip test and returns the String
                // unchanged instead of Unit.
                String text = (String) obj;
                Composer textComposer = (Composer) obj2;
                ((Integer) obj3).getClass();
                text.getClass();
                // The replace group is always empty but is opened on every call, so this lambda
                // uses the same slots each time.
                textComposer.startReplaceGroup(-1639277250);
                textComposer.endReplaceGroup();
                return text;
            case 25:
                FlowRowScope2 scope25 = (FlowRowScope2) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                scope25.getClass();
                if ((intValue25 & 17) != 16 || !composer25.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.key_figures_elevation_upmeter, composer25, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                FlowRowScope2 scope26 = (FlowRowScope2) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                scope26.getClass();
                if ((intValue26 & 17) != 16 || !composer26.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.map_heightsection_axisitem_inclination, composer26, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                TransitionProvider provider27 = (TransitionProvider) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                provider27.getClass();
                // Same change detection as case 3, keyed on the provider.
                if ((intValue27 & 6) == 0) {
                    intValue27 |= !composer27.changed(provider27) ? 2 : 4;
                }
                if ((intValue27 & 19) != 18 || !composer27.getSkipping()) {
                    // The provider turns the empty modifier into the one given to TitledText, so
                    // whatever it adds applies to the whole titled item.
                    Modifier applyTo = provider27.applyTo(Modifier.Companion);
                    TitledTextKt.TitledText(R.drawable.ic_beer_health, StringResources_androidKt.stringResource(R.string.coachmark_subscriptionbening_title, composer27, 0), StringResources_androidKt.stringResource(R.string.coachmark_subscription_benefit_healthydrinking_message, composer27, 0), applyTo, composer27, 0, 0);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                TransitionProvider provider28 = (TransitionProvider) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                provider28.getClass();
                if ((intValue28 & 17) != 16 || !composer28.getSkipping()) {
                    // A spacer of height 16; the default branch renders the same spacer.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 16.0f), composer28, 0);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for byte 29 and above and for every negative byte; it repeats case 28.
                TransitionProvider provider29 = (TransitionProvider) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                provider29.getClass();
                if ((intValue29 & 17) != 16 || !composer29.getSkipping()) {
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 16.0f), composer29, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
