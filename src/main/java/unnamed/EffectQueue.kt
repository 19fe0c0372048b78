package unnamed

/**
 * The one-off effects a screen state hands to its screen.
 */
interface EffectQueue

/** A state without effects. */
object NoEffects : EffectQueue
