/*
 * Writes an AuthenticationOption as a flat JSON object whose keys depend on its subtype. A
 * LoginOption gives login_username and login_password. A TokenOption gives provider and token. A
 * null source gives JSON null.
 */
package com.brinefen.shared.authentication.network.adapter

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import model.AuthenticationOption
import model.LoginOption
import model.TokenOption
import java.lang.reflect.Type

class AuthenticationOptionSerializer : JsonSerializer<AuthenticationOption> {
    override fun serialize(src: AuthenticationOption?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        src?.let {
            JsonObject().apply {
                // A subtype other than these two would produce an empty object {}.
                when (src) {
                    is LoginOption -> {
                        addProperty("login_username", src.username)
                        addProperty("login_password", src.password)
                    }
                    is TokenOption -> {
                        addProperty("provider", src.provider)
                        addProperty("token", src.token)
                    }
                }
            }
        } ?: JsonNull.INSTANCE
}
