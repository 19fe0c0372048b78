/*
 * Suspension frame for BatchSender.sendBatch. It keeps the batch list, its iterator and the last
 * result between suspensions, and on resumption passes itself back into sendBatch.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratingContinuation extends ContinuationImpl {
  public BatchSender outer;
  public List items;
  public Iterator iterator;
  public Object result;
  public int label;
  public final BatchSender owner;

  public IteratingContinuation(BatchSender owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the high bit of label before re-entering sendBatch; the low bits still hold the resume
    // point.
    this.label |= 0x80000000;
    return BatchSender.sendBatch(owner, null, this);
  }
}
