package unnamed

/** Schedules the favorites sync; run after login by AfterLoginWorker. */
interface FavoriteSyncScheduler {
    fun schedule()
}
