/*
 * Packs many unrelated small jobs into one class: each constructor fixes the kind byte and fills
 * the untyped slots first, second and third, and each method casts those slots back to the types
 * its own kind stored. Roles include a Room-backed work progress store (delete, deleteAll), a Play
 * services account call (accept), a styled-attribute reader (getColorStateList through recycle),
 * two Compose state builders, an identity-based change chain (hasChanged), a cloneable event
 * record and two linked lists printed by toString. A method called on a holder built for another
 * kind meets slot contents of other types, so its casts can throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.accounts.Account
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Bundle
import android.os.RemoteException
import android.util.AttributeSet
import android.util.Patterns
import android.util.TypedValue
import androidx.work.impl.WorkDatabase_Impl
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour.TourRatingSource
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.io.Serializable
import java.util.Arrays
import java.util.Optional
import java.util.WeakHashMap
import java.util.concurrent.ScheduledFuture
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.Channel
import timber.log.Timber
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.MutableState

/**
 * Implements several unrelated interfaces at once; a method works only when the holder was built
 * with the kind whose slot types that method casts to.
 */
open class MultiStateHolder : StateContract, ServiceContract, WorkProgressStore, OnCompleteListener<Any>, RemoteCall<Any, Any> {

    // Selects the role of this holder; the meaning of the three slots depends on it.
    @JvmField
    val kind: Byte

    /**
     * Slot one; per kind it holds, for example, the Context (0, 3, 4, 8), the database (14), the
     * account (21), the list name (18, 20) or the watched state (9).
     */
    @JvmField
    var first: Any? = null

    /**
     * Slot two; for example the TypedArray (0), the delete-by-id statement (14), a list's head
     * node (18, 20), a list node's value (19) or the parent holder (9).
     */
    @JvmField
    var second: Any? = null

    /**
     * Slot three; for example a lazily created TypedValue (0), the delete-all statement (14), a
     * list's tail node (20), a list node's successor (19) or the state value snapshot (9).
     */
    @JvmField
    var third: Any? = null

    companion object {
        @JvmField
        var instance: MultiStateHolder? = null

        /**
         * Uses find, so a match anywhere inside text is enough; the whole string does not have to
         * be an address or URL.
         */
        @JvmStatic
        fun containsEmailOrUrl(text: String): Boolean =
            listOf(Patterns.EMAIL_ADDRESS, Patterns.WEB_URL).any { it.matcher(text).find() }

        /**
         * Builds a kind 0 attribute reader with defStyleRes fixed at 0; the caller must call
         * recycle once it has finished reading.
         */
        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): MultiStateHolder =
            MultiStateHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
    }

    /**
     * Kind 4: resolves the button-naming variant from remote config and exposes it as a mapped
     * flow in second, with a string resource flow in third. The context must be non-null, because
     * third reads a string from it.
     */
    constructor(context: Context?, features: RemoteFeatures) {
        kind = 4
        first = context
        // An empty config string is treated like a missing one, so both end with the default
        // variant.
        val configured = RemoteFeatures.config().getString(FeatureKey.TrackingButtonNaming.key).takeIf { it.isNotEmpty() }
        val namingState = if (configured != null) {
            val result = runCatching {
                // The raw value is wrapped in quotes so the decoder parses it as a JSON string
                // literal: the config value abc becomes the input "abc".
                RemoteFeatures.json.decodeFromString<ButtonNamingVariant>("\"" + configured + "\"")
            }
            // A decode failure is logged as a warning and replaced by the default variant; it is
            // not thrown.
            val failure = result.exceptionOrNull()
            if (failure == null) {
                RemoteFeatures.namingState(result.getOrThrow())
            } else {
                Timber.Forest.w(failure, "Unable to decode " + FeatureKey.TrackingButtonNaming.key)
                RemoteFeatures.namingState(ButtonNamingVariant.defaultVariant)
            }
        } else {
            RemoteFeatures.namingState(ButtonNamingVariant.defaultVariant)
        }
        // The source state flow is created here and referenced nowhere else, so the mapped flow
        // reflects the config value read at construction only.
        second = FlowOperators.map(MutableStateFlow(namingState), ButtonLabelTransform(this, 15.toByte()))
        third = MutableStateFlow((first as Context).getString(2132017553))
    }

    /**
     * Kind 21: stores the account, account type and options that accept later writes into the
     * remote request.
     */
    constructor(api: GmsAccountApi?, account: Account?, accountType: String?, options: Bundle?) {
        kind = 21
        first = account
        second = accountType
        third = options
    }

    /**
     * Starts a linked list called name: kind 20 uses a kind 19 holder as its head node, and any
     * other kind uses a ValueNode. second keeps the head and third the tail, and both point to the
     * same empty head at first.
     */
    constructor(name: String?, kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            20 -> {
                val head = MultiStateHolder(19.toByte())
                second = head
                third = head
                first = name
            }
            else -> {
                val head = ValueNode(23.toByte(), false)
                second = head
                third = head
                first = name
            }
        }
    }

    /**
     * Kind 15: keeps the event, a separate clone of it, and an empty list for further events that
     * clone() copies one by one.
     */
    constructor(event: TimedEvent) {
        kind = 15
        first = event
        second = event.clone()
        third = ArrayList<TimedEvent>()
    }

    /**
     * Kind 1: keeps config and clock and starts a fresh event buffer in third.
     */
    constructor(config: AppConfig, clock: TimeProvider) {
        kind = 1
        first = config
        second = clock
        third = EventBuffer(0.toByte())
    }

    /**
     * Generic form that stores any three values under a kind the caller chooses; onComplete
     * expects the pending-task registry, its String key and the scheduled future, in that order.
     */
    constructor(first: Any?, second: Serializable?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(provider: Optional<*>, repository: LocalRepository, scheduler: SyncScheduler) {
        kind = 7
        first = provider
        second = repository
        third = scheduler
    }

    constructor(client: NetworkClient?, layers: MapLayerStore?, session: UserSession) {
        kind = 13
        first = client
        second = layers
        third = session
    }

    /**
     * Kind 14: second holds the statement that delete binds a work spec id into, and third the
     * statement that deleteAll runs without arguments.
     */
    constructor(database: WorkDatabase_Impl?) {
        kind = 14
        first = database
        ProgressInsertAdapter(database, 4.toByte())
        second = DaoStatement(database, 2.toByte())
        third = DaoStatement(database, 3.toByte())
    }

    /**
     * Builds by kind alone: 12 gets an object registry, 15 gets two placeholder events and an
     * empty list, and 19 stays all-null as a bare list node. Every other kind gets three
     * WeakHashMaps, whose entries can be dropped once their keys are no longer strongly reachable.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            12 -> first = ObjectRegistry()
            15 -> {
                first = TimedEvent("", 0L, null)
                second = TimedEvent("", 0L, null)
                third = ArrayList<TimedEvent>()
            }
            19 -> {}
            else -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
        }
    }

    constructor(tours: TourStore, tracks: TrackStore, settings: TrackingSettings) {
        kind = 5
        first = tours
        second = tracks
        third = settings
    }

    constructor(tracks: TrackStore, photos: PhotoStore?, activities: ActivityStore) {
        kind = 6
        first = tracks
        second = photos
        third = activities
    }

    constructor(repository: RatingRepository, service: RatingService, context: Context?) {
        kind = 3
        second = repository
        third = service
        first = context
    }

    /**
     * Kind 0: third stays null until getFont first needs a TypedValue.
     */
    constructor(context: Context?, attributes: TypedArray?) {
        kind = 0
        first = context
        second = attributes
    }

    constructor(labels: LabelProvider, units: UnitProvider, formatters: FormatterProvider) {
        kind = 2
        first = labels
        second = units
        third = formatters
    }

    /**
     * Kind 8: third starts as an empty listener set next to the context and the location manager.
     */
    constructor(context: Context?, locationManager: LocationManager?) {
        kind = 8
        third = ListenerSet()
        first = context
        second = locationManager
    }

    /**
     * Kind 9: snapshots the state's current value in third so hasChanged can later compare by
     * identity; parent links to an enclosing holder, or is null at the root.
     */
    constructor(state: ValueState, parent: MultiStateHolder?) {
        kind = 9
        first = state
        second = parent
        third = state.value
    }

    /**
     * Deletes one work spec's progress row through the statement in second, inside a database
     * transaction that is traced as a Sentry child span.
     */
    override fun delete(workSpecId: String) {
        val statement = second as DaoStatement
        val database = first as WorkDatabase_Impl
        // A span is started only when a Sentry span is already active; otherwise span stays null
        // and every span call below is skipped.
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.WorkProgressDao")
        // The check runs before the statement is acquired, so a call from inside a suspending
        // transaction throws before anything is taken.
        database.assertNotSuspendingTransaction()
        val compiled = statement.acquire()
        // Binding indexes are 1-based, so the id fills the statement's first placeholder.
        compiled.bindString(1, workSpecId)
        try {
            database.beginTransaction()
            try {
                // setTransactionSuccessful runs only if the update returns normally; if the update
                // throws, endTransaction rolls the delete back and the span finishes without an OK
                // status.
                compiled.executeUpdateDelete()
                database.setTransactionSuccessful()
                span?.setStatus(SpanStatus.OK)
            } finally {
                database.endTransaction()
                span?.finish()
            }
        } finally {
            // Release sits in the outer finally, so the statement is handed back even when
            // beginTransaction or the update throws.
            statement.release(compiled)
        }
    }

    /**
     * Sends the kind 21 request over the binder: clientObject must be an AccountServiceClient
     * whose service is an AccountServiceProxy, and completion is a TaskCompletionSource that
     * travels wrapped in a callback binder.
     */
    @Throws(RemoteException::class)
    override fun accept(clientObject: Any, completion: Any) {
        val account = first as Account?
        val accountType = second as String?
        val options = third as Bundle?
        val client = clientObject as AccountServiceClient
        val source = completion as TaskCompletionSource<*>
        val service = client.service as AccountServiceProxy
        val callback = TaskResultCallback(source)
        val parcel = service.newRequestParcel()
        // The write order is callback, account, account type, options; the receiving side reads
        // parcel data in the order it was written, so reordering these lines breaks the call.
        ParcelWriter.writeBinder(parcel, callback)
        ParcelWriter.writeParcelable(parcel, account)
        parcel.writeString(accountType)
        ParcelWriter.writeParcelable(parcel, options)
        service.transactVoid(1, parcel)
    }

    /**
     * Follows the same transaction, span and release steps as delete, but runs the argument-free
     * statement in third, so nothing is bound before it executes.
     */
    override fun deleteAll() {
        val statement = third as DaoStatement
        val database = first as WorkDatabase_Impl
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.WorkProgressDao")
        database.assertNotSuspendingTransaction()
        val compiled = statement.acquire()
        try {
            database.beginTransaction()
            try {
                compiled.executeUpdateDelete()
                database.setTransactionSuccessful()
                span?.setStatus(SpanStatus.OK)
            } finally {
                database.endTransaction()
                span?.finish()
            }
        } finally {
            statement.release(compiled)
        }
    }

    /**
     * Deep copy is supported only for kind 15; every other kind throws CloneNotSupportedException.
     */
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        when (kind.toInt()) {
            15 -> {
                // The constructor clones the copied event once more for the copy's second, so the
                // copy's second is derived from first, not from this holder's second.
                val copy = MultiStateHolder((first as TimedEvent).clone())
                // Each listed event is cloned on its own, so the copy gets its own list of clones
                // rather than this holder's instances.
                for (event in third as ArrayList<TimedEvent>) {
                    (copy.third as ArrayList<TimedEvent>).add(event.clone())
                }
                return copy
            }
            else -> throw CloneNotSupportedException()
        }
    }

    /**
     * For a kind 0 holder, an attribute that names a resource is resolved through ColorResources
     * with the context. If the attribute is missing, holds resource id 0, or that lookup returns
     * null, it falls back to the TypedArray's own getColorStateList.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val attributes = second as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorResources.getColorStateList(first as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    /**
     * Works like getColorStateList, except that a non-zero resource id always returns the
     * DrawableResources result, even null, with no TypedArray fallback.
     */
    fun getDrawable(index: Int): Drawable? {
        val attributes = second as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                return DrawableResources.getDrawable(first as Context, resourceId)
            }
        }
        return attributes.getDrawable(index)
    }

    /**
     * Returns null, not the TypedArray's value, when the attribute is missing or holds resource id
     * 0.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = first as Context
                // Locks on the shared DrawableManager, so lookups through its resource manager run
                // one at a time.
                return synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * Loads a font only when the attribute holds a non-zero resource id and the context is not
     * restricted; otherwise returns null.
     */
    fun getFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            // One TypedValue is created lazily and kept in third, so later font loads on this
            // holder reuse it.
            var typedValue = third as TypedValue?
            if (typedValue == null) {
                typedValue = TypedValue()
                third = typedValue
            }
            val context = first as Context
            val tempValues = FontResources.tempTypedValue
            if (!context.isRestricted) {
                return FontResources.loadFont(context, resourceId, typedValue, style, callback, true, false)
            }
        }
        return null
    }

    /**
     * Walks up the parent chain: returns false only if every holder up to the root still holds its
     * exact snapshot instance. An equal but newly created value counts as changed, because ===
     * compares identity.
     */
    fun hasChanged(): Boolean {
        if ((first as ValueState).value === third) {
            val parent = second as MultiStateHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Builds the filter screen state for a kind 2 holder (labels in first, units in second,
     * formatters in third) from remembered Compose slots. Each rememberedValue call reads the next
     * slot in sequence, so the slots must be read in the same order on every composition; adding,
     * removing or reordering a remember block shifts every later slot.
     */
    fun rememberFilterState(
        selection: FilterSelection,
        onApply: Function1<*, *>,
        onReset: Function0<*>,
        composer: Composer,
    ): FilterScreenState {
        var loadingSlot = composer.rememberedValue()
        val empty = Composer.Empty
        if (loadingSlot === empty) {
            loadingSlot = MutableStates.of(false)
            composer.updateRememberedValue(loadingSlot)
        }
        val loadingState = loadingSlot as MutableState<Any?>
        val formatterState = StateCollectors.collect((third as FormatterProvider).formatterFlow(), composer, 0)
        // The draft starts as the selection instance itself and is changed only through the
        // setters below; the initial value is taken on the first composition only.
        var draftSlot = composer.rememberedValue()
        if (draftSlot === empty) {
            draftSlot = MutableStates.of(selection)
            composer.updateRememberedValue(draftSlot)
        }
        val draftState = draftSlot as MutableState<Any?>
        // A different selection instance makes a new SelectionSyncEffect, capturing that selection
        // and the draft state, which is launched with selection as its key, so the effect
        // restarts.
        val selectionChanged = composer.changedInstance(selection)
        var syncEffect = composer.rememberedValue()
        if (selectionChanged || syncEffect === empty) {
            syncEffect = SelectionSyncEffect(selection, draftState, null, 3.toByte())
            composer.updateRememberedValue(syncEffect)
        }
        Effects.launched(composer, selection, syncEffect as Function2<Any?, Any?, Any?>)
        // The formatters for the three range fields are rebuilt only when the collected formatter
        // value changes.
        val formatterChanged = composer.changed(formatterState.value as ValueFormatter)
        var formatterSlot = composer.rememberedValue()
        if (formatterChanged || formatterSlot === empty) {
            val formatter = formatterState.value as ValueFormatter
            formatterSlot = FormatterSet(
                Pairs.of(RangeField.PRIMARY, ValueFormatLambda(formatter, 29.toByte())),
                Pairs.of(RangeField.SECONDARY, RangeFormatLambda(formatter, 6.toByte())),
                Pairs.of(RangeField.TERTIARY, RangeFormatLambda(formatter, 7.toByte())),
            )
            composer.updateRememberedValue(formatterSlot)
        }
        val formatters = formatterSlot as FormatterSet
        val primaryDraft = draftState.value as FilterSelection
        // The setters capture only draftState, which keeps one instance for the life of the slot,
        // so each is created once and never rebuilt.
        var primarySetter = composer.rememberedValue()
        if (primarySetter === empty) {
            primarySetter = SelectionUpdateLambda(draftState, 15.toByte())
            composer.updateRememberedValue(primarySetter)
        }
        val primaryControl = RangeControls.rememberPrimary(primaryDraft, formatters, primarySetter as Function1<Any?, Any?>, composer)
        val secondaryDraft = draftState.value as FilterSelection
        var secondarySetter = composer.rememberedValue()
        if (secondarySetter === empty) {
            secondarySetter = SelectionUpdateLambda(draftState, 16.toByte())
            composer.updateRememberedValue(secondarySetter)
        }
        val secondaryControl = RangeControls.rememberSecondary(secondaryDraft, formatters, secondarySetter as Function1<Any?, Any?>, composer)
        val tertiaryDraft = draftState.value as FilterSelection
        var tertiarySetter = composer.rememberedValue()
        if (tertiarySetter === empty) {
            tertiarySetter = SelectionUpdateLambda(draftState, 17.toByte())
            composer.updateRememberedValue(tertiarySetter)
        }
        val tertiaryControl = RangeControls.rememberTertiary(tertiaryDraft, formatters, tertiarySetter as Function1<Any?, Any?>, composer)
        // The builder receives both the caller's selected items and the draft's, so it can set the
        // committed choice against the edited one.
        val options = FilterOptions.build(
            selection.selected,
            (draftState.value as FilterSelection).selected,
            first as LabelProvider,
            second as UnitProvider,
            composer,
            0,
        )
        // Range chips and group lists are recomputed only when the draft's ranges or group
        // selections change, as judged by composer.changed.
        val rangesChanged = composer.changed((draftState.value as FilterSelection).ranges)
        var rangeSlot = composer.rememberedValue()
        if (rangesChanged || rangeSlot === empty) {
            rangeSlot = ChipOptions.of((draftState.value as FilterSelection).ranges)
            composer.updateRememberedValue(rangeSlot)
        }
        val rangeOptions = rangeSlot as List<*>
        val groupsChanged = composer.changed((draftState.value as FilterSelection).groupSelections)
        var groupSlot = composer.rememberedValue()
        if (groupsChanged || groupSlot === empty) {
            // Every group in FilterGroups.all is kept, and its options are passed through selectIn
            // against the draft's group selections.
            groupSlot = FilterGroups.all.map { group ->
                FilterGroup(group.header, FilterGroups.selectIn((draftState.value as FilterSelection).groupSelections, group.options))
            }
            composer.updateRememberedValue(groupSlot)
        }
        val groupOptions = groupSlot as List<*>
        val loading = loadingState.value as Boolean
        // The non-short-circuit or makes all three change checks run on every composition;
        // composer.changed records its argument in a slot, so skipping a call would shift the
        // later slots.
        val handlerChanged = composer.changedInstance(selection) or composer.changed(onReset) or composer.changed(onApply)
        var handlerSlot = composer.rememberedValue()
        if (handlerChanged || handlerSlot === empty) {
            val handler = FilterChangeHandler(selection, onReset, onApply, loadingState, draftState, 0.toByte())
            composer.updateRememberedValue(handler)
            handlerSlot = handler
        }
        val onChange = handlerSlot as Function1<Any?, Any?>
        return FilterScreenState(loading, options, rangeOptions, primaryControl, secondaryControl, tertiaryControl, groupOptions, onChange)
    }

    /**
     * Builds the rating form state for a kind 3 holder (context in first, repository in second,
     * service in third), reading remembered slots in a fixed order as rememberFilterState does.
     */
    fun rememberRatingForm(
        tourId: Long,
        summary: TourSummary?,
        source: TourRatingSource,
        composer: Composer,
        changedFlags: Int,
    ): RatingFormState {
        val repository = second as RatingRepository
        var scopeSlot = composer.rememberedValue()
        val empty = Composer.Empty
        if (scopeSlot === empty) {
            // The coroutine scope is created once and kept for as long as this composition
            // position exists.
            scopeSlot = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as CompositionScope
        var channelSlot = composer.rememberedValue()
        if (channelSlot === empty) {
            channelSlot = ChannelFactory.create(Int.MAX_VALUE, null, null, 6)
            composer.updateRememberedValue(channelSlot)
        }
        val events = channelSlot as Channel<Any?>
        // The channel is remembered once, so the flow view is built on the first composition and
        // reused afterwards.
        val channelChanged = composer.changed(events)
        var flowSlot = composer.rememberedValue()
        if (channelChanged || flowSlot === empty) {
            flowSlot = ChannelFlows.asFlow(events)
            composer.updateRememberedValue(flowSlot)
        }
        val eventFlow = flowSlot as ValueFlow
        // A new tourId starts a new observation of that tour; the same id keeps the existing flow
        // and its collected state.
        val idChanged = composer.changed(tourId)
        var tourSlot = composer.rememberedValue()
        if (idChanged || tourSlot === empty) {
            tourSlot = repository.observeTour(tourId)
            composer.updateRememberedValue(tourSlot)
        }
        val tourState = StateCollectors.collectWithLifecycle(tourSlot as ValueFlow, null, null, composer, 48, 2)
        val loadedTour = tourState.value as TourDetailResult?
        val existingRating = loadedTour?.details?.ratingInfo?.userRating
        // Form fields start blank: 0 stars, an empty title and comment, no errors, no pending or
        // saved rating, and not submitting.
        var starsSlot = composer.rememberedValue()
        if (starsSlot === empty) {
            starsSlot = MutableIntValue(0)
            composer.updateRememberedValue(starsSlot)
        }
        val starsState = starsSlot as IntValueState
        var titleSlot = composer.rememberedValue()
        if (titleSlot === empty) {
            titleSlot = MutableStates.of("")
            composer.updateRememberedValue(titleSlot)
        }
        val titleState = titleSlot as MutableState<Any?>
        var titleErrorSlot = composer.rememberedValue()
        if (titleErrorSlot === empty) {
            titleErrorSlot = MutableStates.of(null)
            composer.updateRememberedValue(titleErrorSlot)
        }
        val titleErrorState = titleErrorSlot as MutableState<Any?>
        var commentSlot = composer.rememberedValue()
        if (commentSlot === empty) {
            commentSlot = MutableStates.of("")
            composer.updateRememberedValue(commentSlot)
        }
        val commentState = commentSlot as MutableState<Any?>
        var commentErrorSlot = composer.rememberedValue()
        if (commentErrorSlot === empty) {
            commentErrorSlot = MutableStates.of(null)
            composer.updateRememberedValue(commentErrorSlot)
        }
        val commentErrorState = commentErrorSlot as MutableState<Any?>
        var pendingSlot = composer.rememberedValue()
        if (pendingSlot === empty) {
            pendingSlot = MutableStates.of(null)
            composer.updateRememberedValue(pendingSlot)
        }
        val pendingState = pendingSlot as MutableState<Any?>
        var savedRatingSlot = composer.rememberedValue()
        if (savedRatingSlot === empty) {
            savedRatingSlot = MutableStates.of(null)
            composer.updateRememberedValue(savedRatingSlot)
        }
        val savedRatingState = savedRatingSlot as MutableState<Any?>
        var submittingSlot = composer.rememberedValue()
        if (submittingSlot === empty) {
            submittingSlot = MutableStates.of(false)
            composer.updateRememberedValue(submittingSlot)
        }
        val submittingState = submittingSlot as MutableState<Any?>
        // The form counts as modified unless stars, title and comment all match the saved rating.
        val savedRating = savedRatingState.value as UserRating?
        val modified: Boolean
        if (savedRating != null && starsState.getIntValue() == savedRating.stars) {
            val currentTitle = titleState.value as String
            val savedTitle = (savedRatingState.value as UserRating?)?.title ?: ""
            if (currentTitle == savedTitle) {
                val currentComment = commentState.value as String
                val savedComment = (savedRatingState.value as UserRating?)?.comment ?: ""
                modified = currentComment != savedComment
            } else {
                modified = true
            }
        } else {
            modified = true
        }
        // A new existing-rating instance, for example once the tour has loaded, rebuilds and
        // relaunches the sync effect with all the field states.
        val ratingChanged = composer.changedInstance(existingRating)
        var syncEffect = composer.rememberedValue()
        if (ratingChanged || syncEffect === empty) {
            syncEffect = RatingSyncEffect(existingRating, starsState, titleState, commentState, pendingState, savedRatingState, null, 2.toByte())
            composer.updateRememberedValue(syncEffect)
        }
        Effects.launched(composer, existingRating, syncEffect as Function2<Any?, Any?, Any?>)
        // canSubmit example: 3 stars, no saved rating (so modified is true) and both errors null
        // gives true; 0 stars gives false whatever else holds.
        val stars = starsState.getIntValue()
        val title = titleState.value as String
        val titleError = titleErrorState.value as String?
        val comment = commentState.value as String
        val commentError = commentErrorState.value as String?
        val canSubmit = starsState.getIntValue() > 0 && modified &&
            (titleErrorState.value as String?) == null && (commentErrorState.value as String?) == null
        val submitting = submittingState.value as Boolean
        // The header prefers the summary passed in. Without one, it is built from the loaded tour,
        // with an average rating only when rating info exists, and it is null while nothing has
        // loaded.
        val header: RatingHeader?
        if (summary != null) {
            header = RatingHeader(
                SummaryTitles.displayName(summary) ?: SummaryTitles.fallbackName(summary),
                summary.subtitle ?: "",
                repository.describe(summary.category),
                summary.rating,
                summary.thumbnail,
            )
        } else {
            val loaded = tourState.value as TourDetailResult?
            if (loaded != null) {
                val detail = loaded.details
                val info = detail.ratingInfo
                header = RatingHeader(
                    DetailTitles.displayName(detail) ?: DetailTitles.fallbackName(detail),
                    detail.subtitle,
                    repository.describe(detail.category),
                    if (info != null) RatingMath.average(info) else null,
                    detail.thumbnail(),
                )
            } else {
                header = null
            }
        }
        // Bits 7-9 of changedFlags carry the composition's change state for source.
        val inputsChanged = composer.changedInstance(this) or
            (((changedFlags and 0x380 xor 0x180) > 256 && composer.changed(source.ordinal)) || (changedFlags and 0x180) == 256) or
            composer.changedInstance(scope) or
            composer.changed(tourId) or
            composer.changedInstance(events)
        // Worked flags: with bits 7-9 equal to 0x100, source counts as changed without a slot
        // check; with 0x80 it counts as unchanged; with 0, changed(source.ordinal) decides. The
        // submit handler is rebuilt when any input changed.
        var submitSlot = composer.rememberedValue()
        if (inputsChanged || submitSlot === empty) {
            val handler = RatingSubmitHandler(
                events, starsState, titleState, titleErrorState, commentState, commentErrorState,
                this, source, scope, submittingState, savedRatingState, tourId, pendingState,
            )
            composer.updateRememberedValue(handler)
            submitSlot = handler
        }
        val onSubmit = submitSlot as Function1<Any?, Any?>
        return RatingFormState(stars, title, titleError, comment, commentError, canSubmit, submitting, header, eventFlow, onSubmit)
    }

    /**
     * Returns the TypedArray in second to the system; after this call, none of the attribute
     * getters on this holder may be used.
     */
    fun recycle() {
        (second as TypedArray).recycle()
    }

    /**
     * Appends a kind 19 node to a kind 20 list: the old tail in third gets the node as its
     * successor, then third moves to the new node. The node keeps the name in first and the value
     * in second, where toString reads them.
     */
    fun addHolder(value: Any?, name: String?) {
        val holder = MultiStateHolder(19.toByte())
        (third as MultiStateHolder).third = holder
        third = holder
        holder.second = value
        holder.first = name
    }

    /**
     * Completion handler for a holder built by the four-argument constructor: removes the key from
     * the registry's pending map under its lock and cancels the scheduled future, whatever the
     * task's outcome.
     */
    override fun onComplete(task: Task<Any>) {
        val registry = first as PendingTaskRegistry
        val key = second as String?
        val future = third as ScheduledFuture<*>
        synchronized(registry.pending) {
            registry.pending.remove(key)
        }
        // Passing false lets an already running scheduled task finish rather than interrupting it.
        future.cancel(false)
    }

    /**
     * Prints the linked lists: kind 18 lists values only, and kind 20 lists name=value pairs. For
     * example, a kind 20 holder named Point, after addHolder(3, "x") and addHolder(null, "y"),
     * prints Point{x=3, y=null}. Other kinds use the default Object form.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            18 -> {
                var separator = ""
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                // The head is an empty sentinel, so printing starts at its successor; an empty
                // list prints name{}.
                var node = (second as ValueNode).next as ValueNode?
                while (node != null) {
                    val value: Any? = node.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        // Wrapping the value in a one-element array lets deepToString print nested
                        // and primitive arrays, then the outer brackets are cut off: intArrayOf(1,
                        // 2) gives [[1, 2]] and appends [1, 2].
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.next as ValueNode?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            20 -> {
                var separator = ""
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                // The head's third is the first real node; a node without a name prints only its
                // value.
                var holder = (second as MultiStateHolder).third as MultiStateHolder?
                while (holder != null) {
                    val value = holder.second
                    builder.append(separator)
                    val name = holder.first as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.third as MultiStateHolder?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }
}
