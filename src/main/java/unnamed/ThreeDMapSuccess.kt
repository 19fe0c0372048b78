/*
 * Success outcome of ThreeDMapResult carrying the identifier; toString labels it Success.
 */
package unnamed

import com.brinefen.tour.common.ui.navigation.ThreeDMapIdentifier

data class ThreeDMapSuccess(val identifier: ThreeDMapIdentifier) : ThreeDMapResult {
    override fun toString(): String = "Success(identifier=$identifier)"
}
