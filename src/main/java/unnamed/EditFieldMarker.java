/*
 * Empty package-private marker interface; implementing it adds no members or behavior.
 */
package unnamed;

interface EditFieldMarker {
}
