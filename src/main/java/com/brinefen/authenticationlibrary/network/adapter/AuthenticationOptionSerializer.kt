/*
 * Writes an authentication option as a flat JSON object. Username and password logins become
 * "login_username" and "login_password", and social options become "provider" and "token". The
 * serializer is typed on Any and casts its input itself.
 */
package com.brinefen.authenticationlibrary.network.adapter

import com.brinefen.authenticationlibrary.model.AuthenticationOption
import com.brinefen.authenticationlibrary.model.BrinefenLogin
import com.brinefen.authenticationlibrary.model.SocialAuthenticationOption
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class AuthenticationOptionSerializer : JsonSerializer<Any> {

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Null yields JSON null; a non-null value that is not an AuthenticationOption throws
        // ClassCastException here.
        val authOption = src as AuthenticationOption? ?: return JsonNull.INSTANCE

        val body = JsonObject()
        // Any other AuthenticationOption subtype matches no branch and is written as an empty
        // object {}.
        when (authOption) {
            is BrinefenLogin -> {
                body.addProperty("login_username", authOption.userName)
                body.addProperty("login_password", authOption.password)
            }
            is SocialAuthenticationOption -> {
                body.addProperty("provider", authOption.provider)
                body.addProperty("token", authOption.token)
            }
        }
        return body
    }
}
