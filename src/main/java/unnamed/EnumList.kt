/*
 * Marks a List whose elements are all constants of one enum.
 */
package unnamed

interface EnumList<E : Enum<E>> : List<E>
