package unnamed;

public final
class ShowDialogContinuation extends tb3 {

    public int label;
    public Object result;
    public final DialogPresenter collector;

    public ShowDialogContinuation(DialogPresenter presenter, sb3 completion) {
        collector = presenter;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label, then re-enters showDialog with
        // this continuation and a null value.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.showDialog(null, this);
    }
}
