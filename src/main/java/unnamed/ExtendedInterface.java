/*
 * Extends BaseInterface without adding any members of its own.
 */
package unnamed;

public interface ExtendedInterface extends BaseInterface {
}
