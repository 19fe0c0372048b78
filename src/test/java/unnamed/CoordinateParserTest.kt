package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.geometry.LatLng
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Coordinate search: a pasted pair of decimal degrees becomes a point; a latitude beyond 90
// degrees is rejected. Degrees-minutes-seconds take their sign from the hemisphere letter (W counts
// negative) and refuse minutes or seconds of 60 and more.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoordinateParserTest {
    private val parser = CoordinateParser2(CoordinateParser2.COORDINATE_PATTERN)

    @Test
    fun parsesDecimalDegreesAndRejectsOutOfRange() {
        val point = parser.parse("47.5, 11.25")!!.value as LatLng
        assertEquals(47.5, point.latitude, 0.0)
        assertEquals(11.25, point.longitude, 0.0)
        assertNull(parser.parse("95.5, 11.25"))
    }

    @Test
    fun hemisphereLettersGiveTheSignAndMinutesStayBelowSixty() {
        assertEquals(47.51, CoordinateParser.toDecimalDegrees("N", "47", "30", "36")!!, 1e-9)
        assertEquals(-11.5, CoordinateParser.toDecimalDegrees("w", "11", "30", "")!!, 1e-9)
        assertNull(CoordinateParser.toDecimalDegrees("N", "47", "60", "0"))
        assertNull(CoordinateParser.toDecimalDegrees("N", "47", "0", "60"))
    }
}
