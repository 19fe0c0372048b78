/*
 * Runs one of four suspend bodies, chosen by stateIndex, against a shared CameraControlNode. Index
 * 0 animates the node's colorHolder toward the color for its enabled, selected and pressed flags.
 * Index 1 animates elevationHolder toward the pressed or default elevation, and indices 2 and 3
 * hand off to collectInteractions. create makes a fresh instance with the same camera and index,
 * and invoke runs that copy's invokeSuspend with a Unit result. The started flag separates the
 * first entry, which reads node state and launches the call, from a resume, which only rethrows a
 * failure and finishes with Unit.
 */
package unnamed

import androidx.compose.ui.node.currentValueOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.unit.Dp

class ApplyCameraSettingsLambda(
    @JvmField val camera: CameraControlNode,
    completion: Continuation<*>,
    @JvmField val stateIndex: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    // Set once the suspending call has been started, so a resume only checks its result.
    @JvmField
    var started: Boolean = false

    /**
     * Copies keep the camera and index; any index outside 0 to 2 becomes 3, which runs the same
     * body as 2, so the behavior is unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (stateIndex) {
        0.toByte() -> ApplyCameraSettingsLambda(camera, completion, 0.toByte())
        1.toByte() -> ApplyCameraSettingsLambda(camera, completion, 1.toByte())
        2.toByte() -> ApplyCameraSettingsLambda(camera, completion, 2.toByte())
        else -> ApplyCameraSettingsLambda(camera, completion, 3.toByte())
    }

    /**
     * Each call builds a new instance, so the started flag of this one is never reused; the scope
     * argument is only cast and not otherwise read.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? = when (stateIndex) {
        0.toByte() -> (create(scope as CoroutineScope, completion as Continuation<*>) as ApplyCameraSettingsLambda).invokeSuspend(Result.success(Unit))
        1.toByte() -> (create(scope as CoroutineScope, completion as Continuation<*>) as ApplyCameraSettingsLambda).invokeSuspend(Result.success(Unit))
        2.toByte() -> (create(scope as CoroutineScope, completion as Continuation<*>) as ApplyCameraSettingsLambda).invokeSuspend(Result.success(Unit))
        else -> (create(scope as CoroutineScope, completion as Continuation<*>) as ApplyCameraSettingsLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        // A failed resume is turned into a failure value here, and each branch rethrows it through
        // throwIfFailure before doing any work.
        val value: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        val suspended = COROUTINE_SUSPENDED
        return when (stateIndex) {
            0.toByte() -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ValueEncoder.throwIfFailure(value)
                } else {
                    ValueEncoder.throwIfFailure(value)
                    val node = camera.colorHolder

                    // With no colorHolder the body skips the animation and completes with Unit at
                    // once.
                    if (node != null) {
                        // Explicit colors take priority; otherwise defaults are built from the
                        // palette and theme tokens read from the composition locals at this point.
                        val baseColor = camera.colors ?: StateColorDefaults.create(
                            camera.currentValueOf(PaletteLocals.palette) as ColorPalette,
                            camera.currentValueOf(TokenLocals.tokens) as ThemeTokens
                        )

                        val color = ColorLongs(
                            baseColor.colorFor(
                                camera.enabled,
                                camera.selected,
                                camera.pressed
                            )
                        )

                        // A disabled node jumps straight to the target with InstantSpec instead of
                        // animating.
                        val animation = if (camera.enabled) {
                            ValueEncoder.pickByMode(
                                camera.currentValueOf(ColorSetLocals.colorSet) as ColorSet2,
                                MotionSpeed.FastEffects
                            )
                        } else {
                            InstantSpec()
                        }

                        // Set before animateTo so that, if it suspends, the next invokeSuspend
                        // takes the resume path instead of restarting the animation.
                        started = true
                        // A suspended animateTo is passed up so the caller waits; an immediate
                        // return falls through to Unit.
                        if (SlotHolder.animateTo(node, color, animation, null, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                }

                Unit
            }
            1.toByte() -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ValueEncoder.throwIfFailure(value)
                } else {
                    ValueEncoder.throwIfFailure(value)
                    val node = camera.elevationHolder

                    // Pressed elevation applies only when the node is also enabled; a node that is
                    // pressed while disabled uses defaultElevation.
                    val elevation = if (camera.pressed && camera.enabled) {
                        camera.pressedElevation
                    } else {
                        camera.defaultElevation
                    }

                    // Elevation uses the FastSpatial motion speed, where color uses FastEffects.
                    val animation = if (camera.enabled) {
                        ValueEncoder.pickByMode(
                            camera.currentValueOf(ColorSetLocals.colorSet) as ColorSet2,
                            MotionSpeed.FastSpatial
                        )
                    } else {
                        InstantSpec()
                    }

                    started = true
                    if (SlotHolder.animateTo(
                            node,
                            Dp(elevation),
                            animation,
                            null,
                            null,
                            this,
                            12
                        ) === suspended
                    ) {
                        return suspended
                    }
                }

                Unit
            }
            2.toByte() -> {
                if (started) {
                    if (started) {
                        ValueEncoder.throwIfFailure(value)
                        Unit
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ValueEncoder.throwIfFailure(value)
                    started = true
                    // collectInteractions gets this as its continuation, and the body reports
                    // suspended whatever that call returns, so completion comes only through a
                    // later resume.
                    camera.collectInteractions(this)
                    suspended
                }
            }
            else -> {
                if (started) {
                    if (started) {
                        ValueEncoder.throwIfFailure(value)
                        Unit
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ValueEncoder.throwIfFailure(value)
                    started = true
                    camera.collectInteractions(this)
                    suspended
                }
            }
        }
    }
}
