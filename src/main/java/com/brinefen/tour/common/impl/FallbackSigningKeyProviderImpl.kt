/*
 * Returns the signing key from a native JNI function, which needs its library loaded before the
 * first call.
 */
package com.brinefen.tour.common.impl

import unnamed.SigningKeyProvider

class FallbackSigningKeyProviderImpl : SigningKeyProvider {
    override fun getSigningKey(): String = defaultSecretKey()

    private external fun defaultSecretKey(): String
}
