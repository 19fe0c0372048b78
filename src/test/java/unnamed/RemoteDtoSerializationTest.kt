package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

// JSON of the backend as the app's serializers read and write it.
class RemoteDtoSerializationTest {
    // Uploading a recorded activity: all four downhill figures are required.
    @Test
    fun activityExtensionNeedsAllDownhillFigures() {
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(ActivityExtensionSerializer.INSTANCE, """{"downhillCount":1,"downhillDuration":2.0,"downhillDistance":3.0}""")
        }
    }

    // An activity's matched tour: a rating of 0 means "not rated" and reads as null.
    @Test
    fun matchedTourZeroRatingReadsAsNull() {
        val json = """{"id":1,"type":2,"lat":47.5,"lng":11.25,"minAltitude":600,"maxAltitude":900,"elevationGain":300,
            "elevationLoss":300,"distance":5000,"time":90,"difficulty":null,"score":0,"photosCount":0,"title":"T",
            "importReference":null,"rating":RATING}"""
        val ratings = listOf("0", "4.5").map { Json.decodeFromString(TourResponse3.serializer(), json.replace("RATING", it)).rating }
        assertEquals(listOf(null, 4.5f), ratings)
    }
}
