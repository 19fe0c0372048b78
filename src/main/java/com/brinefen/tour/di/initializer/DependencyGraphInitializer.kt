package com.brinefen.tour.di.initializer

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import injection.AppComponent

/**
 * App Startup entry that resolves the Hilt component first.
 */
class DependencyGraphInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Resolves the application component; the instance itself is not used here
        val appComponent = EntryPoints.get(
            context.applicationContext ?: throw IllegalStateException(),
            AppComponent::class.java,
        )
    }

    /**
     * Empty, so it can run first; other initializers list it as a dependency.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
