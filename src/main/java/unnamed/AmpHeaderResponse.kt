package unnamed

/** A radar header entry: the first commit's HeaderSerializer2 ("WeatherRadarResponse.Header", property and value) builds [Header]. */
typealias AmpHeaderResponse = Header
