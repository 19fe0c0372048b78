/*
 * Marker subtype of ValueProvider that adds no members of its own.
 */
package unnamed;

public interface ResourceSource extends ValueProvider {}
