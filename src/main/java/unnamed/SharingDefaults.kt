package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** Sharing policy of the view model states: upstream stops 5 s after the last collector leaves. */
val defaultSharingStarted: SharingStarted = SharingStarted.WhileSubscribed(5_000)
