/*
 * Empty abstract base implementing MarkerContract, adding no members of its own.
 */
package unnamed;

public abstract class AbstractMarkerImpl implements MarkerContract {}
