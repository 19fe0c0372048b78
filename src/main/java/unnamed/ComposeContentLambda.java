package unnamed;

import kotlin.Unit;

/**
 * One three-argument lambda class whose byte picks the body. Each case casts obj to its own type,
 * so the caller must pass what that case expects or a ClassCastException follows. obj2 is always
 * cast to wx2 and obj3 to Integer.
 */
public final class ComposeContentLambda implements hd7 {
    public final byte switchingField;

    public ComposeContentLambda(byte b) {
        this.switchingField = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Byte values outside 0..28, negative ones included, fall to the default branch.
        switch (this.switchingField) {
            case 0:
                FlowRowScope2 scope1 = (FlowRowScope2) obj;
                wx2 composer = (wx2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() only forces a NullPointerException on a null scope; the scope is
                // otherwise unused in these cases.
                scope1.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives false, while 17 and 0 give true. Bit 0 is also passed on its
                // own. The same test repeats in the cases below.
                if (composer.p(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text(TourUtils.getStringResource(R.string.weather_current_details_daytime_drying_t, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                FlowRowScope2 scope2 = (FlowRowScope2) obj;
                wx2 composer2 = (wx2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (composer2.p(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextComposables.Text(TourUtils.getStringResource(R.string.weather_current_details_daytime_comfort_t, composer2), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            case 2:
                FlowRowScope2 scope3 = (FlowRowScope2) obj;
                wx2 composer3 = (wx2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope3.getClass();
                if (composer3.p(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text(TourUtils.getStringResource(R.string.weather_current_details_daytime_p_edge_t, composer3), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
            case 3:
                ColorScope colorScope = (ColorScope) obj;
                wx2 composer4 = (wx2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                // When bits 1 and 2 are both clear, bit 2 (4) is set if K returns true for the
                // scope, otherwise bit 1 (2). This lets the test below see what K reported.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= !composer4.K(colorScope) ? 2 : 4;
                }
                // With mask 19, only 18 (bits 4 and 1 set, bit 0 clear) gives false. For example,
                // 16|2 = 18 fails, while 16|4 = 20 gives 20 & 19 = 16 and passes.
                if (composer4.p(intValue4 & 1, (intValue4 & 19) != 18)) {
                    SurfaceComposables.Surface(BrushFactory.background(androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.e(MatrixMath.sizeIn(ModifierCompanion.companion, 0.0f, DimensionTokens.small, 1), 1.0f), DimensionTokens.medium), colorScope.color, AppUtilities.colorSpaceS), composer4, 0);
                } else {
                    composer4.D();
                }
                return Unit.INSTANCE;
            case 4:
                FlowRowScope2 scope5 = (FlowRowScope2) obj;
                wx2 composer5 = (wx2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                scope5.getClass();
                if (composer5.p(intValue5 & 1, (intValue5 & 17) != 16)) {
                    IconComposables.Icon(IconResolver.resolvePainter(R.drawable.novice, composer5, 0), null, MatrixMath.padding(androidx.compose.foundation.layout.b.m(ModifierCompanion.companion, 24.0f), 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, composer5, 440, 8);
                    TextComposables.Text(TourUtils.getStringResource(R.string.title_skitour_difficulty_novice, composer5), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.D();
                }
                return Unit.INSTANCE;
            case 5:
                CoordinatePickerScope pickerScope = (CoordinatePickerScope) obj;
                wx2 composer6 = (wx2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                pickerScope.getClass();
                if ((intValue6 & 6) == 0) {
                    // Bit 3 picks x when set and K when clear; the chosen call decides between the
                    // 2 and 4 bits.
                    intValue6 |= !((intValue6 & 8) == 0 ? composer6.K(pickerScope) : composer6.x(pickerScope)) ? 2 : 4;
                }
                if (composer6.p(intValue6 & 1, (intValue6 & 19) != 18)) {
                    // Keeps bits 1 to 3 and always sets bit 3. For example, 20 becomes 20 & 14 =
                    // 4, then 4 | 8 = 12.
                    CoordinatePickerComposables.CoordinatePicker(pickerScope, composer6, (intValue6 & 14) | 8);
                } else {
                    composer6.D();
                }
                return Unit.INSTANCE;
            case 6:
                FlowRowScope2 scope7 = (FlowRowScope2) obj;
                wx2 composer7 = (wx2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                scope7.getClass();
                if (composer7.p(intValue7 & 1, (intValue7 & 17) != 16)) {
                    TextComposables.Text(TourUtils.getStringResource(R.string.weather_current_details_night_temperature_t, composer7), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.D();
                }
                return Unit.INSTANCE;
            case 7:
                FlowRowScope2 scope8 = (FlowRowScope2) obj;
                wx2 composer8 = (wx2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                scope8.getClass();
                if (composer8.p(intValue8 & 1, (intValue8 & 17) != 16)) {
                    TextComposables.Text(TourUtils.getStringResource(R.string.weather_current_details_night_wind_t, composer8), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.D();
                }
                return Unit.INSTANCE;
            case 8:
                ScreenState screenState9 = (ScreenState) obj;
                wx2 composer9 = (wx2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                screenState9.getClass();
                // Cases 8 and 10 emit nothing when p returns true; only the false path calls D.
                if (!composer9.p(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer9.D();
                }
                return Unit.INSTANCE;
            case 9:
                ScreenState screenState10 = (ScreenState) obj;
                wx2 composer10 = (wx2) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                screenState10.getClass();
                if (composer10.p(intValue10 & 1, (intValue10 & 17) != 16)) {
                    LabelComposables.Label("max/min", null, null, composer10, 6, 6);
                } else {
                    composer10.D();
                }
                return Unit.INSTANCE;
            case 10:
                ScreenState screenState11 = (ScreenState) obj;
                wx2 composer11 = (wx2) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                screenState11.getClass();
                if (!composer11.p(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composer11.D();
                }
                return Unit.INSTANCE;
            case 11:
                ScreenState screenState12 = (ScreenState) obj;
                wx2 composer12 = (wx2) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                screenState12.getClass();
                if (composer12.p(intValue12 & 1, (intValue12 & 17) != 16)) {
                    Modifier2 modifier = ModifierCompanion.companion;
                    jp2 rememberSpec = RememberedSpecHolder.rememberSpec(AlignmentCompanion.defaultAlignment, AlignmentConstants.verticalTop, composer12, 0);
                    int hashCode = Long.hashCode(composer12.l());
                    kld density = composer12.n();
                    Modifier2 modifier2 = DurationConverter.createModifier(composer12, modifier);
                    EventListener3.DEFAULT.getClass();
                    Effect2 effect2 = ComposeNodeOps.createNode;
                    // Without k() the node is never built, and the throw null keeps execution from
                    // going past this branch.
                    if (composer12.k() == null) {
                        AuthSessionKt.throwInvalidApplier();
                        throw null;
                    }
                    // Keep this order: A first, then C or o as chosen by f(), then the
                    // ComposeUpdater calls, then the image, and r last.
                    composer12.A();
                    if (composer12.f()) {
                        composer12.C(effect2);
                    } else {
                        composer12.o();
                    }
                    ComposeUpdater.set(composer12, rememberSpec, ComposeNodeOps.setMeasurePolicy);
                    ComposeUpdater.set(composer12, density, ComposeNodeOps.setDensity);
                    ComposeUpdater.set(composer12, Integer.valueOf(hashCode), ComposeNodeOps.setHashCode);
                    ComposeUpdater.init(composer12, ComposeNodeOps.setLayoutDirection);
                    ComposeUpdater.set(composer12, modifier2, ComposeNodeOps.setModifier);
                    // The value passed to b.m is the density factor times 20; for example, a
                    // factor of 1.5 gives 30.
                    UtilityHelpers.drawImageWithBadge(IconResolver.resolvePainter(R.drawable.ic_notification_dynamic_grays, composer12, 0), null,
                            MatrixMath.padding(androidx.compose.foundation.layout.b.m(modifier, ((ComposeViewState) composer12.H(CompositionLocals.ViewStateLocal)).getDensityFactor() * 20.0f), 0.0f, 0.0f, 0.0f, 10.0f, 7),
                            null, BadgeOverlay.TOP_END, 0.0f, null, composer12, 24632, 104);
                    // Must come after the child content, matching the A call above.
                    composer12.r();
                } else {
                    composer12.D();
                }
                return Unit.INSTANCE;
            case 12:
                ScreenState screenState13 = (ScreenState) obj;
                wx2 composer13 = (wx2) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                screenState13.getClass();
                if (composer13.p(intValue13 & 1, (intValue13 & 17) != 16)) {
                    LabelComposables.Label(TourUtils.getStringResource(R.string.map_heightsection_axisitem_altitude, composer13), null, null, composer13, 0, 6);
                } else {
                    composer13.D();
                }
                return Unit.INSTANCE;
            case 13:
                FlowRowScope2 scope14 = (FlowRowScope2) obj;
                wx2 composer14 = (wx2) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                scope14.getClass();
                if (composer14.p(intValue14 & 1, (intValue14 & 17) != 16)) {
                    TextComposables.Text(TourUtils.getStringResource(R.string.key_figures_slope_roughness, composer14), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.D();
                }
                return Unit.INSTANCE;
            case 14:
                FlowRowScope2 scope15 = (FlowRowScope2) obj;
                wx2 composer15 = (wx2) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                scope15.getClass();
                if (composer15.p(intValue15 & 1, (intValue15 & 17) != 16)) {
                    TextComposables.Text(TourUtils.getStringResource(R.string.key_figures_quality_snow, composer15), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.D();
                }
                return Unit.INSTANCE;
            // Cases 14 and 15 show the same text, cases 7, 17 and 18 share another, and case 28
            // and the default have the same body.
            case 15:
                FlowRowScope2 scope16 = (FlowRowScope2) obj;
                wx2 composer16 = (wx2) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                scope16.getClass();
                if (composer16.p(intValue16 & 1, (intValue16 & 17) != 16)) {
                    TextComposables.Text(TourUtils.getStringResource(R.string.key_figures_quality_snow, composer16), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.D();
                }
                return Unit.INSTANCE;
            case 16:
                DifficultyItem2 item = (DifficultyItem2) obj;
                wx2 composer17 = (wx2) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                item.getClass();
                if ((intValue17 & 6) == 0) {
                    intValue17 |= !composer17.K(item) ? 2 : 4;
                }
                if (composer17.p(intValue17 & 1, (intValue17 & 19) != 18)) {
                    Modifier2 modifier3 = androidx.compose.foundation.layout.b.m(MatrixMath.padding(ModifierCompanion.companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 12.0f);
                    Number number = item.colorRes;
                    // Stays null exactly when colorRes is null, which selects the themed fallback
                    // below.
                    ColorLongs resolvedColor = null;
                    if (number == null) {
                        // Each branch opens L with its own key and closes it with E, even when it
                        // emits nothing, so L and E stay balanced on both paths.
                        composer17.L(-1306846842);
                        composer17.E();
                    } else {
                        composer17.L(-1306846841);
                        long resourceColor = ConverterUtils.colorResource(number.intValue(), composer17);
                        composer17.E();
                        resolvedColor = new ColorLongs(resourceColor);
                    }
                    // Without a color resource the scheme's color for the current theme is used
                    long color;
                    if (resolvedColor == null) {
                        // These keys differ from each other and from the pair above; keep every
                        // branch's key distinct if more branches are added.
                        composer17.L(789129209);
                        color = (GeometryUtils.isDark(composer17) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurface;
                        composer17.E();
                    } else {
                        composer17.L(789127225);
                        composer17.E();
                        color = resolvedColor.value;
                    }
                    SurfaceComposables.Surface(BrushFactory.background(modifier3, color, ShapeFactory.of(2.0f)), composer17, 0);
                } else {
                    composer17.D();
                }
                return Unit.INSTANCE;
            case 17:
                FlowRowScope2 scope18 = (FlowRowScope2) obj;
                wx2 composer18 = (wx2) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                scope18.getClass();
                if (composer18.p(intValue18 & 1, (intValue18 & 17) != 16)) {
                    TextComposables.Text(TourUtils.getStringResource(R.string.weather_current_details_night_wind_t, composer18), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.D();
                }
                return Unit.INSTANCE;
            case 18:
                FlowRowScope2 scope19 = (FlowRowScope2) obj;
                wx2 composer19 = (wx2) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                scope19.getClass();
                if (composer19.p(intValue19 & 1, (intValue19 & 17) != 16)) {
                    TextComposables.Text(TourUtils.getStringResource(R.string.weather_current_details_night_wind_t, composer19), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.D();
                }
                return Unit.INSTANCE;
            case 19:
                FlowRowScope2 scope20 = (FlowRowScope2) obj;
                wx2 composer20 = (wx2) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                scope20.getClass();
                if (composer20.p(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // The final argument differs from the 262142 used elsewhere only in bit 2,
                    // matching the third argument being a real color instead of 0L. Keep the two
                    // in step if the arguments change.
                    TextComposables.Text(TourUtils.getStringResource(R.string.statistics_reset_subtitle, composer20), null, (GeometryUtils.isDark(composer20) ? ColorSchemeSet.dark : ColorSchemeSet.light).value, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262138);
                } else {
                    composer20.D();
                }
                return Unit.INSTANCE;
            case 20:
                InfoState infoState = (InfoState) obj;
                wx2 composer21 = (wx2) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                infoState.getClass();
                if (composer21.p(intValue21 & 1, (intValue21 & 17) != 16)) {
                    TextComposables.Text(TourUtils.getStringResource(R.string.tour_detail_button_elevationprofile_tooltip, composer21), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.D();
                }
                return Unit.INSTANCE;
            case 21:
                FlowRowScope2 scope22 = (FlowRowScope2) obj;
                wx2 composer22 = (wx2) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                scope22.getClass();
                if (composer22.p(intValue22 & 1, (intValue22 & 17) != 16)) {
                    Modifier2 m2 = androidx.compose.foundation.layout.b.m(ModifierCompanion.companion, 20.0f);
                    IconComposables.IconElement(DurationConverter.defaultPainter(), null, m2, 0L, composer22, 432, 8);
                    Modifier2 padding2 = MatrixMath.padding(ModifierCompanion.companion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    // Passing padding2 as the second argument pairs with 48 and with mask 262140,
                    // which clears bit 1. The other Text calls pass null, 0 and 262142.
                    TextComposables.Text(TourUtils.getStringResource(R.string.action_routing_on_map, composer22), padding2, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 48, 0, 262140);
                } else {
                    composer22.D();
                }
                return Unit.INSTANCE;
            case 22:
                HeaderScope headerScope = (HeaderScope) obj;
                wx2 composer23 = (wx2) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                headerScope.getClass();
                if (composer23.p(intValue23 & 1, (intValue23 & 17) != 16)) {
                    MetricsComponents.HeaderSection(MatrixMath.sizeIn(androidx.compose.foundation.layout.b.e(ModifierCompanion.companion, 1.0f), 16.0f, 0.0f, 2), composer23, 6);
                } else {
                    composer23.D();
                }
                return Unit.INSTANCE;
            case 23:
                TransitionProvider provider24 = (TransitionProvider) obj;
                wx2 composer24 = (wx2) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                provider24.getClass();
                if (composer24.p(intValue24 & 1, (intValue24 & 17) != 16)) {
                    SurfaceComposables.Surface(androidx.compose.foundation.layout.b.q(ModifierCompanion.companion, 40.0f), composer24, 6);
                } else {
                    composer24.D();
                }
                return Unit.INSTANCE;
            case 24:
                // The Integer is only null-checked, never used. This case returns the text itself
                // instead of Unit, so callers using this byte get a String back.
                String text = (String) obj;
                wx2 textComposer = (wx2) obj2;
                ((Integer) obj3).getClass();
                text.getClass();
                textComposer.L(-1639277250);
                textComposer.E();
                return text;
            case 25:
                FlowRowScope2 scope25 = (FlowRowScope2) obj;
                wx2 composer25 = (wx2) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                scope25.getClass();
                if (composer25.p(intValue25 & 1, (intValue25 & 17) != 16)) {
                    TextComposables.Text(TourUtils.getStringResource(R.string.key_figures_elevation_upmeter, composer25), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.D();
                }
                return Unit.INSTANCE;
            case 26:
                FlowRowScope2 scope26 = (FlowRowScope2) obj;
                wx2 composer26 = (wx2) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                scope26.getClass();
                if (composer26.p(intValue26 & 1, (intValue26 & 17) != 16)) {
                    TextComposables.Text(TourUtils.getStringResource(R.string.map_heightsection_axisitem_inclination, composer26), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.D();
                }
                return Unit.INSTANCE;
            case 27:
                TransitionProvider provider27 = (TransitionProvider) obj;
                wx2 composer27 = (wx2) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                provider27.getClass();
                if ((intValue27 & 6) == 0) {
                    intValue27 |= !composer27.K(provider27) ? 2 : 4;
                }
                if (composer27.p(intValue27 & 1, (intValue27 & 19) != 18)) {
                    // Here the modifier comes from the provider, unlike cases 23 and 28, which
                    // start from the companion.
                    Modifier2 applyTo = provider27.applyTo(ModifierCompanion.companion);
                    TitledTextKt.TitledText(R.drawable.ic_beer_health, TourUtils.getStringResource(R.string.coachmark_subscriptionbening_title, composer27), TourUtils.getStringResource(R.string.coachmark_subscription_benefit_healthydrinking_message, composer27), applyTo, composer27, 0, 0);
                } else {
                    composer27.D();
                }
                return Unit.INSTANCE;
            case 28:
                TransitionProvider provider28 = (TransitionProvider) obj;
                wx2 composer28 = (wx2) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                provider28.getClass();
                if (composer28.p(intValue28 & 1, (intValue28 & 17) != 16)) {
                    SearchIconCache.show(composer28, androidx.compose.foundation.layout.b.f(ModifierCompanion.companion, 16.0f));
                } else {
                    composer28.D();
                }
                return Unit.INSTANCE;
            default:
                TransitionProvider provider29 = (TransitionProvider) obj;
                wx2 composer29 = (wx2) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                provider29.getClass();
                if (composer29.p(intValue29 & 1, (intValue29 & 17) != 16)) {
                    SearchIconCache.show(composer29, androidx.compose.foundation.layout.b.f(ModifierCompanion.companion, 16.0f));
                } else {
                    composer29.D();
                }
                return Unit.INSTANCE;
        }
    }
}
