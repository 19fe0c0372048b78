package unnamed

/**
 * Injectable ViewModel with a no-argument constructor and no state of its own.
 */
class ConfigHolder @Inject constructor()
    : ViewModel()
