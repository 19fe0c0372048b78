package unnamed

/** The state of an ad slot; [AdShowing] is the state while an ad is shown. */
interface AdState
