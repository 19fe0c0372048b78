/*
 * Zero-argument function whose behavior is picked by kind: cases 0 to 28 and a fallback. Many
 * cases just return the target cast to a fragment or another type. Several call another
 * SwitchSupplier or OwnerLambda and cast its result to ViewModelStoreOwner, forming chains of
 * owner providers. The rest run a side effect and return Unit, or compute a value. A target of the
 * wrong type for its kind throws ClassCastException.
 */
package unnamed

import android.view.View
import com.brinefen.tour.common.ui.coordinatesInput.CoordinatesInputDialogFragment
import com.brinefen.tour.poi.ui.contwise.ContwisePoiFragment
import com.brinefen.tour.poi.ui.contwise.photos.ContwisePoiPhotosFragment
import com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningFragment
import java.util.concurrent.Executor
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.geometry.Rect

class SwitchSupplier(val target: Any, val kind: Byte) : LambdaBase(0), Function0<Any> {
    override fun invoke(): Any {
        val target = this.target
        // Any value outside 0 to 28, negatives included, reaches the else branch.
        when (this.kind.toInt()) {
            0 -> {
                return target as AboutFragment
            }

            1 -> {
                // Asks the wrapped supplier for its result, which must be a ViewModelStoreOwner.
                return ((target as SwitchSupplier).invoke() as ViewModelStoreOwner)
            }

            2 -> {
                // Cancels the sensor's scope with no cause given.
                CoroutineScopes.cancelScope((target as DefaultTileBiometricSensor).scope, null)
                return Unit
            }

            // Does nothing and returns Unit.
            3 -> {
                return Unit
            }

            4 -> {
                val transitionState = target as VisibilityTransitionState
                val current: Any? = transitionState.transition.currentState()
                val postExit = EnterExitPhase.PostExit
                // True only when the current state and the target state are both PostExit,
                // compared by identity; a current PostExit with any other target gives false.
                return current === postExit && transitionState.targetState.value === postExit
            }

            5 -> {
                return target as AvalancheRegionWarningFragment
            }

            6 -> {
                return ((target as SwitchSupplier).invoke() as ViewModelStoreOwner)
            }

            7 -> {
                return ((target as OwnerLambda).invoke() as ViewModelStoreOwner)
            }

            8 -> {
                return ((target as OwnerLambda).invoke() as ViewModelStoreOwner)
            }

            9 -> {
                (target as androidx.compose.ui.node.b).q2()
                return Unit
            }

            10 -> {
                return target as Rect
            }

            11 -> {
                return target as WeatherHost
            }

            12 -> {
                return ((target as SwitchSupplier).invoke() as ViewModelStoreOwner)
            }

            13 -> {
                val node = target as CachedDrawNode
                // The draw cache is created on first use and stored in pendingJob, so later calls
                // reuse it.
                var cache = node.pendingJob
                if (cache == null) {
                    cache = DrawCache()
                    node.pendingJob = cache
                }

                // With no graphics context set, the cache is reset and then bound to the owner's
                // graphics context.
                if (cache.graphicsContext == null) {
                    val graphicsContext = NodeUtils.requireOwner(node).graphicsContext
                    cache.reset()
                    cache.graphicsContext = graphicsContext
                }

                return cache
            }

            14 -> {
                return target as ActivityInjectTarget
            }

            15 -> {
                return ((target as SwitchSupplier).invoke() as ViewModelStoreOwner)
            }

            16 -> {
                return target as HiltInjectableFragment
            }

            17 -> {
                return ((target as SwitchSupplier).invoke() as ViewModelStoreOwner)
            }

            18 -> {
                return target as ComposeHiltFragment
            }

            19 -> {
                return ((target as SwitchSupplier).invoke() as ViewModelStoreOwner)
            }

            20 -> {
                val owner = target as ViewOwner
                val sameSize = PackedValues.equalsPacked(0L, 0L)
                val view: View = owner.view
                val result: SizeResult
                // When the packed values match, the view's measured size is returned; otherwise
                // the density-converted value is paired with 0L.
                if (sameSize) {
                    result = ViewSizes.measure(view)
                } else {
                    val converted = DensityProvider.fromContext(view.context).convert(UnitConversions.toPacked(0L))
                    result = SizeResult(0L, converted)
                }

                return result
            }

            21 -> {
                return target as ContwisePoiFragment
            }

            22 -> {
                return ((target as SwitchSupplier).invoke() as ViewModelStoreOwner)
            }

            23 -> {
                return target as ContwisePoiPhotosFragment
            }

            24 -> {
                return ((target as SwitchSupplier).invoke() as ViewModelStoreOwner)
            }

            25 -> {
                return target as CoordinatesInputDialogFragment
            }

            26 -> {
                return ((target as SwitchSupplier).invoke() as ViewModelStoreOwner)
            }

            27 -> {
                val dispatcher = target as TaskDispatcher
                // The runnable is posted to the executor and Unit returns at once, without waiting
                // for SwitchRunnable kind 21 to run.
                dispatcher.executor().execute(SwitchRunnable(dispatcher, 21))
                return Unit
            }

            28 -> {
                val client = target as ExecutorClient
                val executor: Executor = client.executor
                // Same pattern with the client's executor, posting SwitchRunnable kind 22.
                executor.execute(SwitchRunnable(client, 22))
                return Unit
            }

            else -> {
                (target as CredentialCallback).onError(CredentialUnsupportedException("Your device doesn't support credential manager"))
                // Fallback for every other kind: the CredentialCallback target gets a
                // CredentialUnsupportedException through onError.
                return Unit
            }
        }
    }
}
