/*
 * Supplies a Flow2 container through a single getter.
 */
package unnamed

interface ContainerProvider {
    fun getContainer(): Flow2
}
