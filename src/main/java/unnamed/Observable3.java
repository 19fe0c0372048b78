/*
 * ValueSource subtype that adds no members of its own.
 */
package unnamed;

public interface Observable3 extends ValueSource {}
