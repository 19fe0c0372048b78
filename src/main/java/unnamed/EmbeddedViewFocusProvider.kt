/*
 * Functional interface whose single getter can be supplied by a lambda and is evaluated on each
 * call.
 */
package unnamed

public fun interface EmbeddedViewFocusProvider {

    public abstract fun getEmbeddedViewFocusRect(): y9f
}
