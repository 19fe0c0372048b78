/*
 * Holds one shared KeyDefinition, built from the standard content padding spec with tag 1.
 */
package unnamed;

public abstract class Defaults4 {
    public static final KeyDefinition definition;

    static {
        ContentPaddingSpec standardSpec = ContentPaddingSpec.standard;
        definition = new KeyDefinition(standardSpec, (byte) 1);
    }
}
