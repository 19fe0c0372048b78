/*
 * A generic interface over three type parameters, declaring no members.
 */
package unnamed

interface Pipeline<D, E, V>
