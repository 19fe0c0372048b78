/*
 * Empty marker interface, covariant in R, so a holder of a subtype result also counts as a holder
 * of its supertype.
 */
package unnamed

interface ResultHolder2<out R>
