/*
 * A second name for CoroutineLauncher; both name one object.
 */
package unnamed

typealias CoroutineLaunch = CoroutineLauncher
