/*
 * View model whose init builds two flows shared eagerly with null initial values, plus a collector
 * of its events launched in the same scope. stateFlow feeds uiStateFlow through stateResolver.
 * present only reads the current value of uiStateFlow during composition.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.SharingStarted

public class TimedStateHolder(stateSource: StateSource, stateResolver: StateResolver) : ComposeViewModel() {
    public val stateFlow: g6f
    public val uiStateFlow: g6f

    init {
        // Debounced, de-duplicated updates are shared as state, then resolved into the UI state.
        val debounced = fj5.l(stateSource.updates, TIMEOUT_MILLIS)
        val transformed = MergedFlow(debounced, 9)
        val comparator = MergedFunction2(8)
        // MergedFunction2(8) decides which consecutive values count as equal.
        val distinct = oz3.i(transformed, oz3.p, comparator)
        val mapped = MappedFlow(distinct, 0)
        val scope = gvn.p(this)
        val started = SharingStarted.Eagerly
        // Eager sharing starts collecting at construction, before any subscriber exists, and the
        // value stays null until the first emission.
        this.stateFlow = kt6.e(mapped, scope, started, null)
        // uiStateFlow depends on stateFlow, so stateFlow has to be assigned first.
        this.uiStateFlow = kt6.e(bt6.d(this.stateFlow, ResolverSuspendLambda(null, stateResolver, 6)), gvn.p(this), started, null)
        val events = this.events
        dj5.J(MergedFlowTransform(events, SwitchingSuspendLambda(this, null, 20), 3), gvn.p(this))
    }

    override fun present(composer: Composer): Any {
        composer.startReplaceGroup(1059828024)
        // The read value has to be a non-null TimedContent here, because the cast throws on null.
        val state = TimedUiState(w9g.g(this.uiStateFlow, composer, 0).value as TimedContent)
        composer.endReplaceGroup()
        return state
    }

    public companion object {
        public val TIMEOUT_MILLIS: Duration = 500.milliseconds
    }
}
