/*
 * Data-reset task that calls b on dependencies with "SyncWorker" and cancels the held operation.
 * It then passes dependency values to gp5.y with the name "PruneWork", and finally clears, resets
 * or upserts each held store in declaration order.
 */
package unnamed

class PruneWorkerSync(
    val dependencies: cfm,
    val operation: CancellableRequest,
    val cache: AnalyticsTracker,
    val syncer: ListRepository,
    val syncCoordinator: PlaylistDao,
    val uploader: PermissionContext,
    val downloader: Downloader,
    val sessionStore: PoiSyncRepository,
    val notifier: Notifier,
    val logger: SyncLogger,
    val scheduler: WorkScheduler,
    val pendingWork: Clearable,
) : DataResetTask {
    override suspend fun doWork() {
        dependencies.b("SyncWorker")
        operation.cancel()
        val workDatabase = dependencies.c
        val configuration = dependencies.b
        val taskExecutor = dependencies.d
        // The steps run one after another in this suspend function, so an exception here or in any
        // later call skips every reset that follows.
        gp5.y(configuration.g, "PruneWork", taskExecutor.c(), q1c(workDatabase))
        cache.clear()
        syncer.reset()
        syncCoordinator.upsert()
        uploader.reset()
        downloader.reset()
        sessionStore.reset()
        notifier.reset()
        logger.reset()
        scheduler.reset()
        pendingWork.clear()
    }
}
