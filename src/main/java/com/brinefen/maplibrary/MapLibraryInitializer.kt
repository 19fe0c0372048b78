/*
 * Sets up the map library at app startup through androidx.startup. It fills the MapEnvironment
 * through a Hilt entry point, builds the Mapbox HTTP client module provider from it, starts the
 * Mapbox maps initializer, and then launches three observers in the environment's scope. The
 * injection must come first, because every later step reads the environment.
 */
package com.brinefen.maplibrary

import android.content.Context
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import com.mapbox.maps.loader.MapboxMapsInitializer
import com.mapbox.module.Mapbox_HttpClientModuleConfiguration
import dagger.hilt.android.EntryPointAccessors
import di.MapLibraryInitializerEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import mapenv.MapEnvironment
import mapenv.MapHttpClientModuleProvider

internal class MapLibraryInitializer : Initializer<Unit> {

    /**
     * Filled by the entry point's inject call in create; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var environment: MapEnvironment

    override fun create(context: Context) {
        val application = context.applicationContext ?: throw IllegalStateException()

        EntryPointAccessors
            .fromApplication(application, MapLibraryInitializerEntryPoint::class.java)
            .inject(this)

        // Installed before the Mapbox maps component is initialized below.
        Mapbox_HttpClientModuleConfiguration.setModuleProvider(
            MapHttpClientModuleProvider(
                environment
            )
        )

        AppInitializer.getInstance(context)
            .initializeComponent(MapboxMapsInitializer::class.java)

        // Each observer gets its own coroutine, so the three run concurrently instead of each
        // waiting for the one before it to finish.
        environment.scope.launch { environment.observeSettings() }
        environment.scope.launch { environment.observeUserState() }
        environment.scope.launch { environment.observeOfflineState() }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Declares no dependencies; the Mapbox initializer is started explicitly inside create
        // instead.
        return emptyList()
    }
}
