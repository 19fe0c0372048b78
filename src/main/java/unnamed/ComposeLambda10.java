/*
 * Holds the arguments of a ContentComposables.b call. When invoked with a Composer and an Integer,
 * it calls ContentComposables.b again with the stored arguments, the given Composer and a mask
 * derived from changed, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeLambda10 implements Function2 {
    public final Modifier modifier;
    public final LayoutMeasurer2 shapePath;
    public final ArrangementSpec contentColor;
    public final AlignmentTypes.ShapeBuilder initialRadius;
    public final int finalRadius;
    public final int scaleFactor;
    public final ComposableLambda padding;
    public final int changed;
    public final byte defaults;

    public ComposeLambda10(Modifier modifier, LayoutMeasurer2 shapePath, ArrangementSpec contentColor, AlignmentTypes.ShapeBuilder initialRadius, int finalRadius, int scaleFactor, ComposableLambda padding, int changed, int defaults) {
        this.modifier = modifier;
        this.shapePath = shapePath;
        this.contentColor = contentColor;
        this.initialRadius = initialRadius;
        this.finalRadius = finalRadius;
        this.scaleFactor = scaleFactor;
        this.padding = padding;
        this.changed = changed;
        // defaults is narrowed to a byte, so only its low eight bits are kept; for example 0x100
        // is stored as 0.
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored changed mask is set before ChangedBits.L; for example 6 becomes 7.
        int updatedChanged = ChangedBits.L(this.changed | 1);
        ContentComposables.b(this.modifier, this.shapePath, this.contentColor, this.initialRadius, this.finalRadius, this.scaleFactor, this.padding, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
