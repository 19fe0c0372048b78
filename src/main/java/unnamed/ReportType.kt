package unnamed

/**
 * The reason of a POI report as the report request carries it; ReportMapper.toReportType maps
 * each ReportReason to the entry of the same name.
 */
enum class ReportType {
    Inaccessible,
    Inappropriate,
    Spam,
    PrivacyInfringement,
    CopyrightInfringement,
    WrongInformation,
    Other,
}
