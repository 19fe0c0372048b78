/*
 * Self-bounded interface whose nested Base and Ref take separate, unbounded BigType parameters.
 */
package unnamed

interface SelfTyped<BigType : SelfTyped<BigType>> {

	interface Base<BigType>

	interface Ref<BigType>
}
