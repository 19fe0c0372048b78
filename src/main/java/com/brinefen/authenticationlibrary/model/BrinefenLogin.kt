/*
 * Username and password credentials, one kind of AuthenticationOption.
 */
package com.brinefen.authenticationlibrary.model

data class BrinefenLogin(
    val userName: String,
    val password: String,
) : AuthenticationOption()
