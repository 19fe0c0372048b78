package com.brinefen.tour.common.domain.tracking.events

/**
 * Identifiers use snake_case while constants use PascalCase.
 */
enum class `UsageTrackingEventPOI$ReportReason`(val identifier: String) {
    Inappropriate("inappropriate"),
    Spam("spam"),
    PrivacyInfringement("privacy_infringement"),
    CopyrightInfringement("copyright_infringement"),
    WrongInformation("wrong_information"),
    Other("other"),
}
