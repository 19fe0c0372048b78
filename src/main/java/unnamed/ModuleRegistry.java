/*
 * Creates one KeyDefinition when the class loads and shares it as a static field.
 */
package unnamed;

/* Holds a shared KeyDefinition instance. */
public abstract class ModuleRegistry {
    public static final KeyDefinition defaultAdapter;

    static {
        ValueFactory valueFactory = new ValueFactory((byte) 23);
        defaultAdapter = new KeyDefinition(valueFactory, (byte) 1);
    }
}
