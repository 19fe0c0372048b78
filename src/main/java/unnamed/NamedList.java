/*
 * Named item that also keeps a reference to the list of child items it was given.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedList extends NamedItem
{
    public final ArrayList items;

    public NamedList(String viewName, ArrayList items) {
        super(viewName);
        this.items = items;
    }
}
