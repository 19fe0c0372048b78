package unnamed

/**
 * A public-key scheme.
 * @param PublicK the type of the public key.
 * @param PrivateK the type of the private key.
 * @param KP the type of the keypair.
 */
interface KeyPairScheme<
    PublicK : KeyPairScheme.PublicKey,
    PrivateK : KeyPairScheme.PrivateKey,
    KP : KeyPairScheme.KeyPair<PublicK, PrivateK>,
    > : CryptoPrimitive {
    /** An interface representing a public key in the scheme. */
    interface PublicKey : TypedKeyStore<KeyKind>

    /** An interface representing a private key in the scheme. */
    interface PrivateKey : TypedKeyStore<KeyKind>

    /** An interface representing a keypair in the scheme. */
    interface KeyPair<PublicK : PublicKey, PrivateK : PrivateKey> : KeyMaterial
}
