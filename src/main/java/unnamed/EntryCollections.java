/*
 * Groups mutable raw lists of points, routes and notes with a title and description that both
 * start null.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryCollections {
    public final ArrayList points = new ArrayList();
    public final ArrayList routes = new ArrayList();
    public final ArrayList notes = new ArrayList();
    public String title;
    public String description;
}
