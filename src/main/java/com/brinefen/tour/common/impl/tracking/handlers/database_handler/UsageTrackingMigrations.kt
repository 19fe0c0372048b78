package com.brinefen.tour.common.impl.tracking.handlers.database_handler

/**
 * Schema steps of UsageTrackingDatabase, written to end in the tables that
 * UsageTrackingDatabase_Impl creates for version 3.
 */
internal const val SQL_AddSupportMetadata =
    "CREATE TABLE IF NOT EXISTS `metadata` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`key`))"

internal const val SQL_AddSupportEventsData =
    "ALTER TABLE `events` ADD COLUMN `session_version` TEXT DEFAULT '' NOT NULL"

internal const val SQL_AddEventCountsTable =
    "CREATE TABLE IF NOT EXISTS `event_counts` (`typeIdentifier` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`typeIdentifier`))"
