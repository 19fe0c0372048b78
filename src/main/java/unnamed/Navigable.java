/*
 * Interface that adds nothing beyond extending BaseMarker.
 */
package unnamed;

public interface Navigable extends BaseMarker {}
