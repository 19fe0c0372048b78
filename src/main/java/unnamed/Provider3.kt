/*
 * Functional interface whose single method returns a ProvidedValue, so lambdas can implement it.
 */
package unnamed

fun interface Provider3 {

	fun provide(): ProvidedValue
}
