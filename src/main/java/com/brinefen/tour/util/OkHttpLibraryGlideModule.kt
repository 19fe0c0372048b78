/*
 * Registers Glide loaders from a library module. GlideUrl requests are served by an OkHttp client
 * obtained through GlideEntryPoint, and ImageModel values go through ImageModelLoader with a new
 * ImageModelResolver.
 */
package com.brinefen.tour.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule
import di.GlideEntryPoint
import image.ImageModel
import image.ImageModelLoader
import image.ImageModelResolver

class OkHttpLibraryGlideModule : LibraryGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // A missing application context aborts registration with IllegalStateException.
        val applicationContext = context.applicationContext ?: throw IllegalStateException()

        val apiInterface = gg.b_2.a(applicationContext, GlideEntryPoint::class.java)

        val okHttpClient = apiInterface.okHttpClient()
        registry.j(GlideUrl::class.java, OkHttpUrlLoader.Factory(okHttpClient))
        registry.j(ImageModel::class.java, ImageModelLoader.Factory(ImageModelResolver()))
    }
}
