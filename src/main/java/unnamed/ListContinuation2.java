/*
 * Continuation for TypedHolder3.submitStats: on resume it stores the result, sets the sign bit of
 * label and calls submitStats again with itself; the items field holds a list between suspensions.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation2 extends ContinuationImpl {
  public Object result;
  public int label;
  public final TypedHolder3 owner;
  public ArrayList items;

  public ListContinuation2(TypedHolder3 owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label = label | Integer.MIN_VALUE;
    return this.owner.submitStats(null, this);
  }
}
