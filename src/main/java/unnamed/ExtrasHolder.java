/*
 * Empty interface whose only member is the empty nested Extra interface.
 */
package unnamed;

public interface ExtrasHolder {
	interface Extra {
	}
}
