/*
 * Continuation for DownloadClient.downloadEntries. invokeSuspend records the resume result and
 * calls downloadEntries again, passing null as the first argument and this object as the
 * continuation. The public iterator, key, map and label fields are left for that method to read
 * and update.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapIteratorContinuation extends ContinuationImpl
{
    public Iterator iterator;
    public Object key;
    public Map map;
    public Object result;
    public int label;
    public final DownloadClient owner;
    
    public MapIteratorContinuation(final DownloadClient owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadEntries(null, this);
    }
}
