/*
 * Three-argument function whose kind byte selects between a measure-and-layout step and a
 * composable helper. Both share one captured object.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class TransformLambda extends Lambda implements Function3 {
	public final byte kind;
	public final Object captured;

	public TransformLambda(Object captured, byte kind) {
		super(3);
		this.kind = kind;
		this.captured = captured;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		byte kind = this.kind;
		Object captured = this.captured;
		switch (kind) {
			case 0: {
				SizedImageBuilder subcomposeLayout = (SizedImageBuilder) obj;
				Measurable3 measurable = (Measurable3) obj2;
				long constraints = ((v73) obj3).a;
				// Measures the child with the given constraints, then lays out at the result's
				// originX and originY. Placement runs through a DispatchingFunction built from the
				// result and the captured ShapeStyle.
				AbstractSizedPainter measureResult = measurable.measure(constraints);
				return SizedImageBuilder.layout(subcomposeLayout, measureResult.originX, measureResult.originY, new DispatchingFunction(measureResult, (ShapeStyle) captured, (byte) 6));
			}
			// The calls to startReplaceGroup and endReplaceGroup bracket this branch. The captured object
			// is returned unchanged.
			default: {
				PairMatcher remember = (PairMatcher) obj;
				Composer composer = (Composer) obj2;
				((Number) obj3).intValue();
				composer.startReplaceGroup(955869654);
				Converter3 parameterConverter2 = (Converter3) captured;
				composer.endReplaceGroup();
				return parameterConverter2;
			}
		}
	}
}
