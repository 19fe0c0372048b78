/*
 * Adds no members: extends ObservableSource3 and nests a Callback observer type.
 */
package unnamed;

public interface RemoteSyncEngine extends ObservableSource3 {

    public interface Callback extends ObservableSource3.Observer {
    }
}
