/*
 * Annotation class without parameters; it only marks what it annotates.
 */
package unnamed

annotation class DefinitionMarker
