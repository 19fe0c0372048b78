/*
 * Action that returns a prebuilt ActionResult when an availability check passes and null
 * otherwise; mode picks both the result built at construction and the check that perform consults.
 */
package unnamed

class ProductAvailability(
  source: AvailabilityChecks,
  val mode: Byte,
) : Action {

  private val source: AvailabilityChecks = source
  // Mode 1 builds its result through actionResultOf, every other mode wraps the content lambda directly
  private val flow: ActionResult = when (mode.toInt()) {
    1 -> actionResultOf(3, ResultBuilderLambda(2, null, 12.toByte()))
    else -> ActionResult(
      true,
      ResultStyle,
      WrappingBuilderLambda(ContentBuilderLambda(2, null, 16.toByte()), null, 5.toByte()),
    )
  }

  override suspend fun perform(appLaunch: AppLaunch): ActionResult? {
    return when (mode.toInt()) {
      // Mode 0 consults the primary check; every other mode, including 1, uses the secondary one,
      // and each call returns the same flow instance.
      0 -> if (source.primary.isSatisfied()) flow else null
      else -> if (source.secondary.isSatisfied()) flow else null
    }
  }

}
