package unnamed

import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.common.ui.view.UnitFormattingTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

// Units: the app's unit formatter shows distances, ascents, speeds, altitudes and
// durations in the user's unit system - metric by default,
// miles and feet for imperial - and a unit text view shows the value with its smaller unit.
@RunWith(RobolectricTestRunner::class)
class UnitFormatterTest {
    @Test
    fun metricByDefaultAndImperialOnRequest() {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        val metric = (app.generatedComponent() as AppGraph).unitFormatterProvider.get() as Booleans
        assertEquals(FormattedValue("850", "m"), metric.formatDistance(850))
        assertEquals(FormattedValue("4.57", "km"), metric.formatDistance(4567))
        assertEquals(FormattedValue("12.3", "km"), metric.formatDistance(12340))
        assertEquals(FormattedValue("123", "km"), metric.formatDistance(123456))
        assertEquals(FormattedValue("1,234", "m"), metric.formatAscent(1234))
        assertEquals(FormattedValue("36", "km/h"), metric.formatSpeed(10.0))

        val imperial = Booleans(UnitSettings(MeasurementSystem.Imperial))
        assertEquals(FormattedValue("12.4", "mi"), imperial.formatDistance(20000))
        assertEquals(FormattedValue("3,281", "ft"), imperial.formatAscent(1000))
        assertEquals(FormattedValue("22.4", "mi/h"), imperial.formatSpeed(10.0))

        val view = UnitFormattingTextView(app)
        view.setFormattedValue(metric.formatDistance(12340))
        val text = view.text as Spanned
        assertEquals("12.3 km", text.toString())
        val unitSpan = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java).single()
        assertEquals(4 to 7, text.getSpanStart(unitSpan) to text.getSpanEnd(unitSpan))
    }

    // Elevation profile and GPX import: each value in its system's unit; German ascents read
    // in Höhenmeter ("hm"), altitudes in metres.
    @Test
    fun altitudeFollowsTheUnitSystem() {
        val metric = Booleans()
        val imperial = Booleans(UnitSettings(MeasurementSystem.Imperial))
        assertEquals(FormattedValue("2,101", "m"), metric.formatAltitude(2101))
        assertEquals(FormattedValue.EMPTY, metric.formatAltitude(null))
        assertEquals(FormattedValue("1,640 - 6,890", "ft"), imperial.formatAltitudeRange(500, 2100))

        val default = Locale.getDefault()
        Locale.setDefault(Locale.GERMAN)
        try {
            val german = Booleans()
            assertEquals("hm" to "m", german.formatAscent(1234).unit to german.formatAltitudeRange(500, 2100).unit)
        } finally {
            Locale.setDefault(default)
        }
    }

    // Durations read as minutes below an hour (when asked) and as hours:minutes above.
    @Test
    fun durationsSwitchFromMinutesToHours() {
        assertEquals(FormattedValue("59:05", "min"), Booleans.formatDurationWithUnit(3545, true))
        assertEquals(FormattedValue("01:02", "h"), Booleans.formatDurationWithUnit(3725, true))
    }
}
