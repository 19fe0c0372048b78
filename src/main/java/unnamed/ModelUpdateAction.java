/*
 * Deferred action that captures touch details and, when invoked, forwards them to a call on the
 * captured target. Alongside them it passes a node derived from the captured layout state.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class ModelUpdateAction extends Lambda implements Function0 {
	public final kzb target;
	public final Modifier.Node layoutState;
	public final TouchSource source;
	public final long position;
	public final TouchResults results;
	public final int type;
	public final boolean inLayer;
	public final float distance;

	public ModelUpdateAction(kzb target, Modifier.Node layoutState, TouchSource source, long position, TouchResults results, int type, boolean inLayer, float distance) {
		super(0);
		this.target = target;
		this.layoutState = layoutState;
		this.source = source;
		this.position = position;
		this.results = results;
		this.type = type;
		this.inLayer = inLayer;
		this.distance = distance;
	}

	@Override
	public final Object invoke() {
		// The node is computed from the source's typeMask when the action is invoked, not when it
		// is constructed. The last argument passed is always false.
		int typeMask = this.source.typeMask();
		Modifier.Node nextState = IconResolver.nextState(this.layoutState, typeMask);
		float distance = this.distance;
		this.target.N1(nextState, this.source, this.position, this.results, this.type, this.inLayer, distance, false);
		return Unit.INSTANCE;
	}
}
