package unnamed;

/**
 * Frame for loadDisplayName; name is kept here across suspension.
 */
public final class NamedContinuation extends Continuation3 {
    public String name;
    public Object result;
    public int label;
    public final LoginViewModel owner;

    public NamedContinuation(LoginViewModel loginViewModel, Continuation3 continuation) {
        super(continuation);
        this.owner = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadDisplayName to resume from label, not start over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadDisplayName(null, this);
    }
}
