/*
 * Exposes a SearchIconCache state that callers can both read and reassign.
 */
package unnamed

interface StateHolder13 {
    var state: SearchIconCache
}
