/*
 * ListBase with nothing added; passes builder and view straight through.
 */
package unnamed;

public final class ListHolder extends ListBase {
    public ListHolder(Point3 builder, PermissionContext view) {
        super(builder, view);
    }
}
