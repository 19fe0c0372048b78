/*
 * Holds a dispatcher, a started flag that begins false, and a listener list that starts new and
 * empty.
 */
package unnamed;

public final class ListenerDispatchState {
    public final Dispatcher dispatcher;
    public boolean started = false;
    public final ListenerList listeners = new ListenerList();

    public ListenerDispatchState(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
