/*
 * Extends vz3 and nests an Observer interface that has no members.
 */
package unnamed;

public interface ObservableSource3 extends vz3 {
    public interface Observer {
    }
}
