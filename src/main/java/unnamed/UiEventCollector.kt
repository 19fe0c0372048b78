/*
 * Dispatches each emitted value by the kind byte: 0 goes to handleEvent, 1 to mapAndEmit, and
 * anything else to showDialog. The fields are kept as Any? and cast only inside the chosen
 * handler. A collector therefore works only if its fields hold the types that handler casts to;
 * otherwise the first event throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// One collector class serves three event streams; `kind` selects which one is handled.
class UiEventCollector(
    val repository: Any?,
    val navigator: Any?,
    val launcher: Any?,
    val context: Any?,
    val onEvent: Any?,
    val activity: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds a kind-2 dialog collector; context and launcher arrive in swapped order but are
     * forwarded so each lands in its same-named field.
     */
    constructor(
        repository: PromptRepository,
        navigator: PromptHandler,
        context: Context,
        launcher: CoroutineScope,
        onEvent: ActivityHelper,
        activity: Activity,
    ) : this(repository, navigator, launcher, context, onEvent, activity, 2)

    /**
     * Kind-0 handler; each branch casts the one field it needs to that branch's type.
     */
    suspend fun handleEvent(event: ScreenEvent) {
        // This cast runs before the when, so activity must be a umh even for events that ignore
        // uiState.
        val uiState = (this.activity) as umh<*>
        when (event) {
            CallbackRequested -> ((this.repository) as Function0<*>).invoke()

            DialogRequested -> DialogLauncher.show(EventDialog(), (this.navigator) as androidx.fragment.app.FragmentActivity)

            UriRequested -> {
                val result = ((this.launcher) as UriProvider).request()
                // A null result ends the branch; only a non-null one reaches onAction wrapped in
                // UriAction.
                if (result != null) {
                    (uiState.value as EventViewModel).onAction.invoke(UriAction(result))
                }
            }

            ConfirmationRequested -> tza(this.context as Context, 0).apply {
                h(2132019656)
                d(2132018344)
            }.f(2132017487, ConfirmClickListener(uiState, 3.toByte()))
                .e(2132017443, null)
                .a()

            is ValueSelected -> ((this.onEvent) as (Any?) -> Any?).invoke(event.value)
        }
    }

    suspend fun showDialog(dialog: PromptEvent) {
        // These casts run before the when, so navigator and context must hold these types even for
        // CheckPrompt.
        val dialogHandler = (this.navigator) as PromptHandler
        val context = (this.context) as Context
        when (dialog) {
            CheckPrompt -> {
                val confirmed = withContext(
                    lha.a,
                    RepositoryBlock(
                        (this.repository) as PromptRepository,
                        null,
                        28.toByte()
                    )
                )
                // Only true sends PromptConfirmed; false does nothing, and a null or non-Boolean
                // result makes the cast throw.
                if (confirmed as Boolean) {
                    dialogHandler.onAction.invoke(PromptConfirmed)
                }
            }

            // PromptClickListener tags 0 to 3 each appear once across the TwoAction, SingleAction
            // and ThreeAction prompts; this one uses 0, beside a DefaultClickListener.
            TwoActionPrompt -> tza(context, 0).apply {
                h(2132017553)
                d(2132020060)
                a.g = TextSpans.toSpanned(context.getString(2132017239))
                a.h = PromptClickListener(dialogHandler, 0.toByte())
                a.i = TextSpans.toSpanned(context.getString(2132017294))
                a.j = DefaultClickListener(0.toByte())
                a()
            }

            SingleActionPrompt -> tza(context, 0).apply {
                h(2132017553)
                a.g = TextSpans.toSpanned(context.getString(2132017296))
                a.h = PromptClickListener(dialogHandler, 1.toByte())
                a.i = TextSpans.toSpanned(context.getString(2132017294))
                a.j = DefaultClickListener(0.toByte())
                a()
            }

            // The extra k and l assignments give this prompt two PromptClickListeners, with tags 2
            // and 3.
            ThreeActionPrompt -> tza(context, 0).apply {
                h(2132017553)
                d(2132020060)
                a.g = TextSpans.toSpanned(context.getString(2132017239))
                a.h = PromptClickListener(dialogHandler, 2.toByte())
                a.k = TextSpans.toSpanned(context.getString(2132017296))
                a.l = PromptClickListener(dialogHandler, 3.toByte())
                a.i = TextSpans.toSpanned(context.getString(2132017294))
                a.j = DefaultClickListener(0.toByte())
                a()
            }

            // The only showDialog branch that reads launcher, onEvent and activity, handing them
            // to ActivityClickListener with tag 4.
            ActivityPrompt -> tza(context, 0).apply {
                h(2132019743)
                d(2132019091)
            }.f(
                2132017503, ActivityClickListener(
                    (this@UiEventCollector.launcher) as CoroutineScope,
                    (this@UiEventCollector.onEvent) as ActivityHelper,
                    (this@UiEventCollector.activity) as Activity,
                    4.toByte()
                )
            ).a()

            InfoPrompt -> {
                val builder = tza(context, 0).apply {
                    h(2132020066)
                    d(2132019021)
                }.f(2132017502, DefaultClickListener(0.toByte()))
                // The info dialog cannot be dismissed by tapping outside or pressing back.
                builder.a.m = false
                builder.a()
            }
        }
    }

    /**
     * Kind-1 handler: maps each SourceItem through createItem and emits the whole list once to the
     * collector in navigator. Three items give three createItem calls with one shared date and the
     * same four values, then a single three-element emission. An empty list emits an empty list.
     */
    suspend fun mapAndEmit(list: List<*>) {
        val saveProgressUseCase = (this.repository) as SaveProgressUseCase
        // Read once, so all items of one emission share this date.
        val date = (saveProgressUseCase.dateSource as DateSource).current()
        // These three holders may be null, which passes null to createItem; the Float holder below
        // is cast without ?, so it must be present.
        val firstValue = (this.launcher) as cnh<*>?
        val secondValue = (this.context) as cnh<*>?
        val thirdValue = (this.onEvent) as cnh<*>?
        val fourthValue = (this.activity) as g6f<*>
        val items = list.map {
            saveProgressUseCase.createItem(
                it as SourceItem,
                firstValue?.value as Int?,
                secondValue?.value as Int?,
                thirdValue?.value as Int?,
                fourthValue.value as Float?,
                date,
            )
        }
        ((this.navigator) as FlowCollector<Any?>).emit(items)
    }

    override suspend fun emit(value: Any?) {
        when (this.kind.toInt()) {
            0 -> handleEvent(value as ScreenEvent)
            1 -> mapAndEmit(value as List<*>)
            else -> showDialog(value as PromptEvent)
        }
    }
}
