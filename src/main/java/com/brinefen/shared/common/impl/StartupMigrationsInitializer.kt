/*
 * At startup, fetches an optional migration runner from the Hilt graph and runs its migrations
 * only when one is bound; otherwise it does nothing. Logging is configured first.
 */
package com.brinefen.shared.common.impl

import android.content.Context
import androidx.startup.Initializer
import com.brinefen.shared.diagnostics.impl.LoggingInitializer
import dagger.hilt.android.EntryPointAccessors
import unnamed.OptionalProvider

class StartupMigrationsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        EntryPointAccessors.fromApplication(context, OptionalProvider::class.java)
            .getOptionalExtension().ifPresent { migrationRunner ->
                migrationRunner.runMigrations()
            }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(LoggingInitializer::class.java)
    }
}
