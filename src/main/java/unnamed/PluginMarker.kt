/*
 * Empty interface tagged with InterfaceMarker, with no members of its own.
 */
package unnamed

@InterfaceMarker
interface PluginMarker
