/*
 * Wraps a BluetoothGatt connection in coroutine scopes tied to a job taken from the given context,
 * and runs close when that job completes. Construction starts an atomic disconnect coroutine, a
 * flow built from the config events that calls discoverServices, and another connection task. GATT
 * requests go through withGattScope or requestMtu. Both hold one shared mutex, so only one request
 * is in flight at a time. Each runs its request on the scanner's dispatcher, awaits the response
 * in the connection scope and throws GattStatusException on a non-zero status. Discovery results
 * are written to the shared services state.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.sync.Mutex

class GattConnection(context: CoroutineContext, private val gatt: BluetoothGatt, private val scanner: DispatcherSource, private val config: ConnectionCallback, private val state: ServicesState, private val disconnectTimeout: Duration, parentLogger: MapLibreLogger) {
    private val job: ManagedJob

    private val scope: ManagedScope

    private val tasksScope: ManagedScope

    init {
        val tag = "Kable/Connection/${gatt.device}"
        val connectionJob = CoroutineUtil.jobOf(context) as ManagedJob
        connectionJob.invokeOnCompletion(
            BoundMethodRef(1, this, GattConnection::class.java, "close", "close(Ljava/lang/Throwable;)V", 0, 9)
        )
        job = connectionJob
        scope = createScope(context + job + CoroutineLabel(tag))
        val scopeContext = scope.context
        // Task coroutines get their own scope with a TaskJob built on the connection scope's job
        // and a label ending in /Tasks.
        tasksScope = createScope(scopeContext + TaskJob(CoroutineUtil.jobOf(scopeContext)) + CoroutineLabel("$tag/Tasks"))
    }

    private val logger = PermissionContext(parentLogger, "Kable/Connection", gatt.device.toString())

    init {
        // Rejects a zero or negative timeout before any coroutine is launched.
        require(disconnectTimeout > Duration.ZERO) { "Disconnect timeout must be >0, was $disconnectTimeout" }
        val disconnectRef = BoundMethodRef(
            1, this, GattConnection::class.java, "disconnect",
            "disconnect(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8,
        )
        // With ATOMIC start, this coroutine begins its body even if the scope is cancelled before
        // it is dispatched.
        launch(scope, start = CoroutineStart.ATOMIC, block = CallLambda(disconnectRef, null, 5))

        val discoverRef = SuspendMethodRef(
            1, this, GattConnection::class.java, "discoverServices",
            "discoverServices(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0,
        )
        ChartDrawUtils.launchIn(
            TransformFlow(FileFactory.asFlow(config.events), ActionLambda(discoverRef, null, 12), 3),
            tasksScope,
        )
        launch(tasksScope, block = ConnectionLambda(this, null, this))
    }

    /**
     * Serializes GATT requests and is held from issuing a request until its response arrives.
     */
    private val mutex = Mutex()

    private val coroutineContext = scope.context + scanner.dispatcher()

    /**
     * Discovers services up to [attempts] times, retrying while none are returned.
     */
    suspend fun discoverServices(attempts: Int) {
        // Example with attempts = 3: each empty result logs a warning tagged "1 of 3", then "2 of
        // 3", then "3 of 3". The first non-empty list is published and the method returns at once.
        repeat(attempts) { attempt ->
            (withGattScope(ServicesResponse::class, GattCall(13)) as ServicesResponse)
                .services
                .map { DiscoveredService(it) }
                .takeIf { it.isNotEmpty() }
                ?.let { success ->
                    state.setValue(success)
                    return
                }
                ?: io.sentry.android.core.SentryLogcatAdapter.w(
                    logger.tag,
                    ComponentLookup(logger.parent, logger.identifier).apply {
                        message = "Empty services"
                        metadata("attempt", "${attempt + 1} of $attempts")
                    }
                        .build(),
                    null,
                )
        }

        // Reached only when every attempt came back empty, or when attempts is zero or less.
        state.setValue(emptyList<DiscoveredService>())
    }

    /**
     * Runs [block] under [mutex], then awaits the response and fails on a non-zero status.
     */
    suspend fun withGattScope(type: KClass<*>, block: Function1<*, *>): GattResponse {
        val lock = mutex
        lock.lock()
        val response = try {
            // This flag is shared with the request lambda. If it is set when cancellation arrives,
            // a follow-up task is launched undispatched on the connection scope.
            var timedOut = FlagHolder2(0)
            try {
                withContext(coroutineContext, BlockLambda(9, null, block, this, timedOut))
            } catch (e: CancellationException) {
                if (timedOut.value) {
                    launch(scope, start = CoroutineStart.UNDISPATCHED, block = ConnectionTaskLambda(this, null, 1))
                }
                // If the calling coroutine is itself cancelled, its own cancellation is thrown
                // here; otherwise the caught exception is rethrown through
                // CancellationUtils.unwrap.
                CoroutineUtil.ensureActive(kotlin.coroutines.coroutineContext)
                throw CancellationUtils.unwrap(e)
            }
            try {
                // The response is awaited in the connection scope, which ties it to the
                // connection's lifetime.
                async(scope, block = ConnectionTaskLambda(this, null, 2)).await() as GattResponse
            } catch (e: CancellationException) {
                CoroutineUtil.ensureActive(kotlin.coroutines.coroutineContext)
                throw CancellationUtils.unwrap(e)
            }
        } finally {
            // The lock is released on every path, including cancellation, and before the status
            // check, so a failed status never leaves the mutex held.
            lock.unlock(null)
        }

        if (response.status != 0) throw GattStatusException(response.toString(), null)

        return response
    }

    suspend fun requestMtu(mtu: Int): Int {
        val lock = mutex
        lock.lock()
        val result = try {
            try {
                withContext(coroutineContext, MtuLambda(this, mtu, null))

                // Follows the same pattern as withGattScope without the timeout flag: it issues
                // the MTU request on the dispatcher, then awaits an MtuResponse.
                async(scope, block = ConnectionTaskLambda(this, null, 3))
                    .await() as MtuResponse
            } catch (e: CancellationException) {
                CoroutineUtil.ensureActive(kotlin.coroutines.coroutineContext)
                throw CancellationUtils.unwrap(e)
            }
        } finally {
            lock.unlock(null)
        }

        if (result.status != 0) throw GattStatusException(result.toString(), null)

        return result.mtu
    }
}
