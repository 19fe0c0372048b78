/*
 * Configures Glide to load URLs through an OkHttp client that carries the platform's default user
 * agent on every request via UserAgentInterceptor.
 */
package com.brinefen.tour.app.util.glide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader

import u10.a_2

import uc0.d0_2

class BrinefenGlideModule : a_2() {

    override fun a(
        context: Context,
        glide: Glide,
        registry: Registry,
    ) {
        // Can be null when the property is unset, and the interceptor then leaves the header
        // alone.
        val userAgent = System.getProperty("http.agent") // default Android User-Agent

        val client = d0_2.a_2()
            .a(UserAgentInterceptor(userAgent))
            .let { d0_2(it) }

        // Hands the OkHttp URL loader factory built on this client to the registry.
        registry.j(OkHttpUrlLoader.Factory(client))
    }
}
