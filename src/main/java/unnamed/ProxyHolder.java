/*
 * Producer holder that gives its parent a fixed kind-3 ByteSwitchLambda. It returns a
 * FunctionStore wrapping the given function as its store.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProxyHolder extends ProducerHolder {
	public final FunctionStore store;

	public ProxyHolder(Function1 function1) {
		super(new ByteSwitchLambda((byte) 3));
		this.store = new FunctionStore(function1);
	}

	@Override
	public final ResultProducer getStore() {
		return this.store;
	}
}
