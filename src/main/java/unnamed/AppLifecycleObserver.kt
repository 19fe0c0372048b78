/*
 * An empty Kotlin interface: it has no members to implement.
 */
package unnamed

interface AppLifecycleObserver
