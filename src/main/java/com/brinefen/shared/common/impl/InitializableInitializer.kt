/*
 * Runs every injected Initializable at app startup through androidx.startup. Hilt fills the
 * initializables set through an entry point. Each initialize call is wrapped so that a failure is
 * only logged as a warning and the remaining ones still run.
 */
package com.brinefen.shared.common.impl

import android.content.Context
import androidx.startup.Initializer
import com.brinefen.shared.diagnostics.impl.LoggingInitializer
import timber.log.Timber
import dagger.hilt.android.EntryPointAccessors
import unnamed.Initializable
import unnamed.InitializerConsumer

class InitializableInitializer : Initializer<Unit> {
    lateinit var initializables: Set<@JvmSuppressWildcards Initializable>

    override fun create(context: Context) {
        // This must run before the loop, because initializables is lateinit and reading it before
        // injection throws.
        EntryPointAccessors.fromApplication(context, InitializerConsumer::class.java)
            .injectInitializableInitializer(this)

        initializables.forEach { initializable ->
            runCatching {
                initializable.initialize()
            }.onFailure { throwable ->
                Timber.w(throwable, "Initializable ${initializable::class.simpleName} failed to initialize")
            }
        }
    }

    /**
     * androidx.startup creates these first, so logging is ready and migrations have run before any
     * Initializable starts.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(
            LoggingInitializer::class.java,
            StartupMigrationsInitializer::class.java,
        )
    }
}
