/*
 * Empty interface that carries only the ActivityMarker annotation and has no members to implement.
 */
package unnamed

@ActivityMarker
public interface MarkerContract2
