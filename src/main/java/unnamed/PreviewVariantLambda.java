/*
 * Bundles many small composable bodies into one Function3 class, and the byte given at
 * construction picks the one that invoke runs. Each body takes a receiver, the Composer and the
 * change bits, where the receiver is a PagerState, a page index, a ColorBlender, SliderState,
 * LabelScope, StatPickerState or ImageContentScope. It decides whether it may skip, and otherwise
 * emits text, icons or a nested composable. The receiver must match the variant, because invoke
 * casts it without checking and a mismatch throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class PreviewVariantLambda implements Function3 {
    /**
     * Fixed at construction, this byte selects the single branch invoke runs. Values 0 to 28 have
     * their own case, and any other byte falls to default.
     */
    public final byte $variant;

    public PreviewVariantLambda(byte b) {
        this.$variant = b;
    }

    /**
     * changedArg is unboxed, so it must be a non-null Integer. Every case returns Unit.INSTANCE,
     * whether it drew or skipped.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch ($variant) {
            case 0: {
                PagerState pagerState = (PagerState) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // getClass throws NullPointerException for a null pagerState before anything is
                // emitted.
                pagerState.getClass();
                // (changed & 6) == 0 means the caller sent no change state for the receiver, so it
                // is measured here: 4 when composer.changed reports a difference, 2 when not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(pagerState) ? 4 : 2;
                }
                // With caller bits 16 and an unchanged pagerState, changed becomes 18 and 18 & 19
                // = 18, so the body is skipped if the composer is skipping. A changed pagerState
                // gives 20 & 19 = 16 and the body runs, and a set force bit 1 also makes the test
                // fail.
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // rememberedValue returns Composer.Companion.getEmpty() only while this slot
                    // holds nothing, so the ClickHandler2 is made once and stored. Later
                    // recompositions get the same instance back, so PagerContent is not handed a
                    // new callback each time.
                    Object currentValue = composer.rememberedValue();
                    if (currentValue == Composer.Companion.getEmpty()) {
                        currentValue = new ClickHandler2((byte) 11);
                        composer.updateRememberedValue(currentValue);
                    }
                    // (changed & 14) forwards the receiver's bits as PagerContent's first
                    // parameter, together with the constant 48.
                    PagerComposables.PagerContent(pagerState, (Function0) currentValue, null, composer, (changed & 14) | 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Variants 1 and 3 differ only in the key passed to composableLambda and in the
                // byte given to IndexedVariantLambda (1 here, 0 in case 3). index is captured by
                // that lambda, and composer.changed(index) feeds the skip test.
                int index = (Integer) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(index) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    AppUtils3.ProgressIndicator(null, null, null, null, ComposeLambda.composableLambda(561511826, true, new IndexedVariantLambda(index, (byte) 1), composer), composer, 196608, 31);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PagerState pagerState = (PagerState) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                pagerState.getClass();
                // Mask 17 looks only at the force bit 1 and at bit 16. So 16 & 17 = 16 allows a
                // skip, while 17 & 17 = 17 forces the draw. The receiver's change bits are never
                // consulted, because the body only null-checks pagerState and shows fixed text.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposables.Text("I am a custom header", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int index = (Integer) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(index) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    AppUtils3.ProgressIndicator(null, null, null, null, ComposeLambda.composableLambda(-1665493002, true, new IndexedVariantLambda(index, (byte) 0), composer), composer, 196608, 31);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Cases 4 to 8 and case 10 share one shape: an Icon from a drawable resource id,
                // tinted with contentColor of the dark or light ColorSchemeSet chosen by the
                // system dark-theme setting. Only the id differs between them, and the
                // ColorBlender receiver is null-checked and otherwise unused.
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    IconComposables.Icon(IconResolver.painterResource(2131231194, composer, 0), null, null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).contentColor, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    IconComposables.Icon(IconResolver.painterResource(2131231145, composer, 0), null, null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).contentColor, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    IconComposables.Icon(IconResolver.painterResource(2131231566, composer, 0), null, null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).contentColor, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    IconComposables.Icon(IconResolver.painterResource(2131231109, composer, 0), null, null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).contentColor, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    IconComposables.Icon(IconResolver.painterResource(2131231532, composer, 0), null, null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).contentColor, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // A 24.0f vector icon with a 6.0f padding entry comes before a string resource
                    // drawn in accentColor with FontWeight.emphasized.
                    IconComposables.VectorIcon(TextFormatter.vectorIcon(), null, SuspendValueAccessor.padding(LayoutSizes.size(Modifier.Companion, 24.0f), 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, composer, 432, 8);
                    String stringResource = StringResources_androidKt.stringResource(2132017536, composer, 0);
                    FontWeight fontWeight = FontWeight.emphasized;
                    TextComposables.Text(stringResource, null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).accentColor, null, 0L, fontWeight, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864, 24576, 245690);
                    // Returning inside the if ends the case early, and the skip path below runs
                    // only when the test fails. This gives the same result as the if/else form
                    // used in the other cases.
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 10: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    IconComposables.Icon(IconResolver.painterResource(2131231206, composer, 0), null, null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).contentColor, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                SliderState sliderState = (SliderState) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                sliderState.getClass();
                if ((changed & 6) == 0) {
                    // The SliderState is compared with composer.changed when bit 8 of changed is
                    // clear, and with changedInstance when it is set. Either way, 4 marks the
                    // state as changed and 2 as unchanged.
                    changed |= ((changed & 8) == 0 ? composer.changed(sliderState) : composer.changedInstance(sliderState)) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // Calls SliderDefaults.INSTANCE.Track with a 12.0f-high modifier, and (changed
                    // & 14) forwards the state's change bits as Track's first parameter.
                    SliderDefaults.INSTANCE.Track(sliderState, LayoutSizes.height(Modifier.Companion, 12.0f), false, null, null, null, 0.0f, 0.0f, composer, 0x6000038 | (changed & 14), 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Cases 12, 13 and 25 lay out one string at full width with TextAligns.of(3).
                    // Case 12 keeps the default style, 13 uses the body style and 25 uses the
                    // caption style.
                    String stringResource = StringResources_androidKt.stringResource(2132017555, composer, 0);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    TextComposables.Text(stringResource, fillWidth, 0L, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 261116);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    String stringResource = StringResources_androidKt.stringResource(2132017491, composer, 0);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    TextStyle textStyle = TextDefaults.styles.body;
                    TextComposables.Text(stringResource, fillWidth, 0L, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130044);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                LabelScope labelScope = (LabelScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                labelScope.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The string passes through Booleans.format with true before display, and it
                    // is drawn in mutedColor of the scheme that matches the system theme.
                    TextComposables.Text(Booleans.format(StringResources_androidKt.stringResource(2132018234, composer, 0), true, composer, 48), null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).mutedColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Cases 15, 16, 21, 22, 26, 27, 28 and default differ only in the string
                    // resource id. Each shows that one string with no modifier, colour or style
                    // given.
                    TextComposables.Text(StringResources_androidKt.stringResource(2132019585, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(2132017290, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Cases 17 and 18 each pair a padded 24.0f Icon with a Text, and only the two
                    // resource ids change between them.
                    IconComposables.Icon(IconResolver.painterResource(2131231158, composer, 0), null, SuspendValueAccessor.padding(LayoutSizes.size(Modifier.Companion, 24.0f), 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, composer, 440, 8);
                    TextComposables.Text(StringResources_androidKt.stringResource(2132017267, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    IconComposables.Icon(IconResolver.painterResource(2131231111, composer, 0), null, SuspendValueAccessor.padding(LayoutSizes.size(Modifier.Companion, 24.0f), 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, composer, 440, 8);
                    TextComposables.Text(StringResources_androidKt.stringResource(2132017530, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Cases 19 and 20 show the same icon and string. Case 19 uses the caption
                    // style and case 20 leaves the style null. The icon gets an 8.0f padding entry
                    // but no fixed size, unlike in cases 17 and 18.
                    IconComposables.Icon(IconResolver.painterResource(2131231571, composer, 0), null, SuspendValueAccessor.padding(Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, composer, 440, 8);
                    TextComposables.Text(StringResources_androidKt.stringResource(2132017302, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.caption, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 20: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    IconComposables.Icon(IconResolver.painterResource(2131231571, composer, 0), null, SuspendValueAccessor.padding(Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, composer, 440, 8);
                    TextComposables.Text(StringResources_androidKt.stringResource(2132017302, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(2132017503, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(2132017467, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                StatPickerState statPickerState = (StatPickerState) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                statPickerState.getClass();
                if ((changed & 6) == 0) {
                    // Makes the same changed-versus-changedInstance choice as case 11. StatPicker
                    // then receives the receiver's bits with 8 ORed in.
                    changed |= ((changed & 8) == 0 ? composer.changed(statPickerState) : composer.changedInstance(statPickerState)) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    StatPickerComposables.StatPicker(statPickerState, composer, (changed & 14) | 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Unlike the other cases, the ImageContentScope receiver is not null-checked. Its
                // change bits (changed & 14) go to coil3.compose.k.b, with every other argument
                // left null, 0 or false.
                ImageContentScope it = (ImageContentScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(it) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    coil3.compose.k.b(it, null, null, null, null, null, 0.0f, null, false, composer, changed & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    String stringResource = StringResources_androidKt.stringResource(2132018832, composer, 0);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    TextStyle textStyle = TextDefaults.styles.caption;
                    TextComposables.Text(stringResource, fillWidth, 0L, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130044);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(2132017321, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(2132017458, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(2132017223, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every $variant outside 0 to 28, including negative bytes.
                ColorBlender colorBlender = (ColorBlender) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                colorBlender.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(2132017225, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
