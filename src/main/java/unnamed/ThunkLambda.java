/*
 * Wraps one Function0 callback and uses it in many places, with the type byte picking a branch of
 * invoke. Branches 0, 1, 2 and 10 are layout measure blocks: they take a scope, a measurable and
 * constraints, read a size or fraction from the callback, measure the child and return a layout
 * result. Branches 4, 5 and 7 are modifier factories that return a Modifier wired to the callback.
 * The other branches are composable contents that emit a FAB, buttons, an action row or a progress
 * indicator, and return Unit.INSTANCE. Every type from 13 up takes the default branch.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Dp;

// Layout and composable lambdas around one callback; type selects the call site.
public final class ThunkLambda implements Function3 {

    /**
     * Chosen branch. The one-argument constructor sets it to 6.
     */
    public final byte type;
    /**
     * Branch 9 replaces a null callback with a remembered default; every other branch uses it as
     * given.
     */
    public final Function0 callback;

    /**
     * Defaults to type 6, the action button row.
     */
    public ThunkLambda(Function0 function0) {
        this.type = (byte) 6;
        this.callback = function0;
    }

    public ThunkLambda(Function0 function0, byte b) {
        this.type = b;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte type = this.type;
        Function0 function0 = this.callback;
        switch (type) {
            case 0: {
                HoursFormatter scope = (HoursFormatter) obj;
                ProgressPainter measurable = (ProgressPainter) obj2;
                AbstractIterator constraints = (AbstractIterator) obj3;
                scope.getClass();
                measurable.getClass();
                // The child is measured with the incoming constraints unchanged; only the reported
                // height is scaled.
                Placeable placeable = measurable.measure(constraints.value);
                float height = placeable.height;
                // height scaled by the fraction the callback supplies
                int scaledHeight = Rounding.round(((Number) function0.invoke()).floatValue() * height);
                return HoursFormatter.layout(scope, placeable.width, scaledHeight, new PlaceLambda(placeable, scaledHeight));
            }
            case 1: {
                HoursFormatter scope = (HoursFormatter) obj;
                ProgressPainter measurable = (ProgressPainter) obj2;
                AbstractIterator constraints = (AbstractIterator) obj3;
                scope.getClass();
                measurable.getClass();
                // The callback returns a Dp, which roundToPx converts for the current density. The
                // layout height is fixed to that size, however tall the child measured.
                int size = scope.roundToPx(((Dp) function0.invoke()).getValue());
                Placeable placeable = measurable.measure(AbstractIterator.copy(constraints.value, 0, 0, size, size, 3));
                return HoursFormatter.layout(scope, placeable.width, size, new PlaceLambda(placeable, (byte) 2));
            }
            case 2: {
                HoursFormatter scope = (HoursFormatter) obj;
                ProgressPainter measurable = (ProgressPainter) obj2;
                AbstractIterator constraints = (AbstractIterator) obj3;
                scope.getClass();
                measurable.getClass();
                // The child is measured with constraints offset by -offset, and the layout grows
                // by the same amount. An offset of 16 and a child 100 high give a layout 116 high.
                int offset = scope.roundToPx(((Dp) function0.invoke()).getValue());
                Placeable placeable = measurable.measure(ConstraintMath.offset(constraints.value, 0, -offset, 1));
                return HoursFormatter.layout(scope, placeable.width, placeable.height + offset, new OffsetPlaceLambda(placeable, offset, (byte) 2));
            }
            case 3: {
                AnimatedScope scope = (AnimatedScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                    // Branches 3 and 8 emit the same Fab with the callback as its click action and
                    // differ only in content.
                    ComposableContent content = ActionFabContents.ICON;
                    FlowUtils.Fab(this.callback, null, false, null, null, content, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // This group wraps the whole modifier factory, so its remembered slot stays tied
                // to this call site.
                composer.startReplaceGroup(-756081143);
                IndicationProvider indication = (IndicationProvider) composer.consume(IndicationLocal.defaultValue);
                Action interactionSource = null;
                // A RippleProvider indication gets a null interaction source. Any other indication
                // gets a SharedEventBus that is created once, remembered and reused across
                // recompositions.
                if (indication instanceof RippleProvider) {
                    composer.startReplaceGroup(-1604682242);
                } else {
                    composer.startReplaceGroup(-1604549624);
                    Object current = composer.rememberedValue();
                    if (current == Composer.Companion.getEmpty()) {
                        current = new SharedEventBus();
                        composer.updateRememberedValue(current);
                    }
                    interactionSource = (Action) current;
                }
                // Closes the inner branch group; the second endReplaceGroup closes the group opened
                // with -756081143.
                composer.endReplaceGroup();
                // The clickable is built on Modifier.Companion, enabled, with the chosen source
                // and indication, and calls the callback on click.
                Modifier clickable = Clickables.clickable(Modifier.Companion, interactionSource, indication, true, null, this.callback);
                composer.endReplaceGroup();
                return clickable;
            }
            case 5: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                modifier.getClass();
                composer.startReplaceGroup(187772921);
                // The wrapper is rebuilt only when the callback's identity changes, so the
                // long-press modifier sees a stable function across recompositions.
                boolean matchesObject = composer.changedInstance(function0);
                Object current = composer.rememberedValue();
                if (matchesObject || current == Composer.Companion.getEmpty()) {
                    current = new DispatchingFunction0(function0, (byte) 5);
                    composer.updateRememberedValue(current);
                }
                Modifier result = LongPressModifiers.withLongPress(modifier, (Function0) current, composer);
                composer.endReplaceGroup();
                return result;
            }
            case 6: {
                ComposeSliderState uq = (ComposeSliderState) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                uq.getClass();
                // If bit 8 is clear the state is compared by identity, otherwise by equality. The
                // result fills bits 1 to 3 with 4 for changed or 2 for same.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changedInstance(uq) : composer.changed(uq)) ? 4 : 2;
                }
                if ((intValue & 0x13) != 18 || !composer.getSkipping()) {
                    boolean matchesObject = composer.changedInstance(function0);
                    Object current = composer.rememberedValue();
                    if (matchesObject || current == Composer.Companion.getEmpty()) {
                        current = new DispatchingFunction0(function0, (byte) 7);
                        composer.updateRememberedValue(current);
                    }
                    // The receiver's bits 1 to 3 move six places up into bits 7 to 9 for the
                    // callee; for example 4 becomes 256. The 0x380 mask drops every other bit.
                    AlertContent.showActionButtonRow((Function0) current, uq, composer, intValue << 6 & 0x380);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                modifier.getClass();
                composer.startReplaceGroup(-1551736891);
                boolean matchesObject = composer.changedInstance(function0);
                Object current = composer.rememberedValue();
                // Uses the same remembered-wrapper pattern as branch 5, here feeding a plain
                // clickable.
                if (matchesObject || current == Composer.Companion.getEmpty()) {
                    current = new DispatchingFunction0(function0, (byte) 22);
                    composer.updateRememberedValue(current);
                }
                Modifier result = Clickables.clickable(modifier, false, null, (Function0) current, 15);
                composer.endReplaceGroup();
                return result;
            }
            case 8: {
                AnimatedScope scope = (AnimatedScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                    FlowUtils.Fab(this.callback, null, false, null, null, FabContents.DEFAULT_FAB, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                AnimatedScope scope = (AnimatedScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                    // A null callback is swapped for a ProviderFunction created once per slot. The
                    // two group keys keep that remembered slot apart from the non-null path.
                    if (function0 == null) {
                        composer.startReplaceGroup(1628651764);
                        Object current = composer.rememberedValue();
                        if (current == Composer.Companion.getEmpty()) {
                            current = new ProviderFunction((byte) 4);
                            composer.updateRememberedValue(current);
                        }
                        function0 = (Function0) current;
                    } else {
                        composer.startReplaceGroup(468178623);
                    }
                    // One endReplaceGroup closes whichever group the branch above opened.
                    composer.endReplaceGroup();
                    Modifier padded = Paddings.paddingDefault(Modifier.Companion, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                    IconShape shape = IconShapes.DEFAULT;
                    // The Fab is 48 in size, inset by 4 on one side, and uses the surface-variant
                    // icon content.
                    FlowUtils.Fab(function0, LayoutSizes.size(padded, 48.0F), false, null, null, IconDefaults.SURFACE_VARIANT, composer,
                            1572864, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                HoursFormatter scope = (HoursFormatter) obj;
                ProgressPainter measurable = (ProgressPainter) obj2;
                AbstractIterator constraints = (AbstractIterator) obj3;
                float minHeight = ((Dp) function0.invoke()).getValue();
                long constraintsValue = constraints.value;
                // an unspecified (NaN) height falls back to zero
                int height = ConstraintMath.constrainHeight(!Formatter.areEqual(minHeight, Float.NaN) ? scope.roundToPx(minHeight) : 0, constraintsValue);
                // The height, already clamped into the incoming constraints by constrainHeight,
                // goes into one bound of a constraints copy. The layout then reports the child's
                // own measured size.
                Placeable placeable = measurable.measure(AbstractIterator.copy(constraints.value, 0, 0, height, 0, 11));
                return HoursFormatter.layout(scope, placeable.width, placeable.height, new PlaceLambda(placeable, (byte) 19));
            }
            case 11: {
                AnimatedScope scope = (AnimatedScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                    Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // Branches 11 and 12 both emit a full-width button that calls the callback: 11
                    // uses primary colours through primaryButton, and 12 uses secondary colours
                    // through PrimaryButton.
                    ComposeViewHelpers.primaryButton(this.callback, fullWidth, false, null, ButtonColorDefaults.PRIMARY, composer, 24624, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                AnimatedScope scope = (AnimatedScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                    Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    PrimaryButtons.PrimaryButton(this.callback, fullWidth, false, null, ButtonColorDefaults.SECONDARY, composer, 24624, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TransitionProvider ij = (TransitionProvider) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ij.getClass();
                if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                    // The default branch shows a progress indicator 38 high, driven by the
                    // callback.
                    ProgressComposables.ProgressIndicator(0, composer, LayoutSizes.height(Modifier.Companion, 38.0F), function0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
