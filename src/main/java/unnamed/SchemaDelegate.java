package unnamed;

/** An entry of a schema: its index, its name and its value, as TaggedValue passes them on. */
public abstract class SchemaDelegate {
    public final int index;
    public final String name;
    public final String value;

    public SchemaDelegate(int index, String name, String value) {
        this.index = index;
        this.name = name;
        this.value = value;
    }
}
