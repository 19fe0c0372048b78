/*
 * Describes one page of a live-statistics screen: its identifier, a layout type and the statistic
 * items placed on it. Each constant of both enums carries an Int id.
 */
package com.brinefen.tour.store.model

data class LiveStatisticPageDefinition(
    val identifier: Long,
    val type: Type,
    val liveStatisticItems: List<LiveStatisticItemType>,
) {
    /**
     * Layout ids run from 1 to 7 in declaration order.
     */
    enum class Type(val id: Int) {
        SinglePage(1),
        TwoColumnPage(2),
        ThreeColumnPage(3),
        TwoRowTwoColumnPage(4),
        TwoRowThreeColumnPage(5),
        SingleLeftTwoColumnRightPage(6),
        TwoRowFourColumnPage(7);
    }

    enum class LiveStatisticItemType(val id: Int) {
        /**
         * Empty takes id 0, while every layout id starts at 1.
         */
        Empty(0),
        HeartRateZone(1),
        Compass(2),
        CurrentPosition(3),
        GpsStrength(4),
        Duration(5),
        Distance(6),
        Pace(7),
        HeartRate(8),
        Ascent(9),
        Descent(10),
        Altitude(11),
        Speed(12),
        AltitudeMax(13),
        AltitudeMin(14),
        Cadence(15),
        Calories(16),
    }
}
