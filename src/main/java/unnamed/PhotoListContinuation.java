/*
 * Saves the progress of loadPhotos across suspension: a name, the item list, a live iterator and a
 * timestamp, plus the last result and the step label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class PhotoListContinuation extends ContinuationImpl {
    public String name;
    public List items;
    public Iterator iterator;
    public long timestamp;
    public Object result;
    public int label;
    public final PhotoListProvider owner;

    public PhotoListContinuation(PhotoListProvider photoListProvider, Continuation continuation) {
        super(continuation);
        this.owner = photoListProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit without losing the step bits, then re-enters loadPhotos with this same
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPhotos(this);
    }
}
