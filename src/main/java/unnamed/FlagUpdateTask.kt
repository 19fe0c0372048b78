/*
 * Runs one of several small coroutine bodies, chosen by the byte kind fixed at construction,
 * through the suspend-lambda protocol: invoke calls create to copy the captured fields into a
 * fresh task, then calls invokeSuspend on that copy. Each body reads its inputs from the shared
 * slots stateHolder, flagValue and extraValue, whose types depend on the kind and are restored by
 * casts. Suspending kinds set resumed just before their one suspending call and return
 * COROUTINE_SUSPENDED, so when the task resumes invokeSuspend only rethrows a failed result and
 * finishes. Kinds 1 and 7 never suspend and use resumed as a captured boolean instead.
 */
package unnamed

import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.datetime.Clock
import androidx.compose.runtime.snapshotFlow

// One coroutine class for several call sites; stateIndex picks the body that runs.
@Suppress("UNCHECKED_CAST")
class FlagUpdateTask : SuspendLambda, Function2<Any?, Any?, Any?> {
  val stateIndex: Byte
  /**
   * Main object for the kind: a toggle target, coroutine scope, screen model, worker, event
   * channels, animated value or list item. Kinds 2 and 7 receive it from create's value argument
   * rather than from a constructor.
   */
  var stateHolder: Any? = null
  /**
   * Boolean input for every kind, used differently by each; for example it picks the event sink in
   * kind 5 and the animation target in kind 6.
   */
  val flagValue: Boolean
  val extraValue: Any?
  var resumed = false

  /**
   * Kind 1 stores firstFlag in resumed, so for this kind that field holds data rather than
   * progress state.
   */
  constructor(
    first: ToggleTarget,
    firstFlag: Boolean,
    flag: Boolean,
    second: ToggleTarget,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    stateIndex = 1
    stateHolder = first
    resumed = firstFlag
    flagValue = flag
    extraValue = second
  }

  /**
   * Generic form used for kinds 0, 5 and 6, which share the same slot layout; resumed starts out
   * false.
   */
  constructor(kind: Byte, completion: Continuation<Any?>?, holder: Any?, extra: Any?, flag: Boolean) :
      super(2, completion) {
    stateIndex = kind
    stateHolder = holder
    flagValue = flag
    extraValue = extra
  }

  constructor(worker: Worker, input: TaskInput, flag: Boolean, completion: Continuation<Any?>?) :
      super(2, completion) {
    stateIndex = 4
    stateHolder = worker
    extraValue = input
    flagValue = flag
  }

  constructor(flag: Boolean, model: ScreenModel, callbackState: MutableStateHolder, completion: Continuation<Any?>?) :
      super(2, completion) {
    stateIndex = 3
    flagValue = flag
    stateHolder = model
    extraValue = callbackState
  }

  /**
   * Kind 2 sets no stateHolder here; create fills it with the scope handed to the lambda.
   */
  constructor(flag: Boolean, controller: ListController, completion: Continuation<Any?>?) : super(2, completion) {
    stateIndex = 2
    flagValue = flag
    extraValue = controller
  }

  /**
   * Kind 7 keeps flagged in resumed and the selected-id set in extraValue; the list item arrives
   * later through create.
   */
  constructor(flagged: Boolean, selectedIds: Set<*>, flag: Boolean, completion: Continuation<Any?>?) :
      super(2, completion) {
    stateIndex = 7
    resumed = flagged
    extraValue = selectedIds
    flagValue = flag
  }

  /**
   * Copies the captured slots into a new task of the same kind, so each invocation starts with its
   * own progress state. resumed is copied only for kinds 1 and 7, where it carries data.
   */
  override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
    val kind = stateIndex
    val flag = flagValue
    val extra = extraValue
    when (kind.toInt()) {
      0 -> return FlagUpdateTask(0.toByte(), completion, stateHolder as ToggleTarget?, extra as Map<*, *>?, flagValue)
      1 -> return FlagUpdateTask(stateHolder as ToggleTarget, resumed, flagValue, extra as ToggleTarget, completion)
      2 -> {
        val task = FlagUpdateTask(flag, extra as ListController, completion)
        task.stateHolder = value
        return task
      }
      3 -> return FlagUpdateTask(flag, stateHolder as ScreenModel, extra as MutableStateHolder, completion)
      4 -> return FlagUpdateTask(stateHolder as Worker, extra as TaskInput, flag, completion)
      5 -> return FlagUpdateTask(5.toByte(), completion, stateHolder as EventChannels?, extra as PendingEvent?, flagValue)
      6 -> return FlagUpdateTask(6.toByte(), completion, stateHolder as AnimatedFloat?, extra as AnimationConfig?, flagValue)
      else -> {
        val task = FlagUpdateTask(resumed, extra as Set<*>, flag, completion)
        task.stateHolder = value
        return task
      }
    }
  }

  /**
   * Kinds 0 to 6 take a CoroutineScope as the first argument and kind 7 takes a nullable ListItem.
   * The return value is whatever invokeSuspend returns, which may be COROUTINE_SUSPENDED.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? =
      when (stateIndex.toInt()) {
        0, 1, 2, 3, 4, 5, 6 ->
            (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as FlagUpdateTask).invokeSuspend(Unit)
        else -> (create(p1 as ListItem?, p2 as Continuation<Any?>) as FlagUpdateTask).invokeSuspend(Unit)
      }

  override fun invokeSuspend(result: Any?): Any? {
    val kind = stateIndex
    val flag = flagValue
    val extra = extraValue
    when (kind.toInt()) {
      0 -> {
        val suspended = COROUTINE_SUSPENDED
        if (resumed) {
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val target = stateHolder as ToggleTarget
          // Parameters are only passed on while the flag is set; otherwise an empty map is used.
          val parameters: Map<*, *>? = if (flag) extra as Map<*, *>? else EmptyMaps.EMPTY
          // Set before the call so that, if the call suspends, the resumed pass takes the first
          // branch instead of applying the parameters again.
          resumed = true
          if (target.applyParameters(parameters, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      1 -> {
        ResultChecks.throwOnFailure(result)
        val first = stateHolder as ToggleTarget
        val firstFlag = resumed
        // Example: with firstFlag false and flag true, both targets become active. notifyChanged
        // fires only for a target whose state actually changes.
        val firstActive = firstFlag || flag
        if (first.active != firstActive) {
          first.active = firstActive
          first.notifyChanged()
        }
        val second = extra as ToggleTarget
        val secondActive = firstFlag || flag
        if (second.active != secondActive) {
          second.active = secondActive
          second.notifyChanged()
        }
        return Unit
      }
      2 -> {
        val controller = extra as ListController
        val scope = stateHolder
        val suspended = COROUTINE_SUSPENDED
        if (resumed) {
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          if (flag) {
            val counter = Counter(0)
            // Starts a side job that shares the counter with the collector below, then suspends
            // while collecting the snapshotFlow of values read from the controller.
            CoroutineLaunch.launch(scope as CoroutineScope, null, null, SuspendBlock(controller, counter, null, 16.toByte()), 3)
            val stream = snapshotFlow(ValueReader(controller, 0.toByte()))
            val collector = ValueCollector(counter, controller, 4.toByte())
            // The scope is used only by the launch above, so the reference is dropped before the
            // collect suspends.
            stateHolder = null
            resumed = true
            if (stream.collect(collector, this) === suspended) {
              return suspended
            }
          }
        }
        return Unit
      }
      3 -> {
        val suspended = COROUTINE_SUSPENDED
        if (resumed) {
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          if (flag) {
            val repository = (stateHolder as ScreenModel).repository
            val now = Clock.System.now()
            resumed = true
            if (repository.record(now, this) === suspended) {
              return suspended
            }
          }
        }
        // Reached both after record finishes and directly when flag is false, so the callback
        // currently held in the state runs on every path that does not throw.
        val callbackState: StateHolder = extra as MutableStateHolder
        (callbackState.value as Function0<*>).invoke()
        return Unit
      }
      4 -> {
        val suspended = COROUTINE_SUSPENDED
        if (resumed) {
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val dispatcher = (stateHolder as Worker).dispatcher
          val block = ScopedBlock(extra as TaskInput, flag, null, 18.toByte())
          resumed = true
          if (SuspendHelpers.withContext(dispatcher, block, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      5 -> {
        val suspended = COROUTINE_SUSPENDED
        if (resumed) {
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val channels = stateHolder as EventChannels
          // When flag is true the event goes to primary; when it is false it goes to secondary.
          val sink = (if (flag) channels.primary else channels.secondary) as EventSink
          val event = extra as PendingEvent
          resumed = true
          if (sink.emit(event, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      6 -> {
        val suspended = COROUTINE_SUSPENDED
        if (resumed) {
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val animated = stateHolder as AnimatedFloat
          // Example: flag true animates to 1.0 and flag false to 0.8, using the captured animation
          // config.
          val targetValue = if (flag) 1.0f else 0.8f
          val config = extra as AnimationConfig
          resumed = true
          if (AnimatedFloat.animateTo(animated, targetValue, config, null, null, this, 12) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      else -> {
        // An item that is not an ActivityItem, including null, is returned unchanged.
        var item = stateHolder as ListItem?
        ResultChecks.throwOnFailure(result)
        if (item is ActivityItem) {
          // Rebuilds the activity entry with updated flagged/selected state.
          val identifier: UserActivityIdentifierParcelable = item.identifier
          val flagged = resumed
          // Example: with the id set {A}, an item whose identifier is B and flag false gives
          // selected false. With flag true, every item would be selected.
          val selected = (extra as Set<*>).contains(identifier) || flag
          val id = item.id
          val title = item.title
          val subtitle = item.subtitle
          val primaryText = item.primaryText
          val secondaryText = item.secondaryText
          val leadingImage = item.leadingImage
          val name = item.name
          val description = item.description
          val firstStat = item.firstStat
          val secondStat = item.secondStat
          val thirdStat = item.thirdStat
          val trailingImage = item.trailingImage
          val badge = item.badge
          // Every other property is copied as it is, so only flagged and selected can differ from
          // the input item.
          item = ActivityItem(
              id,
              title,
              subtitle,
              primaryText,
              secondaryText,
              leadingImage,
              name,
              description,
              firstStat,
              secondStat,
              thirdStat,
              trailingImage,
              identifier,
              badge,
              flagged,
              selected,
          )
        }
        return item
      }
    }
  }
}
