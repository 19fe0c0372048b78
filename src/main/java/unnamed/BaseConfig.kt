/*
 * Marker interface extending ConfigSource that adds no members of its own.
 */
package unnamed

interface BaseConfig : ConfigSource
