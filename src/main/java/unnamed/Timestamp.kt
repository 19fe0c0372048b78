package unnamed

typealias Timestamp = kotlinx.datetime.Instant
