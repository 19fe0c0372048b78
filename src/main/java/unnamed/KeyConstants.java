/*
 * Holds one shared KeyDefinition, created at class load from a ValueFactory and a fixed byte.
 */
package unnamed;

public abstract class KeyConstants {
    public static final KeyDefinition KEY = new KeyDefinition(new ValueFactory((byte) 24), (byte) 1);
}
