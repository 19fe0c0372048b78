/*
 * Supplies the content for a set of small, fixed screens, including text, icons, cards, dialogs,
 * lists, toggles and metric views, all built from hard-coded sample values and string or drawable
 * resources. One instance carries a byte selector, and invoke dispatches on it to a single case
 * per call, each receiving the current Composer and a boxed integer flag word. Every drawing case
 * first runs the same skip check, then either emits its content or skips the group. Click and
 * value handlers are cached in the Composer's remembered slots, so the number and order of
 * rememberedValue reads in a case must stay fixed between calls. Two vector icons are built once
 * and kept in static cache fields that later calls reuse.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.text.input.TextFieldState;

/**
 * Composable content lambda; {@link #id} selects which piece of content is rendered.
 */
public final class ScreenContentLambda6 implements Function2 {
    /**
     * Dispatch key read by invoke on every call. Values 0 through 28 each have their own case; any
     * other byte, including negative ones, reaches the default branch and draws the forward-arrow
     * icon.
     */
    public final byte id;

    /**
     * Stores the selector only; no content is built until invoke runs, and a new instance is
     * needed to show a different case.
     */
    public ScreenContentLambda6(byte id) {
        this.id = id;
    }

    /**
     * Same contract as invoke: obj must be a Composer and obj2 a boxed Integer, and the method
     * always returns Unit.INSTANCE.
     */
    private final Object renderHikeCard(Object obj, Object obj2) {
        // Both casts come before any drawing, so an argument of the wrong type throws before the
        // Composer is touched.
        Composer taskHost = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The draw branch runs unless the low two bits of the flag word equal 2 and the Composer
        // also reports it is skipping. For example, a flag of 6 gives 6 & 3 = 2, so the first
        // operand becomes false and a skipping Composer takes the skip branch; a flag of 3 gives 3
        // & 3 = 3, so content is drawn whatever getSkipping returns.
        if (((intValue & 3) == 2) ^ true || !taskHost.getSkipping()) {
            // The card model is rebuilt from a fixed sample record on every drawing call; only the
            // click handler below is remembered. The sample record has an empty list and two null
            // fields.
            TourCardModel cardModel = ChartDrawUtils.toCardModel(new TourHeatmapInfo(1L, 1L, true, CollectionsKt.emptyList(), "Morning hike to the summit", null, 1719700000L, 7200, 12400.0f, 850, 14700L, 1L, "Hiking", "https://example.com/photo.jpg", null), new UnitFormatter2(null, 3));
            Object rememberedValue = taskHost.rememberedValue();
            // A click handler is created only when rememberedValue yields the EMPTY sentinel, and then
            // it is handed to updateRememberedValue. Otherwise the object already returned is cast and used
            // as is.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickHandler2((byte) 3);
                taskHost.updateRememberedValue(rememberedValue);
            }
            int zero = TourCardModel.ZERO;
            // The modifier is composed from the inside out: 16 padding on the base Modifier, then
            // full width at fraction 1.0, then a fixed height of 128. The remembered object is
            // cast to Function0, so the slot must hold a no-argument function or the cast throws.
            ComposableHelpers.ContentBox(cardModel, (Function0) rememberedValue, LayoutSizes.height(SizeKt.fillMaxWidth(MatrixMath.padding(Modifier.Companion, 16.0f), 1.0f), 128.0f), taskHost, 432);
        } else {
            // When the skip check returns false nothing is drawn, and skipToGroupEnd is the only
            // effect of this call.
            taskHost.skipToGroupEnd();
        }
        // Returned on both branches so callers always see the Unit singleton.
        return Unit.INSTANCE;
    }

    /**
     * Every case casts obj to Composer and unboxes obj2. A different type throws
     * ClassCastException, and a null obj2 throws NullPointerException before any content is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case repeats the same guard: the skip check decides between drawing the content and
        // calling skipToGroupEnd. Both paths return Unit.INSTANCE.
        switch (this.id) {
            // Case 0 shows one string resource in Text. The remaining positional arguments pass
            // zero, null or false for the optional parameters.
            case 0:
                Composer taskHost = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (((intValue & 3) == 2) ^ true || !taskHost.getSkipping()) {
                    // stringResource is called with the same Composer, so the text is looked up
                    // within this composition on each drawing call.
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.item_subvalue_distance, taskHost, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, taskHost, 0, 0, 262142);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer taskHost2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (((intValue2 & 3) == 2) ^ true || !taskHost2.getSkipping()) {
                    // The text-field state comes from SharedHelpers.rememberText with the literal
                    // seed "Hiking". Its position before the later rememberedValue read is part of
                    // the slot order this case relies on.
                    TextFieldState localizedText = SharedHelpers.rememberText(6, 2, taskHost2, "Hiking");
                    LabelItem labelItem = new LabelItem("Wandern", null, false);
                    Difficulty difficulty = Difficulty.Medium;
                    List levels = difficulty.getLevels();
                    CardColors cardColors = CardColors.DEFAULT;
                    // The list is presized to 4 and filled with exactly four EditableCell entries.
                    // All four share the same ProgressIcon singleton with a null second argument
                    // and false.
                    ArrayList arrayList = new ArrayList(4);
                    for (int i = 0; i < 4; i++) {
                        ProgressIcon progressIcon = ProgressIcon.INSTANCE;
                        arrayList.add(new EditableCell(progressIcon, null, false));
                    }
                    // A single progress section is built. The same DEFAULT card colors object is
                    // passed both here and into the form state below.
                    List sections = CollectionsKt.listOf(new ProgressSection(cardColors, arrayList));
                    // Three stat rows. The third has null label, value and unit, so the consumer
                    // receives an entry with nothing in it.
                    List stats = ListUtils.listOf(new StatEntry2[]{new StatEntry2("Duration", "01:42", "h"), new StatEntry2("Distance", "1,48", "km"), new StatEntry2(null, null, null)});
                    // Only the Function1 value handler is kept across calls. Every other field of
                    // the form state is rebuilt each time the case draws.
                    Object rememberedValue = taskHost2.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ValueLambda((byte) 2);
                        taskHost2.updateRememberedValue(rememberedValue);
                    }
                    // The form state receives the shared text state, label, Medium difficulty with
                    // its levels, the sections, the stats and the remembered handler, plus fixed
                    // flags and the duration string "01:42".
                    SettingsComponents.ContentScreen(new LocationFormState(localizedText, null, labelItem, difficulty, levels, sections, 0, cardColors, false, true, true, stats, "01:42", null, null, null, false, TextStyles.INSTANCE, (Function1) rememberedValue), null, taskHost2, 8, 2);
                } else {
                    taskHost2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer taskHost3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (((intValue3 & 3) == 2) ^ true || !taskHost3.getSkipping()) {
                    // Case 2 draws the stopwatch drawable with a duration content description in
                    // the default color. Case 10 repeats this call exactly.
                    IconComposables.Icon(IconResolver.resolve(R.drawable.ic_stopwatch, taskHost3, 0), StringResources_androidKt.stringResource(R.string.cd_duration, taskHost3, 0), null, ColorLongs.defaultColor, taskHost3, 3080, 4);
                } else {
                    taskHost3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer taskHost4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (((intValue4 & 3) == 2) ^ true || !taskHost4.getSkipping()) {
                    // The back handler for the top bar is created only on an EMPTY slot, so a
                    // later call with a filled slot reuses whatever rememberedValue returns.
                    Object rememberedValue2 = taskHost4.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new LazySerializerFactory((byte) 25);
                        taskHost4.updateRememberedValue(rememberedValue2);
                    }
                    // The title is a deliberately long literal string, and the remembered back
                    // handler from the slot above is passed as Function0.
                    TopBars.TopBar("Edit Routing and this is a very long title that should be truncated", (Function0) rememberedValue2, 1.0f, null, taskHost4, 438);
                } else {
                    taskHost4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer taskHost5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (((intValue5 & 3) == 2) ^ true || !taskHost5.getSkipping()) {
                    // Same stopwatch icon as case 2, but with a null content description and a
                    // different flag value. Case 26 repeats it.
                    IconComposables.Icon(IconResolver.resolve(R.drawable.ic_stopwatch, taskHost5, 0), null, null, ColorLongs.defaultColor, taskHost5, 3128, 4);
                } else {
                    taskHost5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer taskHost6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (((intValue6 & 3) == 2) ^ true || !taskHost6.getSkipping()) {
                    Object formattedValue2 = FormattedValue.EMPTY;
                    // Seven formatted values form the stat set, with values and units given as
                    // literal strings in imperial form. No number is parsed or converted here.
                    StatSet statSet = new StatSet(new FormattedValue("2,556", "ft"), new FormattedValue("24.2", "mi"), new FormattedValue("10.5", "mph"), new FormattedValue("18:47", ""), new FormattedValue("147", "bpm"), new FormattedValue("214", "W"), new FormattedValue("1", "%"));
                    // The route has a start and an end GeoPoint2, each with latitude, longitude
                    // and a boxed altitude, plus ten summary values. Some are plain strings and
                    // some are FormattedValue pairs.
                    RouteData routeData = new RouteData(new GeoPoint2(47.0d, 11.0d, Double.valueOf(850.0d)), new GeoPoint2(47.05d, 11.05d, Double.valueOf(779.0d)), new ComposeSwitchState(new FormattedValue("9.5", "mi"), new FormattedValue("53:51", "min"), new FormattedValue("223", "ft"), new FormattedValue("554", "ft"), new FormattedValue("10.6", "mph"), "0/37.8", new FormattedValue("-1", "%"), "-6/3", new FormattedValue("148", "bpm"), "112/176"));
                    // The Imperial measurement system and true are passed explicitly here; the
                    // next two cases use metricsStateWithDefaults instead.
                    Distance metrics = MetricsComponents.metricsState(statSet, routeData, MeasurementSystem.Imperial, true);
                    int distanceZero = Distance.ZERO;
                    // ResultView gets a null first argument and the computed metrics, with the
                    // same Composer.
                    MetricsComponents.ResultView(null, metrics, taskHost6, 0);
                } else {
                    taskHost6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer taskHost7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (((intValue7 & 3) == 2) ^ true || !taskHost7.getSkipping()) {
                    Object formattedValue3 = FormattedValue.EMPTY;
                    // Metric counterpart of case 5. One heart-rate value here has an empty unit
                    // string.
                    StatSet statSet2 = new StatSet(new FormattedValue("779", "m"), new FormattedValue("38.9", "km"), new FormattedValue("16.9", "km/h"), new FormattedValue("18:47", ""), new FormattedValue("147", ""), new FormattedValue("214", "W"), new FormattedValue("1", "%"));
                    // Unlike case 5, the last two route summary fields are null, so ResultView
                    // must handle a route without those values.
                    RouteData routeData2 = new RouteData(new GeoPoint2(47.0d, 11.0d, Double.valueOf(850.0d)), new GeoPoint2(47.05d, 11.05d, Double.valueOf(779.0d)), new ComposeSwitchState(new FormattedValue("15.3", "km"), new FormattedValue("53:51", "min"), new FormattedValue("68", "m"), new FormattedValue("169", "m"), new FormattedValue("17.1", "km/h"), "0/60.9", new FormattedValue("-1", "%"), "-6/3", null, null));
                    // The defaulted variant is called with a null-free stat set and route and the
                    // integer 12. Case 7 passes a null route with 14 instead.
                    Distance metrics2 = MetricsComponents.metricsStateWithDefaults(statSet2, routeData2, 12);
                    int distanceZero2 = Distance.ZERO;
                    MetricsComponents.ResultView(null, metrics2, taskHost7, 0);
                } else {
                    taskHost7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer taskHost8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (((intValue8 & 3) == 2) ^ true || !taskHost8.getSkipping()) {
                    Object formattedValue4 = FormattedValue.EMPTY;
                    // Case 7 has no route at all: the route argument is null, and only the stat
                    // set reaches the metrics view.
                    Distance metrics3 = MetricsComponents.metricsStateWithDefaults(new StatSet(new FormattedValue("1.450", "m"), new FormattedValue("6.2", "km"), new FormattedValue("4.8", "km/h"), new FormattedValue("13:24", ""), new FormattedValue("142", "bpm"), new FormattedValue("214", "W"), new FormattedValue("4", "%")), null, 14);
                    int distanceZero3 = Distance.ZERO;
                    MetricsComponents.ResultView(null, metrics3, taskHost8, 0);
                } else {
                    taskHost8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer taskHost9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (((intValue9 & 3) == 2) ^ true || !taskHost9.getSkipping()) {
                    // Case 8 shows a single string resource in the same Text form as case 0.
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.msg_qr_scanner_demo, taskHost9, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, taskHost9, 0, 0, 262142);
                } else {
                    taskHost9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer taskHost10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                // Case 9 draws nothing. It only evaluates the flag and calls skipToGroupEnd when
                // that fails.
                if (!(((intValue10 & 3) == 2) ^ true || !taskHost10.getSkipping())) {
                    taskHost10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer taskHost11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                // Identical to case 2: a stopwatch icon with a duration description in the default
                // color.
                if (((intValue11 & 3) == 2) ^ true || !taskHost11.getSkipping()) {
                    IconComposables.Icon(IconResolver.resolve(R.drawable.ic_stopwatch, taskHost11, 0), StringResources_androidKt.stringResource(R.string.cd_duration, taskHost11, 0), null, ColorLongs.defaultColor, taskHost11, 3080, 4);
                } else {
                    taskHost11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer taskHost12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                // Case 11 behaves exactly like case 9 and emits no content.
                if (!(((intValue12 & 3) == 2) ^ true || !taskHost12.getSkipping())) {
                    taskHost12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer taskHost13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (((intValue13 & 3) == 2) ^ true || !taskHost13.getSkipping()) {
                    // The string resource is wrapped in a TitleText and handed to renderTitle,
                    // with a null second argument.
                    EnumSerializerFactory.renderTitle(new TitleText(StringResources_androidKt.stringResource(R.string.msg_share_via_nfc_not_supported, taskHost13, 0)), null, taskHost13, 0);
                } else {
                    taskHost13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer taskHost14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (((intValue14 & 3) == 2) ^ true || !taskHost14.getSkipping()) {
                    // Both strings are resolved before any remembered slot is read.
                    String stringResource = StringResources_androidKt.stringResource(R.string.msg_new_folder_intro, taskHost14, 0);
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.action_save, taskHost14, 0);
                    // Two handlers are remembered in a fixed order, first id 26 and then id 27.
                    // Remembered slots are matched by their position in the group, so swapping
                    // these reads or making one conditional would pair each handler with the
                    // other's stored value on a later call.
                    Object rememberedValue3 = taskHost14.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new LazySerializerFactory((byte) 26);
                        taskHost14.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function0 = (Function0) rememberedValue3;
                    Object rememberedValue4 = taskHost14.rememberedValue();
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new LazySerializerFactory((byte) 27);
                        taskHost14.updateRememberedValue(rememberedValue4);
                    }
                    // The dialog model gets a literal integer first argument, the two strings and
                    // the two remembered handlers, in that order.
                    DialogComposables.Dialog(new FeatureAnnouncementScreenModel(2131231065, stringResource, stringResource2, function0, (Function0) rememberedValue4), null, BackgroundModifiers.DEFAULT, taskHost14, 384, 2);
                } else {
                    taskHost14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer taskHost15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (((intValue15 & 3) == 2) ^ true || !taskHost15.getSkipping()) {
                    // Case 14 draws the warning drawable as a status icon. Case 15 is the same
                    // with the error drawable.
                    StatusIcons.StatusIcon(R.drawable.ic_warning, null, taskHost15, 0, 2);
                } else {
                    taskHost15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer taskHost16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (((intValue16 & 3) == 2) ^ true || !taskHost16.getSkipping()) {
                    StatusIcons.StatusIcon(R.drawable.ic_error, null, taskHost16, 0, 2);
                } else {
                    taskHost16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer taskHost17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (((intValue17 & 3) == 2) ^ true || !taskHost17.getSkipping()) {
                    // The tint is picked per call from the dark or light scheme, depending on
                    // whether the system is in dark theme.
                    IconComposables.Icon(IconResolver.resolve(R.drawable.ic_bg_noise, taskHost17, 0), StringResources_androidKt.stringResource(R.string.cd_bg_noise, taskHost17, 0), null, (DarkThemeKt.isSystemInDarkTheme(taskHost17, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).iconTint, taskHost17, 8, 4);
                } else {
                    taskHost17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer taskHost18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (((intValue18 & 3) == 2) ^ true || !taskHost18.getSkipping()) {
                    // The list state starts empty, so the expandable list is drawn with no items.
                    ListItemsState listItemsState = new ListItemsState(CollectionsKt.emptyList());
                    // Three remembered handlers are read in order: ClickHandler2 id 1,
                    // LazySerializerFactory id 28, then ValueLambda id 3. That order fixes which
                    // slot each one occupies.
                    Object rememberedValue5 = taskHost18.rememberedValue();
                    if (rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new ClickHandler2((byte) 1);
                        taskHost18.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function02 = (Function0) rememberedValue5;
                    Object rememberedValue6 = taskHost18.rememberedValue();
                    if (rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new LazySerializerFactory((byte) 28);
                        taskHost18.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function03 = (Function0) rememberedValue6;
                    Object rememberedValue7 = taskHost18.rememberedValue();
                    if (rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new ValueLambda((byte) 3);
                        taskHost18.updateRememberedValue(rememberedValue7);
                    }
                    // The first two handlers go in as Function0 and the third as Function1.
                    ExpandableListKt.ExpandableList(listItemsState, function02, function03, (Function1) rememberedValue7, null, taskHost18, 3512);
                } else {
                    taskHost18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer taskHost19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (((intValue19 & 3) == 2) ^ true || !taskHost19.getSkipping()) {
                    // The first chip uses the light style, the label "Wandern" and the hiking
                    // drawable, with no vector. The difficulty item carries the label text and the
                    // set {1, 2}.
                    ChipItem chipItem = new ChipItem(ChipStyleLight.INSTANCE, "Wandern", 0, R.drawable.ic_hiking, null, 40);
                    DifficultyItem difficultyItem = new DifficultyItem("leicht, mittel", ArrayContains.setOf(new Integer[]{1, 2}), 57);
                    // The vector icon is built only when the static cache field is still null and
                    // is stored back afterwards. Every later call, in this or any instance, reuses
                    // the same built object.
                    IconVector imageVector = SocialDistanceIconCache.cachedIcon;
                    if (imageVector == null) {
                        // The builder is named "Rounded.SocialDistance" and uses a 24 by 24 size
                        // and viewport.
                        IconVectorBuilder imageVectorBuilder = new IconVectorBuilder("Rounded.SocialDistance", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        List emptyList = VectorDefaults.emptyNodes;
                        long fillColor = ColorLongs.fillColor;
                        SolidColorFill solidBrush = new SolidColorFill(fillColor);
                        // The path starts at (4, 5). Relative commands offset from the current
                        // point, so the next curve ends at (4 + 2, 5 - 2) = (6, 3).
                        IconPathBuilder pathBuilder = IconPaths.startAt(4.0f, 5.0f);
                        pathBuilder.relativeCurveTo(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.relativeQuadTo(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.relativeCurveTo(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.quadTo(4.0f, 6.1f, 4.0f, 5.0f);
                        pathBuilder.close();
                        // Each moveTo begins a new subpath. Five subpaths are built in total, and
                        // each one is closed before the next begins.
                        pathBuilder.moveTo(8.78f, 8.58f);
                        pathBuilder.cubicTo(7.93f, 8.21f, 6.99f, 8.0f, 6.0f, 8.0f);
                        pathBuilder.quadTo(4.07f, 8.21f, 3.22f, 8.58f);
                        pathBuilder.cubicTo(2.48f, 8.9f, 2.0f, 9.62f, 2.0f, 10.43f);
                        pathBuilder.lineTo(2.0f, 11.0f);
                        pathBuilder.horizontalLineTo(8.0f);
                        pathBuilder.relativeLineTo(0.0f, -0.57f);
                        pathBuilder.cubicTo(10.0f, 9.62f, 9.52f, 8.9f, 8.78f, 8.58f);
                        pathBuilder.close();
                        pathBuilder.moveTo(18.0f, 7.0f);
                        pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.relativeQuadTo(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.cubicTo(16.0f, 6.1f, 16.9f, 7.0f, 18.0f, 7.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.78f, 8.58f);
                        pathBuilder.cubicTo(19.93f, 8.21f, 18.99f, 8.0f, 18.0f, 8.0f);
                        pathBuilder.relativeCurveTo(-0.99f, 0.0f, -1.93f, 0.21f, -2.78f, 0.58f);
                        pathBuilder.cubicTo(14.48f, 8.9f, 14.0f, 9.62f, 14.0f, 10.43f);
                        pathBuilder.lineTo(14.0f, 11.0f);
                        pathBuilder.horizontalLineTo(8.0f);
                        pathBuilder.relativeLineTo(0.0f, -0.57f);
                        pathBuilder.cubicTo(22.0f, 9.62f, 21.52f, 8.9f, 20.78f, 8.58f);
                        pathBuilder.close();
                        pathBuilder.moveTo(21.65f, 16.65f);
                        pathBuilder.relativeLineTo(-2.79f, -2.79f);
                        pathBuilder.cubicTo(18.54f, 13.54f, 18.0f, 13.76f, 18.0f, 14.21f);
                        pathBuilder.relativeHorizontalLineToRelative(16.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.verticalLineToRelative(-1.79f);
                        pathBuilder.relativeCurveTo(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f);
                        pathBuilder.relativeLineTo(-2.79f, 2.79f);
                        pathBuilder.relativeCurveTo(-0.2f, 0.2f, -0.2f, 0.51f, 0.0f, 0.71f);
                        pathBuilder.relativeLineTo(2.79f, 2.79f);
                        pathBuilder.cubicTo(5.46f, 20.46f, 6.0f, 20.24f, 6.0f, 19.79f);
                        pathBuilder.relativeHorizontalLineToRelative(18.0f);
                        pathBuilder.horizontalLineTo(12.0f);
                        pathBuilder.verticalLineToRelative(1.79f);
                        pathBuilder.relativeCurveTo(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f);
                        pathBuilder.relativeLineTo(2.79f, -2.79f);
                        pathBuilder.cubicTo(21.84f, 17.16f, 21.84f, 16.84f, 21.65f, 16.65f);
                        pathBuilder.close();
                        // All path nodes are added as one path with a single solid fill of the
                        // shared fill color.
                        IconVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidBrush);
                        imageVector = imageVectorBuilder.build();
                        // This write makes the cache check above true on every later call.
                        SocialDistanceIconCache.cachedIcon = imageVector;
                    }
                    // The third chip uses the dark style, no drawable id (0) and the cached vector
                    // instead. It sits beside the first chip and the difficulty item.
                    ListItemsState listItemsState2 = new ListItemsState(ListUtils.listOf(new TrackingState2[]{chipItem, difficultyItem, new ChipItem(ChipStyleDark.INSTANCE, "bis 5 km", 0, 0, imageVector, 24)}));
                    // Three handlers are remembered in order: LazySerializerFactory id 29,
                    // ClickHandler2 id 0, then ValueLambda id 4. The order must stay stable across
                    // calls.
                    Object rememberedValue8 = taskHost19.rememberedValue();
                    if (rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new LazySerializerFactory((byte) 29);
                        taskHost19.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function04 = (Function0) rememberedValue8;
                    Object rememberedValue9 = taskHost19.rememberedValue();
                    if (rememberedValue9 == Composer.Companion.getEmpty()) {
                        rememberedValue9 = new ClickHandler2((byte) 0);
                        taskHost19.updateRememberedValue(rememberedValue9);
                    }
                    Function0 function05 = (Function0) rememberedValue9;
                    Object rememberedValue10 = taskHost19.rememberedValue();
                    if (rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new ValueLambda((byte) 4);
                        taskHost19.updateRememberedValue(rememberedValue10);
                    }
                    // The same ExpandableList call as case 17, now with three items.
                    ExpandableListKt.ExpandableList(listItemsState2, function04, function05, (Function1) rememberedValue10, null, taskHost19, 3512);
                } else {
                    taskHost19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer taskHost20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (((intValue20 & 3) == 2) ^ true || !taskHost20.getSkipping()) {
                    // The accent color comes from the dark or light scheme, chosen from the system
                    // theme on each call.
                    long accentColor = (DarkThemeKt.isSystemInDarkTheme(taskHost20, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).accent;
                    androidx.compose.ui.graphics.Shape gradientBrush = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    // The background is applied before the 16 padding, so the accent color also
                    // fills the padded area around the content.
                    ViewModifier background = Backgrounds.background(Modifier.Companion, accentColor, gradientBrush);
                    ViewModifier padding = MatrixMath.padding(background, 16.0f);
                    // The three option labels are passed in this order to OptionList.
                    List<String> listOf = ListUtils.listOf(new String[]{"Leicht", "Mittel", "Schwer"});
                    // Two Function1 handlers, ValueLambda ids 5 and 6, are remembered in that
                    // order before the click handler further down.
                    Object rememberedValue11 = taskHost20.rememberedValue();
                    if (rememberedValue11 == Composer.Companion.getEmpty()) {
                        rememberedValue11 = new ValueLambda((byte) 5);
                        taskHost20.updateRememberedValue(rememberedValue11);
                    }
                    Function1 function12 = (Function1) rememberedValue11;
                    Object rememberedValue12 = taskHost20.rememberedValue();
                    if (rememberedValue12 == Composer.Companion.getEmpty()) {
                        rememberedValue12 = new ValueLambda((byte) 6);
                        taskHost20.updateRememberedValue(rememberedValue12);
                    }
                    Function1 function13 = (Function1) rememberedValue12;
                    // This content lambda is created fresh on every call. Unlike the handlers
                    // around it, it is not kept through rememberedValue and updateRememberedValue.
                    ComposeContentLambda composeContentLambda = new ComposeContentLambda((byte) 24);
                    Object rememberedValue13 = taskHost20.rememberedValue();
                    if (rememberedValue13 == Composer.Companion.getEmpty()) {
                        rememberedValue13 = new ClickHandler2((byte) 2);
                        taskHost20.updateRememberedValue(rememberedValue13);
                    }
                    // OptionList receives the title, options, both value handlers, the content
                    // lambda, the padded modifier and the remembered Function0. false and two
                    // nulls follow as trailing arguments.
                    ComposableSections2.OptionList("Schwierigkeit", listOf, function12, function13, composeContentLambda, padding, (Function0) rememberedValue13, false, null, null, taskHost20, 1576374, 896);
                } else {
                    taskHost20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer taskHost21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (((intValue21 & 3) == 2) ^ true || !taskHost21.getSkipping()) {
                    // A new SwitchState is created on every drawing call, so the toggle always
                    // starts from true here. Case 21 is the same with false.
                    SwitchComposables.SwitchToggle(new SwitchState(true), taskHost21, 8);
                } else {
                    taskHost21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer taskHost22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (((intValue22 & 3) == 2) ^ true || !taskHost22.getSkipping()) {
                    SwitchComposables.SwitchToggle(new SwitchState(false), taskHost22, 8);
                } else {
                    taskHost22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer taskHost23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (((intValue23 & 3) == 2) ^ true || !taskHost23.getSkipping()) {
                    // Case 22 shows the weight-picker hint string through the same Text form as
                    // case 0.
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.picker_weight_press_hint, taskHost23, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, taskHost23, 0, 0, 262142);
                } else {
                    taskHost23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer taskHost24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (((intValue24 & 3) == 2) ^ true || !taskHost24.getSkipping()) {
                    // The chevron icon takes its tint from the theme scheme, as in case 16.
                    IconComposables.Icon(IconResolver.resolve(R.drawable.ic_chevron_right, taskHost24, 0), null, null, (DarkThemeKt.isSystemInDarkTheme(taskHost24, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).iconTint, taskHost24, 56, 4);
                } else {
                    taskHost24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer taskHost25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (((intValue25 & 3) == 2) ^ true || !taskHost25.getSkipping()) {
                    // The tour-completed icon passes a tint of 0L.
                    IconComposables.Icon(IconResolver.resolve(R.drawable.ic_tour_completed, taskHost25, 0), null, null, 0L, taskHost25, 56, 12);
                } else {
                    taskHost25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer taskHost26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (((intValue26 & 3) == 2) ^ true || !taskHost26.getSkipping()) {
                    // Same lazy static cache as case 18: built only while
                    // SearchIconCache.cachedIcon is null and reused after that.
                    IconVector imageVector2 = SearchIconCache.cachedIcon;
                    if (imageVector2 == null) {
                        // The builder is named "Filled.Search" and uses a 24 by 24 size and
                        // viewport.
                        IconVectorBuilder imageVectorBuilder2 = new IconVectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        List emptyList2 = VectorDefaults.emptyNodes;
                        long fillColor2 = ColorLongs.fillColor;
                        SolidColorFill solidBrush2 = new SolidColorFill(fillColor2);
                        // Here the path builder is constructed directly and then given an explicit
                        // moveTo, instead of starting through IconPaths.startAt as case 18 does.
                        IconPathBuilder pathBuilder2 = new IconPathBuilder((byte) 4);
                        pathBuilder2.moveTo(15.5f, 14.0f);
                        pathBuilder2.horizontalLineTo(-0.79f);
                        pathBuilder2.relativeLineTo(-0.28f, -0.27f);
                        pathBuilder2.cubicTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathBuilder2.cubicTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        pathBuilder2.quadTo(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder2.quadTo(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder2.relativeCurveTo(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder2.relativeLineTo(0.27f, 0.28f);
                        pathBuilder2.verticalLineToRelative(0.79f);
                        pathBuilder2.relativeLineTo(5.0f, 4.99f);
                        pathBuilder2.lineTo(20.49f, 19.0f);
                        pathBuilder2.relativeLineTo(-4.99f, -5.0f);
                        pathBuilder2.close();
                        // A second subpath starts at (9.5, 14) and is closed, so the path holds
                        // two closed subpaths.
                        pathBuilder2.moveTo(9.5f, 14.0f);
                        pathBuilder2.cubicTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pathBuilder2.quadTo(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder2.quadTo(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder2.quadTo(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder2.close();
                        IconVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, solidBrush2);
                        imageVector2 = imageVectorBuilder2.build();
                        SearchIconCache.cachedIcon = imageVector2;
                    }
                    // The cached vector is drawn through IconSimple with a null second argument
                    // and a 0L tint.
                    IconComposables.IconSimple(imageVector2, null, null, 0L, taskHost26, 48, 12);
                } else {
                    taskHost26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer taskHost27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (((intValue27 & 3) == 2) ^ true || !taskHost27.getSkipping()) {
                    IconComposables.Icon(IconResolver.resolve(R.drawable.ic_stopwatch, taskHost27, 0), null, null, ColorLongs.defaultColor, taskHost27, 3128, 4);
                } else {
                    taskHost27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer taskHost28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (((intValue28 & 3) == 2) ^ true || !taskHost28.getSkipping()) {
                    // A new share state with the argument 12 is created on each drawing call and
                    // passed to the status bar.
                    StatusBarComposables.StatusBar(new FriendsQrShareState(12), taskHost28, 8);
                } else {
                    taskHost28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                // Case 28 has the same contract as the other cases but is handled by the separate
                // renderHikeCard method.
                return renderHikeCard(obj, obj2);
            // Catches every selector outside 0 to 28, so an unexpected id still draws something
            // instead of failing.
            default:
                Composer taskHost29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (((intValue29 & 3) == 2) ^ true || !taskHost29.getSkipping()) {
                    // The forward-arrow drawable is shown with a null content description and a 0L
                    // tint.
                    IconComposables.Icon(IconResolver.resolve(R.drawable.ic_arrow_forward, taskHost29, 0), null, null, 0L, taskHost29, 56, 12);
                } else {
                    taskHost29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
