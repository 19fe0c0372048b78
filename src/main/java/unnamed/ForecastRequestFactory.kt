package unnamed

interface ForecastRequestFactory {
    /**
     * May return null, so callers must handle the case where no flow is created.
     */
    fun createRequest(
        id: Long,
        fragmentContainerId: qf9,
        backStackEntryCount: ComposeViewState,
    ): ForecastFlow?
}
