package unnamed;

public final class StateHolder9 {
    public final MutableValueFlow firstMutableState;
    public final MutableValueFlow firstState;
    public final MutableValueFlow secondMutableState;
    public final MutableValueFlow secondState;

    /**
     * Each mutable field and its read-only twin share one flow, so writes show in both. Both flows
     * start null.
     */
    public StateHolder9() {
        MutableValueFlow firstFlow = BrushFactory.createState(null);
        this.firstMutableState = firstFlow;
        this.firstState = firstFlow;
        MutableValueFlow secondFlow = BrushFactory.createState(null);
        this.secondMutableState = secondFlow;
        this.secondState = secondFlow;
    }
}
