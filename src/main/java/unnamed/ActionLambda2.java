/*
 * Wraps one of three composable calls as a two-argument function that is invoked later with a
 * Composer and an Integer. The kind byte picks which call runs. The captured defaults, modifier
 * and argument are passed through as stored; only the changed flags are adjusted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionLambda2 implements Function2 {
	public final byte kind;
	public final int defaults;
	public final Object argument;
	public final Modifier modifier;
	public final int changed;

	public ActionLambda2(byte kind, int defaults, int changed, Modifier modifier2, Object argument) {
		this.kind = kind;
		this.defaults = defaults;
		this.argument = argument;
		this.modifier = modifier2;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		byte kind = this.kind;
		int changed = this.changed;
		Modifier modifier2 = this.modifier;
		Object argument = this.argument;
		int defaults = this.defaults;
		// Kind 0 calls LoadingDotsAnimation, kind 1 calls CountedLoadingDots, and any other value
		// calls Label. The argument is cast to a Function1 or a String to match, and a mismatched
		// type throws ClassCastException.
		switch (kind) {
			case 0: {
				Function1 function1 = (Function1) argument;
				Composer composer = (Composer) p0;
				((Integer) p1).getClass();
				// ORing with 1 sets the lowest bit before updateChangedFlags is applied, so a
				// stored 6 becomes 7.
				LoadingDots.LoadingDotsAnimation(defaults, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier2, function1);
				return Unit.INSTANCE;
			}
			case 1: {
				Function1 function12 = (Function1) argument;
				Composer composer2 = (Composer) p0;
				((Integer) p1).getClass();
				LoadingDots.CountedLoadingDots(defaults, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer2, modifier2, function12);
				return Unit.INSTANCE;
			}
			default: {
				String str = (String) argument;
				Composer composer3 = (Composer) p0;
				((Integer) p1).getClass();
				LabelView.Label(defaults, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer3, modifier2, str);
				return Unit.INSTANCE;
			}
		}
	}
}
