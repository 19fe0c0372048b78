/*
 * Declares a pair of Descriptor values, a primary and a secondary, that implementers must supply.
 */
package unnamed

interface DescriptorPair {
    fun primary(): Descriptor

    fun secondary(): Descriptor
}
