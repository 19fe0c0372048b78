package unnamed;

public final class EmitContinuation42 extends Continuation3 {
	public final StepCollector collector;
	public Object result;
	public int label;
	public StepRecord record;

	public EmitContinuation42(StepCollector collector, Continuation2 continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit marks this as a resumption, so emit continues from the stored
		// label.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
