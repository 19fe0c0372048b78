/*
 * Specializes KeyPairScheme for selection: events as public key, state as private key, callback as
 * key pair. The nested interfaces add no members.
 */
package unnamed

interface ItemSelectionContract : KeyPairScheme<ItemSelectionContract.SelectionEvents, ItemSelectionContract.SelectionState, ItemSelectionContract.SelectionCallback> {
    interface SelectionCallback : KeyPairScheme.KeyPair<SelectionEvents, SelectionState>
    interface SelectionState : KeyPairScheme.PrivateKey
    interface SelectionEvents : KeyPairScheme.PublicKey
}
