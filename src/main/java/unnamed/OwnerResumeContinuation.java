package unnamed;

public final class OwnerResumeContinuation extends ContinuationFrame {
    public Object result;
    public int stateLabel;
    public final OwnerType owner;

    public OwnerResumeContinuation(OwnerType ownerType, ContinuationFrame continuationFrame) {
        this.owner = ownerType;
        super(continuationFrame);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resuming, so resumeWith continues from its saved
        // label.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, this);
    }
}
