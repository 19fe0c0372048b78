/*
 * Interface with no members whose type parameter must be SelfTyped of itself.
 */
package unnamed

interface BoundedType<BigType : SelfTyped<BigType>> {
}
