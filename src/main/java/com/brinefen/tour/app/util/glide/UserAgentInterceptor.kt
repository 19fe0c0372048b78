/*
 * Rebuilds each outgoing request, adding a User-Agent header when one was supplied and a fixed
 * Referer for one image host, then sends it on.
 */
package com.brinefen.tour.app.util.glide

import ad0.h_2

import uc0.a0_2
import uc0.f0_2
import uc0.k0_2

class UserAgentInterceptor(
    private val userAgent: String?,
) : a0_2 {
    override fun a(chain: h_2): k0_2 {
        val originalRequest = chain.e
        val builder = originalRequest.c()
        if (userAgent != null) {
            builder.c("User-Agent", userAgent)
        }

        // Requests to Wikimedia uploads carry an explicit referer
        if (originalRequest.a.d == "upload.wikimedia.org") {
            builder.c("Referer", "https://www.alpine-tours.example/")
        }

        // The request goes out with the added headers, and the response is returned untouched.
        val response = chain.b(f0_2(builder))

        return response
    }
}
