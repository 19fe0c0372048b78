/*
 * Specializes TypeMarker11 to Object without adding members.
 */
package unnamed;

public interface ObjectSource extends TypeMarker11<Object> {
}
