/*
 * Declares a callback type as a zone repository over ZoneImpl values.
 */
package unnamed

interface Callback : ZoneRepository2<ZoneImpl>
