/*
 * An iterable element container that can produce a FrozenContainer through freeze.
 */
package unnamed

interface FreezableCollection : ElementContainer, Iterable<ContainerElement> {
    fun freeze(): FrozenContainer
}
