package unnamed;

/**
 * Continuation for EmittingCollector.emit. It stores the result and re-enters emit with a null
 * value.
 */
public final class EmitContinuation33 extends Continuation3 {
    public Object result;
    public int labelBits;
    public final EmittingCollector owner;

    public EmitContinuation33(EmittingCollector collector, Continuation2 continuation2) {
        super(continuation2);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.labelBits |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
