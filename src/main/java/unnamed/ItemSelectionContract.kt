package unnamed

/**
 * Binds the selection events, state and callback types together under KeyPairScheme.
 */
interface ItemSelectionContract : KeyPairScheme<ItemSelectionContract.SelectionEvents, ItemSelectionContract.SelectionState, ItemSelectionContract.SelectionCallback> {
    interface SelectionCallback : KeyPairScheme.Callback<SelectionEvents, SelectionState>
    interface SelectionState : KeyPairScheme.State
    interface SelectionEvents : KeyPairScheme.Events
}
