/*
 * Function called with a TranslationAnimator that places the stored MeasuredSize by the stored
 * offset, with the kind picking which coordinate moves and in which direction. Kind 0 passes (0,
 * -offset) and kind 1 passes (-offset, 0) to placeWithDefaults. Any other kind calls placeAt with
 * (0, offset) and 0.0F. With an offset of 12 and kind 1, the call receives (-12, 0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Places the target shifted by the offset; the kind selects the direction.
public final class ViewTranslationAction implements Function1 {

    public final byte param;
    public final MeasuredSize target;
    public final int offset;

    public ViewTranslationAction(MeasuredSize target, int offset, byte kind) {
        param = kind;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object receiver) {
        byte acc = param;
        int amount = offset;
        MeasuredSize placed = target;
        TranslationAnimator animator = (TranslationAnimator) receiver;
        // Every branch returns Unit.INSTANCE, since the function only places the target and yields
        // no value.
        switch (acc) {
            case 0: {
                TranslationAnimator.placeWithDefaults(animator, placed, 0, -amount);
                return Unit.INSTANCE;
            }
            case 1: {
                TranslationAnimator.placeWithDefaults(animator, placed, -amount, 0);
                return Unit.INSTANCE;
            }
            default: {
                // Other kinds call placeAt directly, with a positive offset in the second
                // coordinate and an explicit 0.0F as the last argument.
                animator.placeAt(placed, 0, amount, 0.0F);
                return Unit.INSTANCE;
            }
        }
    }

}
