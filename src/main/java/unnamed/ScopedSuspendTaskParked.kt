/*
 * Runs four kinds of suspendable work behind one two-argument coroutine lambda, chosen by
 * stateIndex: writing a new MediaStore entry through a caller's writer, collecting an event flow,
 * running a gesture block on a target, and loading a list of items into a map. Each constructor
 * sets its kind and puts its arguments in the numbered slots firstArg to eighthArg, leaving the
 * other slots free for state kept across suspensions. invoke calls create, which copies the slots
 * and the receiver into a fresh ScopedSuspendTask, then runs that task's invokeSuspend. In
 * invokeSuspend the started flag tells a first run from a resumption, and any suspending call
 * returns COROUTINE_SUSPENDED straight up.
 */
package unnamed

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * ScopedSuspendTask's kinds 0 to 3 (a MediaStore writer, an event collector, a gesture block and an item loader),
 * moved here unchanged: their constructors, their branches of create and invoke, and their bodies. Nothing in the
 * tree builds them, and they stand on classes in no file (ScreenHost, ScreenOptions, the gesture types, ItemRef,
 * Failures, Texts, Closeables); this file stays out until they have their callers and classes. Kind 4, the map's
 * setup, stays in ScopedSuspendTask.
 */
@Suppress("UNCHECKED_CAST")
class ScopedSuspendTaskParked : SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * Kind 1 puts its arguments into the slots in order, first to eighth; stateIndex selects the
   * branch in create and invokeSuspend.
   */
  constructor(
    holder: MutableStateHolder,
    onEvent: Function1<Any?, Any?>,
    activity: Activity,
    context: Context,
    host: ScreenHost,
    options: ScreenOptions,
    onResult: Function1<Any?, Any?>,
    scope: CoroutineScope,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    stateIndex = 1
    firstArg = holder
    secondArg = onEvent
    thirdArg = activity
    fourthArg = context
    fifthArg = host
    sixthArg = options
    seventhArg = onResult
    eighthArg = scope
  }

  /**
   * Kind 2 leaves firstArg empty; create fills it with the receiver, the scope the gesture body
   * reads.
   */
  constructor(
    gesture: GestureState,
    target: GestureTarget,
    settings: GestureSettings,
    bounds: BoundsSource,
    startListener: OffsetListener,
    endListener: OffsetListener,
    tracker: MotionTracker,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    stateIndex = 2
    secondArg = gesture
    thirdArg = target
    fourthArg = settings
    fifthArg = bounds
    sixthArg = startListener
    seventhArg = endListener
    eighthArg = tracker
  }

  /**
   * Kind 0 keeps the resolver in fourthArg and the collection uri in secondArg, leaving firstArg
   * and thirdArg for the new entry's uri and its stream once writing starts.
   */
  constructor(
    resolver: ContentResolver,
    uri: Uri,
    displayName: String?,
    mimeType: String?,
    relativePath: String?,
    writer: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    stateIndex = 0
    fourthArg = resolver
    secondArg = uri
    fifthArg = displayName
    sixthArg = mimeType
    seventhArg = relativePath
    eighthArg = writer
  }

  /**
   * Kind 3 uses only the last two slots; the first six hold the loop's state and the input list.
   */
  constructor(results: Map<*, *>, loader: ItemLoader, completion: Continuation<Any?>?) : super(2, completion) {
    stateIndex = 3
    seventhArg = results
    eighthArg = loader
  }

  /**
   * Only kinds 2 and 3 keep the
   * receiver, as firstArg and sixthArg, because only their bodies read it.
   */
  fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
    // Each branch reads the slots back where its constructor put them, so moving a slot in one
    // constructor means moving it here and in invokeSuspend too.
    val kind = stateIndex
    val eighth = eighthArg
    val seventh = seventhArg
    when (kind.toInt()) {
      0 -> return ScopedSuspendTask(
          fourthArg as ContentResolver,
          secondArg as Uri,
          fifthArg as String?,
          sixthArg as String?,
          seventh as String?,
          eighth as Function2<Any?, Any?, Any?>,
          completion,
      )
      1 -> return ScopedSuspendTask(
          firstArg as MutableStateHolder,
          secondArg as Function1<Any?, Any?>,
          thirdArg as Activity,
          fourthArg as Context,
          fifthArg as ScreenHost,
          sixthArg as ScreenOptions,
          seventh as Function1<Any?, Any?>,
          eighth as CoroutineScope,
          completion,
      )
      2 -> {
        val task = ScopedSuspendTask(
            secondArg as GestureState,
            thirdArg as GestureTarget,
            fourthArg as GestureSettings,
            fifthArg as BoundsSource,
            sixthArg as OffsetListener,
            seventh as OffsetListener,
            eighth as MotionTracker,
            completion,
        )
        // The receiver, a coroutine scope, goes into firstArg, where the gesture body reads it.
        task.firstArg = value
        return task
      }
      3 -> {
        val task = ScopedSuspendTask(seventh as Map<*, *>, eighth as ItemLoader, completion)
        // The receiver is the item list, which the loader body reads from sixthArg.
        task.sixthArg = value
        return task
      }
      else -> throw IllegalStateException("Unknown task kind $kind")
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? =
      when (stateIndex.toInt()) {
        // Only the receiver's cast differs: kind 3 takes a list of items and the other kinds take
        // a CoroutineScope, so a receiver of another type fails the cast.
        3 -> (create(p1 as List<*>?, p2 as Continuation<Any?>) as ScopedSuspendTask).invokeSuspend(Unit)
        else -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ScopedSuspendTask).invokeSuspend(Unit)
      }

  /**
   * Returns the kind's result, or COROUTINE_SUSPENDED when a call inside it suspends; on
   * resumption, result holds what that call resumed with, and the started flag sends control to
   * the code that picks up the saved slots.
   */
  fun invokeSuspend(result: Any?): Any? {
    when (stateIndex.toInt()) {
      0 -> {
        // Writes a new MediaStore entry; the entry is deleted again if anything fails.
        val displayName = fifthArg as String?
        val resolver = fourthArg as ContentResolver
        val suspended = COROUTINE_SUSPENDED
        val entryUri: Uri
        val stream: OutputStream
        var writeError: Throwable? = null
        // On resumption, the stream and entry uri come back from the slots saved before the writer
        // ran, and a failed write is kept in writeError instead of being thrown, so the cleanup
        // below still runs.
        if (started) {
          stream = thirdArg as OutputStream
          entryUri = firstArg as Uri
          try {
            ResultChecks.throwOnFailure(result)
          } catch (t: Throwable) {
            writeError = t
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val values = ContentValues()
          val mimeType = sixthArg as String?
          val relativePath = seventhArg as String?
          values.put("_display_name", displayName)
          values.put("mime_type", mimeType)
          // From API 29 the entry is inserted as pending, so other apps don't see it until the
          // flag is cleared after a successful write, and it is placed under relativePath.
          if (Build.VERSION.SDK_INT >= 29) {
            val currentTimeMillis = System.currentTimeMillis()
            values.put("datetaken", currentTimeMillis)
            values.put("is_pending", 1)
            values.put("relative_path", relativePath)
          }
          val inserted = resolver.insert(secondArg as Uri, values)
          // A refused insert leaves nothing to clean up, so this path only reports and returns
          // null.
          if (inserted == null) {
            Failures.fail(Texts.concat("MediaStore refused an entry for ", displayName))
            return null
          }
          entryUri = inserted
          val writer: Function2<Any?, Any?, Any?>
          try {
            stream = resolver.openOutputStream(entryUri)
                ?: throw IOException("MediaStore gave no output stream for $entryUri")
            writer = eighthArg as Function2<Any?, Any?, Any?>
          } catch (t: Throwable) {
            // If the stream can't be opened, the entry just inserted is deleted before the error
            // goes on.
            resolver.delete(entryUri, null, null)
            throw t
          }
          try {
            // These are saved before the writer runs, so a resumption after the writer suspends
            // finds the entry and its stream.
            firstArg = entryUri
            thirdArg = stream
            started = true
            // The writer gets the stream and this task as its continuation.
            if (writer.invoke(stream, this) === suspended) {
              return suspended
            }
          } catch (t: Throwable) {
            writeError = t
          }
        }
        if (writeError != null) {
          // The stream is closed with the write error and the error is rethrown; that throw lands
          // in the catch below, so the entry is deleted on every failed write.
          try {
            Closeables.closeFinally(stream, writeError)
            throw writeError
          } catch (t: Throwable) {
            resolver.delete(entryUri, null, null)
            throw t
          }
        }
        // On success the stream is closed, the pending flag is cleared on API 29 and up, and the
        // entry uri is returned; a failure in any of these steps deletes the entry as well.
        try {
          Closeables.closeFinally(stream, null)
          if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues()
            values.put("is_pending", 0)
            resolver.update(entryUri, values, null, null)
          }
          return entryUri
        } catch (t: Throwable) {
          resolver.delete(entryUri, null, null)
          throw t
        }
      }
      1 -> {
        val holder = firstArg as MutableStateHolder
        val suspended = COROUTINE_SUSPENDED
        if (started) {
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          // The events come from the holder's current value, read as an EventSource; the collector
          // gets the same arguments as the task, plus the holder.
          val events = (holder.value as EventSource).events
          val collector = EventCollector(
              secondArg as Function1<Any?, Any?>,
              thirdArg as Activity,
              fourthArg as Context,
              fifthArg as ScreenHost,
              sixthArg as ScreenOptions,
              seventhArg as Function1<Any?, Any?>,
              eighthArg as CoroutineScope,
              holder,
          )
          // This is set before collecting, so a resumption only checks the result and returns
          // Unit.
          started = true
          if (events.collect(collector, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      2 -> {
        val gesture = secondArg as GestureState
        val scope = firstArg as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        var cancellation: CancellationException? = null
        if (started) {
          try {
            // Only a CancellationException is caught here; any other failure propagates.
            ResultChecks.throwOnFailure(result)
          } catch (e: CancellationException) {
            cancellation = e
          }
        } else {
          ResultChecks.throwOnFailure(result)
          try {
            val position = gesture.position
            val target = thirdArg as GestureTarget
            val settings = fourthArg as GestureSettings
            val bounds = fifthArg as BoundsSource
            val startListener = sixthArg as OffsetListener
            val endListener = seventhArg as OffsetListener
            val tracker = eighthArg as MotionTracker
            firstArg = scope
            started = true
            // The gesture block runs on the target through SuspendHelpers.runOn, using the
            // position read when the gesture started.
            val outcome = SuspendHelpers.runOn(
                target,
                GestureBlock(endListener, position, settings, tracker, startListener, bounds, null),
                this,
            )
            if (outcome === suspended) {
              return suspended
            }
          } catch (e: CancellationException) {
            cancellation = e
          }
        }
        if (cancellation != null) {
          // A cancelled gesture still releases waiters; the error only propagates if the scope itself is gone.
          gesture.releaseSignal?.complete(Interrupted.INSTANCE)
          if (!ScopeChecks.isActive(scope)) {
            throw cancellation
          }
        }
        return Unit
      }
      3 -> {
        val input = sixthArg as List<*>?
        val suspended = COROUTINE_SUSPENDED
        val iterator: Iterator<*>
        val loader: ItemLoader
        val results: MutableMap<Any?, Any?>
        // On resumption, the suspended load's result is stored under the key of the item it was
        // for, in the map saved in fifthArg, which is the results map.
        if (started) {
          val target = fifthArg as MutableMap<Any?, Any?>
          val key = fourthArg as Long
          iterator = thirdArg as Iterator<*>
          loader = secondArg as ItemLoader
          results = firstArg as MutableMap<Any?, Any?>
          ResultChecks.throwOnFailure(result)
          target[key] = result
        } else {
          ResultChecks.throwOnFailure(result)
          results = seventhArg as MutableMap<Any?, Any?>
          loader = eighthArg as ItemLoader
          iterator = input!!.iterator()
        }
        // Loads every item in turn and stores the result under the item's id.
        while (iterator.hasNext()) {
          val item = iterator.next() as ItemRef
          val key: Long = item.id
          // All loop state is saved before each load, so after a suspension the loop resumes with
          // the next item; with items of ids 7 and 9, a load of 7 that suspends returns here, its
          // result is stored under 7 on resumption, and the loop goes on to 9.
          sixthArg = null
          firstArg = results
          secondArg = loader
          thirdArg = iterator
          fourthArg = key
          fifthArg = results
          started = true
          val loaded = loader.load(item, this)
          if (loaded === suspended) {
            return suspended
          }
          // A load that doesn't suspend has its result stored at once.
          results[key] = loaded
        }
        // Returns Unit once every item has a result; an empty list stores nothing.
        return Unit
      }
      else -> throw IllegalStateException("Unknown task kind $stateIndex")
    }
  }
}
