package unnamed;

public final class ObservableFlag extends ToggleListener {
    public final StateFlowHolder flow;

    public ObservableFlag(BackInvokedHandler2 flag) {
        StateFlowHolder streamHolder = new StateFlowHolder(new Mapper(flag, (byte) 23));
        streamHolder.register(this);
        this.flow = streamHolder;
    }

    @Override
    public final void onChanged(boolean enabled) {
    }
}
