/*
 * A member-less interface; implementers need provide nothing.
 */
package unnamed;

public interface RadarUpdater {
}
