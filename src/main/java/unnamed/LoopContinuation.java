package unnamed;

public final class LoopContinuation extends Continuation3 {
    public int index;
    public Object result;
    public int label;
    public final TourRatingsPagingSource owner;

    public LoopContinuation(TourRatingsPagingSource tourRatingsPagingSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = tourRatingsPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so loadPage reuses this frame and its stored index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(null, this);
    }
}
