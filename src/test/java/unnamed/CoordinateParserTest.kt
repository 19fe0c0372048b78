package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.geometry.LatLng
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A pasted pair of decimal degrees becomes a point; a latitude beyond 90 degrees is rejected.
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
}
