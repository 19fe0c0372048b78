/*
 * Brings stored data up to version 13 by running registered migration steps one version at a time.
 * The handler's repository supplies and records the current version, and handler.preferences
 * supplies the steps. With no stored version, 13 is saved and nothing runs; at 13 or above nothing
 * happens.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class MigrationRunnerSuspend(
    val handler: CoroutineActionHandler,
) : suspend (CoroutineScope) -> Unit {

    // Runs every registered migration step from the stored version up to version 13.
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = handler.repository
        val currentVersion = repository.currentVersion()

        when {
            currentVersion == null -> repository.saveVersion(13)
            currentVersion >= 13 -> Unit
            else -> {
                // Steps starting below the current version are dropped; the mutable copy lets
                // finished steps be removed.
                val migrations = handler.preferences.get()
                    .filter { it.fromVersion >= currentVersion }
                    .toMutableSet()

                for (version in currentVersion until 13) {
                    val targetVersion = version + 1
                    // A snapshot is iterated so removal inside the loop is allowed; only a step
                    // from exactly version to version + 1 runs.
                    migrations.toList().forEach { migration ->
                        if (migration.fromVersion == version && migration.toVersion == targetVersion) {
                            Timber.Forest.d("Running migration $version -> $targetVersion")
                            try {
                                migration.migrate()
                            } catch (e: Exception) {
                                // Cancellation is rethrown so the coroutine still stops; other
                                // failures are logged and skipped.
                                if (e is CancellationException) {
                                    throw e
                                }
                                Timber.Forest.w(e, "Unable to run migration $version -> $targetVersion")
                            } finally {
                                migrations.remove(migration)
                            }
                        }
                    }
                    // Saved after each version even if its step failed or none matched, e.g.
                    // stored 11 saves 12, then 13.
                    repository.saveVersion(targetVersion)
                }
            }
        }
    }
}
