/*
 * A member-less interface, usable only as a type in declarations.
 */
package unnamed

interface PhotoDto
