/*
 * Combines the callback, result and event contracts into one interface type.
 */
package unnamed

interface CombinedCallbacks :
    CallbackContract,
    ResultCallbacks,
    EventCallbacks
