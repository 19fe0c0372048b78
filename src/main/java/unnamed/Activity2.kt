/*
 * Holds one user activity as a kotlinx.serialization data class. Every property is nullable, and
 * the activity extension is encoded and decoded through ActivityExtensionSerializer rather than
 * the generated serializer. A hand-written toString lists every property.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * No constructor parameter has a default, so each one must be supplied on construction and
 * normally present when decoding, although null is accepted for all of them.
 */
@Serializable
public data class Activity2(

    val   id: kotlin.Long?                    , val idIntern: kotlin.Long?           , val idTouren: kotlin.Int?               ,

    val        hid: kotlin.String?      , val tourTypeId: kotlin.Long?       , val         live: kotlin.Int?,

    val     liveInProgress: kotlin.Int?, val userId: kotlin.String?,

    val title: kotlin.String?             , val
    titleLocation        : kotlin.String? ,       val feeling: kotlin.Int?          , val utcOffset
    :kotlin.Int?

    ,

    val
    note: kotlin.String?                        ,

    val processingVersion                     :kotlin.String?   ,         val track: Track2?
    ,

    val skiResortId
    :         kotlin.               Long?           ,

    val visibilityRawValue:  kotlin.Int?       , val followedTrack: Followed?
    ,
    val temperatureMin:     kotlin.Double?           , val temperatureMax: kotlin.Double?,

    val weatherSymbol                     : kotlin.String?, val snowMinCm: kotlin.Double?  ,

    val snowMaxCm: kotlin.Double?       ,
    val deviceInfos: DeviceInfos?                 ,   @Serializable(with = ActivityExtensionSerializer::class) val activityExtension : ActivityExtension?     ){public companion object {}

    /**
     * Overrides the generated data-class toString so the output is labelled "Activity" rather than
     * the class name. Properties appear in constructor order, so a new property must also be added
     * here to show up.
     */
    override fun toString(): String =
        "Activity(id=$id, idIntern=$idIntern, idTouren=$idTouren, hid=$hid, tourTypeId=$tourTypeId, live=$live, " +
            "liveInProgress=$liveInProgress, userId=$userId, title=$title, titleLocation=$titleLocation, " +
            "feeling=$feeling, utcOffset=$utcOffset, note=$note, processingVersion=$processingVersion, " +
            "track=$track, skiResortId=$skiResortId, visibilityRawValue=$visibilityRawValue, " +
            "followedTrack=$followedTrack, temperatureMin=$temperatureMin, temperatureMax=$temperatureMax, " +
            "weatherSymbol=$weatherSymbol, snowMinCm=$snowMinCm, snowMaxCm=$snowMaxCm, " +
            "deviceInfos=$deviceInfos, activityExtension=$activityExtension)"
}
