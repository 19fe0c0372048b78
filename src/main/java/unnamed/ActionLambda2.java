package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {
	public final byte kind;
	public final int defaults;
	public final Object argument;
	public final Modifier2 modifier;
	public final int changed;

	public ActionLambda2(byte kind, int defaults, int changed, Modifier2 modifier2, Object argument) {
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
		Modifier2 modifier2 = this.modifier;
		Object argument = this.argument;
		int defaults = this.defaults;
		// p1 is only cast-checked. Each case sets the lowest bit of changed before updateFlags and
		// passes defaults through unchanged.
		switch (kind) {
			case 0: {
				Function1 function1 = (Function1) argument;
				TaskHost composer = (TaskHost) p0;
				((Integer) p1).getClass();
				LoadingDots.LoadingDotsAnimation(defaults, BitFlags.updateFlags(changed | 1), composer, modifier2, function1);
				return Unit.INSTANCE;
			}
			case 1: {
				Function1 function12 = (Function1) argument;
				TaskHost composer2 = (TaskHost) p0;
				((Integer) p1).getClass();
				LoadingDots.CountedLoadingDots(defaults, BitFlags.updateFlags(changed | 1), composer2, modifier2, function12);
				return Unit.INSTANCE;
			}
			// Any kind other than 0 and 1 renders Label, so argument must be a String; the other
			// cases need a Function1.
			default: {
				String str = (String) argument;
				TaskHost composer3 = (TaskHost) p0;
				((Integer) p1).getClass();
				LabelView.Label(defaults, BitFlags.updateFlags(changed | 1), composer3, modifier2, str);
				return Unit.INSTANCE;
			}
		}
	}
}
