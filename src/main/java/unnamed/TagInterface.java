/*
 * Declares a member-less interface visible only inside package unnamed.
 */
package unnamed;

interface TagInterface {
}
