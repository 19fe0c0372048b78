package unnamed

/**
 * Runs the app's startup migrations; StartupMigrationsInitializer calls it when the graph
 * provides one.
 */
interface MigrationRunner {
    fun runMigrations()
}
