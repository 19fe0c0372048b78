package unnamed

/** Why a user reports a tour, photo or POI; the order matches the report types of the API. */
enum class ReportReason {
    Inaccessible,
    Inappropriate,
    Spam,
    PrivacyInfringement,
    CopyrightInfringement,
    WrongInformation,
    Other,
}

typealias Execution = ReportReason
