/*
 * Runs after five listed initializers, which App Startup creates first. create then injects the
 * environment through the Hilt entry point and registers it as an observer of its own remote
 * config repository. When the system reports an HTTP user agent, it also builds an image loader
 * with a user-agent call factory and publishes it in ImageLoaderHolder.
 */
package com.brinefen.tour.app.intializer

import android.content.Context
import androidx.startup.Initializer
import com.brinefen.tour.app.legacy.LegacyInitializer
import com.brinefen.tour.data.DataInitializer
import core.AppEnvironment
import dagger.hilt.android.EntryPointAccessors
import di.AppEntryPoint
import images.ImageLoader
import images.ImageLoaderHolder
import javax.inject.Inject
import kotlin.Unit
import network.UserAgentCallFactory
import util.LazyValue

class AppInitializer : Initializer<Unit> {

    /**
     * Set only by the entry-point inject call in create; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var environment: AppEnvironment

    /**
     * App Startup creates each listed initializer before create runs here. The list order is not
     * the run order, since LegacyInitializer itself pulls in DataInitializer first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            LoggingInitializer::class.java,
            WorkManagerInitializer::class.java,
            LegacyInitializer::class.java,
            DataInitializer::class.java,
            AppsFlyerInitializer::class.java,
        )
    }

    override fun create(context: Context) {
        val applicationContext = context.applicationContext ?: throw IllegalStateException()
        EntryPointAccessors.fromApplication(applicationContext, AppEntryPoint::class.java).inject(this)

        environment.firebaseRemoteConfigRepository.observers.add(environment)

        // Installs a global image loader whose call factory is set up with the system user agent.
        val userAgent = System.getProperty("http.agent")
        // With no http.agent property, no loader is built and ImageLoaderHolder keeps its current
        // value.
        if (userAgent != null) {
            val imageLoader = ImageLoader.ImageLoaderBuilder(context)
                .apply {
                    callFactory = LazyValue.of(UserAgentCallFactory(2, userAgent))
                }
                .build()

            // The holder is assigned under its class monitor, so this write is serialized with any
            // other code that locks the same object.
            synchronized(ImageLoaderHolder::class.java) {
                ImageLoaderHolder.imageLoader = imageLoader
            }
        }
    }
}
