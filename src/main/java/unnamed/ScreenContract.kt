/*
 * Binds the screen's state, event and effect types into KeyPairScheme, with effects typed as a
 * KeyPair of state and event.
 */
package unnamed

interface ScreenContract:
    KeyPairScheme<ScreenContract.ScreenState, ScreenContract.ScreenEvent, ScreenContract.ScreenEffect> {
    interface ScreenState: KeyPairScheme.PublicKey

    interface ScreenEvent: KeyPairScheme.PrivateKey

    interface ScreenEffect: KeyPairScheme.KeyPair<ScreenState, ScreenEvent>
}
