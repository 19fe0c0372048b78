package unnamed;

import java.util.ArrayList;

public final class ListContinuation2 extends tb3 {
  public Object result;
  public int label;
  public final TypedHolder3 owner;
  public ArrayList items;

  public ListContinuation2(TypedHolder3 owner, tb3 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumed call, so submitStats continues from label.
    this.label = label | Integer.MIN_VALUE;
    return this.owner.submitStats(null, this);
  }
}
