// Written from its callers (InclinometerViewModel, InclinometerScreenLambda): the sampled angle and whether the camera is on.
package unnamed

data class InclinometerState(
    val rotation: Float,
    val cameraEnabled: Boolean,
)
