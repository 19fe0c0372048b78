/*
 * Holds RatingCheck.checkRatingPrompt's state between suspensions: the public fields keep its
 * values across them, and label records its step. On resume, invokeSuspend stores the result, sets
 * label's sign bit, and calls the check again with null and this continuation.
 */
package unnamed;

public final class RatingPromptContinuation extends SuspendContinuation {
    public EngagementMoment flow;
    public RatingConfig owner;
    public EngagementMomentOccurrence scope;
    public PromptCollector collector;
    public PromptQuery query;
    public Object result;
    public int label;
    public final RatingCheck ratingCheck;

    public RatingPromptContinuation(RatingCheck ratingCheck, SuspendContinuation continuation) {
        super(continuation);
        this.ratingCheck = ratingCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.ratingCheck.checkRatingPrompt(null, this);
    }
}
