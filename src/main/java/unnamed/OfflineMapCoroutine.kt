/*
 * Two suspend lambdas share one state-machine class, and caseIndex chooses between them. Case 0
 * downloads an offline map region for a search result and tracks an analytics event on success.
 * Case 1 runs a block inside a database transaction on the tile repository. The constructor that
 * is used sets caseIndex and the shared fields; create copies them into a fresh instance bound to
 * a new continuation, and invoke starts that copy. Each case makes at most one suspending call,
 * and suspendedFlag tells a resumed call to take that call's result from the resume value.
 */
package unnamed

import com.brinefen.shared.maps.impl.offline.db.OfflineTilesDatabase
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState

class OfflineMapCoroutine : SuspendLambdaBase, Function1<Continuation<Any?>, Any?> {
    /**
     * False on the first run and set just before the suspending call, so a later resume skips
     * straight to handling the result.
     */
    private var suspendedFlag: Boolean = false
    private val caseIndex: Byte
    private val receiver: Any
    private val boundsProvider: BoundsPadding
    private val payload: Any
    private val extra: Any

    constructor(
        stateHolder: ComposeStateHolder,
        boundsProvider: BoundsPadding,
        query: SearchQuery,
        nameState: MutableState<*>,
        completion: Continuation<*>?,
    ) : super(1, completion) {
        caseIndex = 0
        receiver = stateHolder
        this.boundsProvider = boundsProvider
        payload = query
        extra = nameState
    }

    constructor(
        repository: OfflineMapTileRepository,
        name: String,
        boundsProvider: BoundsPadding,
        layers: Set<*>,
        completion: Continuation<*>?,
    ) : super(1, completion) {
        caseIndex = 1
        receiver = repository
        payload = name
        this.boundsProvider = boundsProvider
        extra = layers
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex.toInt()) {
            0 -> {
                val stateHolder = receiver as ComposeStateHolder
                val query = payload as SearchQuery
                val nameState = extra as MutableState<*>
                OfflineMapCoroutine(stateHolder, boundsProvider, query, nameState, completion)
            }
            else -> OfflineMapCoroutine(
                receiver as OfflineMapTileRepository,
                payload as String,
                boundsProvider,
                extra as Set<*>,
                completion
            )
        }
    }

    override fun invoke(p1: Continuation<Any?>): Any? {
        // Each invocation runs on a fresh copy, so this instance's flag and fields are never
        // reused between runs.
        return (create(p1) as OfflineMapCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // A failed resume is turned into a value through ResultChecks.createFailure; both branches
        // then pass it to throwOnFailure before using it.
        val p1: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        return when (caseIndex.toInt()) {
            0 -> {
                val mapName = (payload as SearchQuery).name
                val stateHolder = receiver as ComposeStateHolder
                val result: Result<Long>
                if (suspendedFlag) {
                    ResultChecks.throwOnFailure(p1)
                    result = p1 as Result<Long>
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val downloader = stateHolder.offlineMaps
                    val value = (extra as MutableState<*>).value as String
                    val paddedBounds = UiUtils.expand(boundsProvider, 0.1)
                    val layers = Singletons.setOf(TileSelection(TileLayerType.BASE, Transform(mapName)))
                    // Set before download, because if it returns COROUTINE_SUSPENDED, the next
                    // invokeSuspend must read the download result from the resume value.
                    suspendedFlag = true
                    val outcome = downloader.download(value, paddedBounds, layers, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    result = outcome as Result<Long>
                }
                // The analytics event is tracked only on success, with the map name and a "button"
                // source. The result is returned either way, so a failed download still reaches
                // the caller.
                if (result.isSuccess) {
                    val params = mapOf("map" to mapName, "source" to "button")
                    stateHolder.analytics.track(AnalyticsEvent("offline_map_add", params))
                }
                result
            }
            else -> {
                if (suspendedFlag) {
                    ResultChecks.throwOnFailure(p1)
                    p1
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val repository = receiver as OfflineMapTileRepository
                    val database: OfflineTilesDatabase = repository.database
                    val name = payload as String
                    val layers = extra as Set<*>

                    // The transaction body is a separate coroutine object created with a null
                    // completion.
                    val block = ActivitySyncCoroutine(repository, name, boundsProvider, layers, null)
                    suspendedFlag = true
                    // The value from withTransaction is returned as is. If it is
                    // COROUTINE_SUSPENDED, the later resume returns p1 through the branch above.
                    SwitchFunction12.withTransaction(database, block, this)
                }
            }
        }
    }
}
