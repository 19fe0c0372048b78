/*
 * Declares an abstract subclass of hj6 with no members of its own.
 */
package unnamed;

public abstract class BaseStateHolder extends hj6 {}
