package unnamed

/** The statistic a user statistics page shows. */
enum class StatisticType {
    MOVING_TIME,
    DISTANCE,
    ASCENT,
    DESCENT,
}
