/*
 * Prepares a MapLibre map as one coroutine: invoke copies the captured arguments into a fresh
 * task, and invokeSuspend first awaits loadStyle for the map and style name. Once the style is
 * available, it looks up a settings flow through a Hilt entry point and builds a
 * MapLibreMapController from the map view, map, style, location mode, settings and scope. It then
 * stores the controller in the given state and passes it to the onReady callback. The started flag
 * records that loadStyle was already called, so a resumed pass reads the style from the result
 * instead of loading it again.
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.MutableState
import dagger.hilt.EntryPoints
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// One coroutine class for several call sites; stateIndex picks the body that runs. Kind 4 (the main map's setup,
// started by MainMapHost) is here; kinds 0 to 3 are parked in ScopedSuspendTaskParked (nothing builds them yet).
@Suppress("UNCHECKED_CAST")
class ScopedSuspendTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
  /**
   * Set just before loadStyle; on resumption, true means the incoming result is the loaded style.
   */
  var started = false
  val stateIndex: Byte
  /**
   * Generic slots typed by kind. For kind 4 they hold the map, context, map view, location mode,
   * style name and scope, which are restored by casts in create and invokeSuspend.
   */
  var firstArg: Any? = null
  var secondArg: Any? = null
  var thirdArg: Any? = null
  var fourthArg: Any? = null
  var fifthArg: Any? = null
  var sixthArg: Any? = null
  val seventhArg: Any?
  val eighthArg: Any?

  constructor(
    map: org.maplibre.android.maps.MapLibreMap,
    styleName: String?,
    context: Context,
    mapView: org.maplibre.android.maps.MapView,
    options: LocationMode,
    scope: CoroutineScope,
    onReady: Function1<Any?, Any?>,
    controllerState: MutableState<Any?>,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    stateIndex = 4
    firstArg = map
    fifthArg = styleName
    secondArg = context
    thirdArg = mapView
    fourthArg = options
    sixthArg = scope
    seventhArg = onReady
    eighthArg = controllerState
  }

  /**
   * Builds a fresh task for each run with the same captured arguments.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val kind = stateIndex
    val eighth = eighthArg
    val seventh = seventhArg
    // Every kind takes the single branch, so the copy always uses the map constructor.
    when (kind.toInt()) {
      else -> return ScopedSuspendTask(
          firstArg as org.maplibre.android.maps.MapLibreMap,
          fifthArg as String?,
          secondArg as Context,
          thirdArg as org.maplibre.android.maps.MapView,
          fourthArg as LocationMode,
          sixthArg as CoroutineScope,
          seventh as Function1<Any?, Any?>,
          eighth as MutableState<Any?>,
          completion as Continuation<Any?>,
      )
    }
  }

  /**
   * create ignores the scope argument, and the fresh task starts with a successful Unit result.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? =
      when (stateIndex.toInt()) {
        else -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ScopedSuspendTask).invokeSuspend(Result.success(Unit))
      }

  override fun invokeSuspend(resumed: Result<Any?>): Any? {
    // A failure is turned into a failure marker so that throwOnFailure can rethrow it; on the
    // first pass the value is Unit.
    val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
    when (stateIndex.toInt()) {
      else -> {
        val map = firstArg as org.maplibre.android.maps.MapLibreMap
        val suspended = COROUTINE_SUSPENDED
        val loadedStyle: Any?
        if (started) {
          ResultChecks.throwOnFailure(result)
          loadedStyle = result
        } else {
          ResultChecks.throwOnFailure(result)
          val loader = StyleLoader
          val styleName = fifthArg as String?
          started = true
          // Returns either the style directly or COROUTINE_SUSPENDED. In the second case, the
          // style arrives later as the result of the resumed call.
          loadedStyle = loader.loadStyle(map, styleName, this)
          if (loadedStyle === suspended) {
            return suspended
          }
        }
        val style = loadedStyle as org.maplibre.android.maps.Style
        val applicationContext = (secondArg as Context).applicationContext
        val settingsProvider = EntryPoints.get(applicationContext, MapEntryPoint::class.java)
                .mapSettingsProviders().firstOrNull()
        // Without a settings provider the map falls back to a fixed "false" value.
        val settings: StateFlow<*> = settingsProvider?.settings() ?: MutableStateFlow(false)
        val controller = MapLibreMapController(
            thirdArg as org.maplibre.android.maps.MapView,
            map,
            style,
            fourthArg as LocationMode,
            settings,
            sixthArg as CoroutineScope,
        )
        (eighthArg as MutableState<Any?>).value = controller
        (seventhArg as Function1<Any?, Any?>).invoke(controller)
        return Unit
      }
    }
  }
}
