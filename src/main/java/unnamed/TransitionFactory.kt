/*
 * Builds enter and exit specs as TransitionTarget extensions; the enter spec also takes another
 * target. The default is TransitionDefaults.
 */
package unnamed

interface TransitionFactory {

    fun TransitionTarget.createEnterTransition(other: TransitionTarget): EnterSpec

    fun TransitionTarget.createExitTransition(): ExitSpec

    companion object {
        @OptIn(ExperimentalMarker6::class)
        val default: TransitionFactory = TransitionDefaults
    }
}
