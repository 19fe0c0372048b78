/*
 * Single-method interface: isValid reports a yes-or-no check whose rule each implementation
 * defines.
 */
package unnamed;

public interface Validatable {
    boolean isValid();
}
