package com.brinefen.tour.common.domain.tracking.events

/**
 * Identifiers use snake_case while constants use PascalCase; keep both in sync.
 */
enum class `UsageTrackingEventActivity$ReportReason`(val identifier: String) {
    Inaccessible("inaccessible"),
    Inappropriate("inappropriate"),
    Spam("spam"),
    PrivacyInfringement("privacy_infringement"),
    CopyrightInfringement("copyright_infringement"),
    WrongInformation("wrong_information"),
    Other("other"),
    ;

    companion object
}
