/*
 * Suspension frame for SourceFlow.collect. Resuming records the result, ORs -2147483648
 * (Integer.MIN_VALUE, the sign bit) into label, and re-enters collect with this frame.
 */
package unnamed;

public final class SuspendCallAdapter extends SuspendFrame
{
    public Object result;
    public int label;
    public final SourceFlow owner;

    public SuspendCallAdapter(SourceFlow owner, ResumeTarget cont)
    {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result =obj;
        this.label=this.label|-2147483648;
        return this.owner.collect(null, this);
    }
}
