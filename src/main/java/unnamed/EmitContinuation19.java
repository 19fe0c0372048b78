package unnamed;

public final class EmitContinuation19 extends Continuation3 {
	public Object result;
	public int label;
	public final SharedFlowCollector collector;

	public EmitContinuation19(SharedFlowCollector collector, Continuation2 continuation2) {
		super(continuation2);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks a resumption, so emit continues from its saved label instead of
		// starting over.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
