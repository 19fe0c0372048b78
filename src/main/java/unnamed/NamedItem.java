/*
 * Abstract ItemBase subtype whose name is fixed at construction, with no null check.
 */
package unnamed;

public abstract class NamedItem extends ItemBase {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
