/*
 * Keeps the suspended state of ImageLoader.load: two refs, the last result and a step label.
 */
package unnamed;

public final class ImageLoaderLoadContinuation extends BaseContinuation {
    public ValueRef firstRef;
    public ValueRef secondRef;
    public Object result;
    public int label;
    public final ImageLoader owner;

    public ImageLoaderLoadContinuation(final ImageLoader imageLoader, final CompletionHandle completion) {
        super(completion);
        this.owner = imageLoader;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit while keeping the step bits, then re-enters load with this same
        // object.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
