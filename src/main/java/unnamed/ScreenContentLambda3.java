/*
 * Compose content lambda that builds the layout of a text input. It sets a height from
 * textFieldState.g, adds line-limit and orientation-specific scroll modifiers that track the
 * moving selection end, chains the stored modifiers and the event processor, and hands them with a
 * child content lambda to a5g.b. When the composer can skip, it only skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda3 implements Function2 {
    public final gp9 textFieldState;
    public final dji textStyle;
    public final byte minLines;
    public final int maxLines;
    public final efi scrollerPosition;
    public final pgi value;
    public final crl visualTransformation;
    public final Modifier modifierAfterScroll;
    public final Modifier modifierBeforeMinSize;
    public final Modifier modifierAfterMinSize;
    public final Modifier trailingModifier;
    public final kt1 eventProcessor;
    public final lfi tabHolder;
    public final boolean isEnabled;
    public final Function1 callback;
    public final gmc indexLookup;
    public final zg4 viewState;

    public ScreenContentLambda3(gp9 textFieldState, dji textStyle, int minLines, int maxLines, efi scrollerPosition,
            pgi value, crl visualTransformation, Modifier modifierAfterScroll, Modifier modifierBeforeMinSize,
            Modifier modifierAfterMinSize, Modifier trailingModifier, kt1 eventProcessor, lfi tabHolder, boolean isEnabled,
            Function1 callback, gmc indexLookup, zg4 viewState) {
        this.textFieldState = textFieldState;
        this.textStyle = textStyle;
        // Narrowed to a byte, so only min line counts within the byte range are kept unchanged.
        this.minLines = (byte) minLines;
        this.maxLines = maxLines;
        this.scrollerPosition = scrollerPosition;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.modifierAfterScroll = modifierAfterScroll;
        this.modifierBeforeMinSize = modifierBeforeMinSize;
        this.modifierAfterMinSize = modifierAfterMinSize;
        this.trailingModifier = trailingModifier;
        this.eventProcessor = eventProcessor;
        this.tabHolder = tabHolder;
        this.isEnabled = isEnabled;
        this.callback = callback;
        this.indexLookup = indexLookup;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Content is emitted unless the low two flag bits equal 2 and the composer reports that it
        // may skip.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            gp9 state = this.textFieldState;
            float size = ((r35) state.g.getValue()).a;
            Modifier modifier = LayoutSizes.heightIn(Modifier.Companion, size, 0.0f, 2);
            byte minLines = this.minLines;
            int maxLines = this.maxLines;
            ok5.M(minLines, maxLines);
            dji textStyle = this.textStyle;
            // One min line with Integer.MAX_VALUE max lines is the unrestricted case and adds
            // nothing; any other limits add n28 built from the text style.
            if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
                modifier = modifier.W(new n28(textStyle, minLines, maxLines));
            }
            boolean changed = composer.changedInstance(state);
            Object remembered = composer.rememberedValue();
            // Rebuilt only when the state changed or the slot holds Composer.Companion.getEmpty(); otherwise the stored
            // instance is reused across passes.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new r0(state, (byte) 27);
                composer.updateRememberedValue(remembered);
            }
            // The remembered r0 is used as the Function0 handed to the scroll modifier.
            Function0 function = (Function0) remembered;
            efi scroller = this.scrollerPosition;
            yuc orientation = (yuc) scroller.f.getValue();
            pgi value = this.value;
            long selection = value.b;
            // Follow whichever end of the selection moved since the last pass
            int cursor = (int) (selection >> 32);
            long previousSelection = scroller.e;
            // Example: previous halves 2 and 5 and new halves 2 and 7; the high halves match and
            // the low halves differ, so the cursor is 7. If neither half changed, kii.g chooses.
            if (cursor == (int) (previousSelection >> 32)) {
                cursor = (int) (selection & 0xffffffffL);
                if (cursor == (int) (previousSelection & 0xffffffffL)) {
                    cursor = kii.g(selection);
                }
            }
            // Saved only after the comparison, so the next pass compares against this selection.
            scroller.e = value.b;
            a20 text = value.a;
            tvj transformed = hdl.a(visualTransformation, text);
            int ordinal = orientation.ordinal();
            Modifier scrollModifier;
            // Ordinal 0 picks fil and ordinal 1 picks u68; any other ordinal calls hvf.p and
            // returns null without emitting.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    hvf.p();
                    return null;
                }
                scrollModifier = new u68(scroller, cursor, transformed, function);
            } else {
                scrollModifier = new fil(scroller, cursor, transformed, function);
            }
            // Modifier order matters in Compose: size and line limits come first, then scrolling,
            // the stored modifiers and igi from the text style, with nyn.j adding the event
            // processor around the whole chain.
            a5g.b(nyn.j(efm.g(modifier).W(scrollModifier).W(modifierAfterScroll).W(this.modifierBeforeMinSize)
                            .W(new igi(textStyle)).W(modifierAfterMinSize).W(trailingModifier), eventProcessor),
                    b5n.y(1412697320, true,
                            new fi3(tabHolder, state, isEnabled, this.callback, value, indexLookup, viewState, maxLines,
                                    (byte) 0),
                            composer),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
