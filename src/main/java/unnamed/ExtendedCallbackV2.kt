/*
 * Interface that adds no members to those inherited from ExtendedCallback.
 */
package unnamed

internal interface ExtendedCallbackV2 : ExtendedCallback
