/*
 * Declares an interface with no members of its own that extends LayerBase.
 */
package unnamed;

public interface CommandProvider
extends LayerBase {

}
