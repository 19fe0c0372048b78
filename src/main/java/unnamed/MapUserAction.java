/*
 * Three map gestures, each with a byte priority: moving is 5 and both clicks are 10.
 */
package unnamed;

public enum MapUserAction {
    UserMovedMap(5),
    UserShortClickedMap(10),
    UserLongClickedMap(10);

    public final byte priority;

    MapUserAction(int priority) {
        this.priority = (byte) priority;
    }
}
