/*
 * A parameterless annotation; without @Target or @Retention, Kotlin's defaults apply.
 */
package unnamed

annotation class NavigationMarker
