/*
 * Stores a source function, optional item, error and completion callbacks, a retry function and a
 * config, and attaches a block built over this holder as the handler of a dismiss listener kept in
 * state. Later update calls replace those values and signal the listener only when a reset is
 * needed.
 */
package unnamed

internal class StateHolder10(
    source: SourceFunction,
    onItem: Function1<Any?, Any?>?,
    onError: Function1<Any?, Any?>?,
    onComplete: Function1<Any?, Any?>?,
    onRetry: RetryFunction,
    config: pvj
) :
    gf4() {
    var source: Function1<Any?, Any?>
    var onComplete: Function1<Any?, Any?>?
    var onError: Function1<Any?, Any?>?
    var onItem: Function1<Any?, Any?>?
    var onRetry: Function0<Any?>
    var config: pvj
    var ready: Boolean
    val events: BlockRunner
    val state: DismissListener

    init {
        ready = true

        events = createBlockRunner(Int.MAX_VALUE)

        this.onItem = onItem
        this.onError = onError
        this.onComplete = onComplete
        this.source = source
        this.onRetry = onRetry
        this.config = config

        // The block is given this holder, so it is built only after every field above has been
        // assigned.
        val block = ReceiverSuspendLambda(
            this,
            null,
            12.toByte()
        )

        val outerDismissListener = DismissListenerImpl(
            null,
            null,
            null,
            HandlerDefaults.initial
        )
        outerDismissListener.handler = block
        o2(outerDismissListener)

        state = outerDismissListener
    }

    fun update(
        source: Function1<Any?, Any?>,
        onItem: Function1<Any?, Any?>?,
        onError: Function1<Any?, Any?>?,
        onComplete: Function1<Any?, Any?>?,
        onRetry: Function0<Any?>,
        config: pvj
    ) {
        // Evaluated against the previous values; the handler is reset only when
        // callback presence, readiness or the config changed.
        val configChanged = (this.onItem == null) != (onItem == null) ||
            (this.onError == null) != (onError == null) ||
            (this.onComplete == null) != (onComplete == null) ||
            !this.ready ||
            this.config != config

        // All fields are refreshed on every call, whether or not the handler is reset.
        this.source = source
        this.onItem = onItem
        this.onError = onError
        this.onComplete = onComplete
        // If ready was false, this update has already chosen a reset, and setting it true means
        // the next update resets only on a real change.
        this.ready = true
        this.onRetry = onRetry
        this.config = config

        if (configChanged) {
            // Example: onError going from null to a function resets the handler, while swapping
            // one non-null onItem for another with the same config does not.
            state.onDismissed()
        }
    }
}
