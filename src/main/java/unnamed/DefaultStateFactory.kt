/*
 * Abstract base whose create returns a new DefaultState each call.
 */
package unnamed

abstract class DefaultStateFactory {
    fun create(): Any = DefaultState()
}
