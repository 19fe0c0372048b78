package unnamed;

public final class TaggedValue extends SchemaDelegate {
    public TaggedValue(int index, String name, String value) {
        super(index, name, value);
    }
}
