/*
 * Single-method hook that applies settings to a Balloon library RadiusLayout.
 */
package unnamed

import com.skydoves.balloon.radius.RadiusLayout

internal interface RadiusLayoutConfigurer {
  fun apply(radiusLayout: RadiusLayout)
}
