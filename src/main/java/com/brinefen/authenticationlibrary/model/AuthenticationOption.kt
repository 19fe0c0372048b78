/*
 * Sealed base type, so a `when` over authentication options can be exhaustive.
 */
package com.brinefen.authenticationlibrary.model

sealed class AuthenticationOption
