package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

// JSON of the backend as the app's serializers read and write it.
class RemoteDtoSerializationTest {
    // Weather radar (job 37): frames of a known kind keep it; a kind this version does not know
    // reads as Unknown instead of failing the whole list, and optional fields may be left out.
    @Test
    fun radarFramesOfUnknownKindStillLoad() {
        val json = """[{"path":"inca/1.png","timestamp":1714550400,"type":"past","label":"08:00"},
            {"path":"inca/2.png","timestamp":1714554000,"type":"nowcast"}]"""
        val frames = Json.decodeFromString(ListSerializer(Radar.serializer()), json)
        assertEquals(listOf(Radar("inca/1.png", 1714550400L, RadarType.Past, label = "08:00"),
            Radar("inca/2.png", 1714554000L, RadarType.Unknown)), frames)
        assertEquals("""{"path":"p","timestamp":1,"type":"past"}""", Json.encodeToString(Radar.serializer(), Radar("p", 1L, RadarType.Past)))
    }

    // Route planner elevation (job 15): points go out as lat/lng, and a point the server has no
    // elevation for comes back as null; a reply without "ele" is an error.
    @Test
    fun elevationRequestAndReply() {
        assertEquals("""{"lat":47.5,"lng":11.25}""", Json.encodeToString(ElevationRequestItemSerializer.INSTANCE, ElevationRequestItem(47.5, 11.25, 3)))
        val back = Json.decodeFromString(ElevationRequestItemSerializer.INSTANCE, """{"lng":11.25,"lat":47.5}""") as ElevationRequestItem
        assertEquals(47.5 to 11.25, back.lat to back.lng)
        val reply = Json.decodeFromString(ListSerializer(ElevationResponseItemSerializer.INSTANCE), """[{"ele":612.5},{"ele":null}]""")
        assertEquals(listOf(612.5, null), reply.map { (it as ElevationResponseItem).ele })
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(ElevationResponseItemSerializer.INSTANCE, "{}") }
    }

    // Friends (job 23): a refused invite carries the server's error code and message.
    @Test
    fun friendInviteErrorNeedsCodeAndMessage() {
        val error = Json.decodeFromString(FriendInviteErrorSerializer.INSTANCE, """{"error":"already_friends","message":"You are already friends"}""") as FriendInviteError
        assertEquals("already_friends" to "You are already friends", error.error to error.message)
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(FriendInviteErrorSerializer.INSTANCE, """{"error":"x"}""") }
    }

    // Uploading a recorded activity (jobs 17, 21): all four downhill figures are required.
    @Test
    fun activityExtensionNeedsAllDownhillFigures() {
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(ActivityExtensionSerializer.INSTANCE, """{"downhillCount":1,"downhillDuration":2.0,"downhillDistance":3.0}""")
        }
    }

    // An activity's matched tour (job 21): a rating of 0 means "not rated" and reads as null.
    @Test
    fun matchedTourZeroRatingReadsAsNull() {
        val json = """{"id":1,"type":2,"lat":47.5,"lng":11.25,"minAltitude":600,"maxAltitude":900,"elevationGain":300,
            "elevationLoss":300,"distance":5000,"time":90,"difficulty":null,"score":0,"photosCount":0,"title":"T",
            "importReference":null,"rating":RATING}"""
        val ratings = listOf("0", "0.0", "null", "4.5").map { Json.decodeFromString(TourResponse3.serializer(), json.replace("RATING", it)).rating }
        assertEquals(listOf(null, null, null, 4.5f), ratings)
    }
}
