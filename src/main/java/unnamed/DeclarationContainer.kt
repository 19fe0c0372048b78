/*
 * Memberless interface, usable only as a shared type.
 */
package unnamed

interface DeclarationContainer
