/*
 * One suspend-lambda class runs one of three operations, chosen by opKind, over five untyped
 * captures. create builds a fresh copy with the captures cast to kind-specific types, and invoke
 * starts that copy. In invokeSuspend, the started flag splits the first call, which launches the
 * work, from a later resumption, which only rethrows failure.
 */
package unnamed

import com.brinefen.shared.maps.impl.offline.db.OfflineTilesDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TileOperationCoroutine(
 val capture1: Any?,
 val capture2: Any?,
 val capture3: Any?,
 val capture4: Any?,
 val capture5: Any?,
 completion: Continuation<*>?,
 val opKind: Byte,
) : SuspendLambdaBase(1, completion), Function1<Continuation<Any?>?, Any?> {
 /**
  * A mismatched capture fails with ClassCastException. Any opKind other than 0 or 1 is rebuilt as
  * kind 2.
  */
 override fun create(completion: Continuation<*>): Continuation<Unit> = when (opKind.toInt()) {
  0 -> TileOperationCoroutine(
   capture1 as StatusRepository,
   capture2 as OfflineArea,
   capture3 as ArrayList<*>,
   capture4 as String,
   capture5 as String,
   completion, 0
  )
  1 -> TileOperationCoroutine(
   capture1 as TourDetailDao,
   capture2 as TourDetailEntity,
   capture3 as TourDetailLanguageEntity,
   capture4 as List<*>,
   capture5 as TourDetailRoutingEntity,
   completion, 1
  )
  else -> TileOperationCoroutine(
   capture1 as RemoteDataSource,
   capture2 as List<*>,
   capture3 as Double?,
   capture4 as Double?,
   capture5 as Int?,
   completion, 2
  )
 }
 override fun invoke(p1: Continuation<Any?>?): Any? = (create(p1!!) as TileOperationCoroutine).invokeSuspend(Result.success(Unit))
 var started = false
 override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
     val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
  when (opKind.toInt()) {
   0 -> {
    if (started) ResultChecks.throwOnFailure(result)
    else {
     ResultChecks.throwOnFailure(result)
     val repository = capture1 as StatusRepository
     val database: OfflineTilesDatabase = repository.database
     val block = ActivitySyncCoroutine(repository, capture2 as OfflineArea, capture3 as ArrayList<*>, capture4 as String, capture5 as String, null)
     started = true
     // started is set before the call. If the transaction suspends and later resumes this
     // continuation, the next call then takes the resumption branch instead of starting again.
     if (TransactionRunner.runInTransaction(database, block, this) == COROUTINE_SUSPENDED) {
      return COROUTINE_SUSPENDED
     }
    }
    return Unit
   }
   1 -> {
    if (started) ResultChecks.throwOnFailure(result)
    else {
     ResultChecks.throwOnFailure(result)
     started = true
     if (SyncRepository2.syncTrackCore(capture1 as TourDetailDao, capture2 as TourDetailEntity, capture3 as TourDetailLanguageEntity, capture4 as List<*>, capture5 as TourDetailRoutingEntity, this) == COROUTINE_SUSPENDED) {
      return COROUTINE_SUSPENDED
     }
    }
    return Unit
   }
   else -> {
    if (started) {
     ResultChecks.throwOnFailure(result)
     // Kind 2 hands back the fetched value on resumption. Kinds 0 and 1 finish with Unit.
     return result
    }
    ResultChecks.throwOnFailure(result)
    val client = (capture1 as RemoteDataSource).client
    // Passing through a set drops duplicates in first-seen order, so [a, b, a] becomes [a, b].
    val items = (capture2 as List<*>).toMutableSet().toMutableList()
    started = true
    // fetch's return value, including COROUTINE_SUSPENDED, goes straight to the caller.
    return client.fetch(items, capture3 as Double?, capture4 as Double?, capture5 as Int?, this)
   }
  }
 }
}
