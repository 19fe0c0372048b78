package com.brinefen.shared.touren.impl.database

import unnamed.DatabaseMigration

/**
 * TourenDatabase's schema steps (version 38, see DatabaseSchemaDelegate), named as the older
 * database builder registers them; DatabaseProviders.touren adds them to the builder. The steps
 * 1->2 and 10->11 up to 20->21 belong to SchemaMigration, which the tree does not hold (their
 * fields stay in AppUtils3), so a database below version 21 finds no path to 38.
 */
internal object TourenMigrations {
    @JvmField
    val MIGRATION_2_3 = DatabaseMigration(2, 3, 9)

    @JvmField
    val MIGRATION_3_4 = DatabaseMigration(3, 4, 18)

    @JvmField
    val MIGRATION_4_5 = DatabaseMigration(4, 5, 19)

    @JvmField
    val MIGRATION_5_6 = DatabaseMigration(5, 6, 20)

    @JvmField
    val MIGRATION_6_7 = DatabaseMigration(6, 7, 21)

    @JvmField
    val MIGRATION_7_8 = DatabaseMigration(7, 8, 22)

    @JvmField
    val MIGRATION_8_9 = DatabaseMigration(8, 9, 23)

    @JvmField
    val MIGRATION_9_10 = DatabaseMigration(9, 10, 24)

    @JvmField
    val MIGRATION_21_22 = DatabaseMigration(21, 22, 0)

    @JvmField
    val MIGRATION_22_23 = DatabaseMigration(22, 23, 1)

    @JvmField
    val MIGRATION_23_24 = DatabaseMigration(23, 24, 2)

    @JvmField
    val MIGRATION_24_25 = DatabaseMigration(24, 25, 3)

    @JvmField
    val MIGRATION_25_26 = DatabaseMigration(25, 26, 4)

    @JvmField
    val MIGRATION_26_27 = DatabaseMigration(26, 27, 5)

    @JvmField
    val MIGRATION_27_28 = DatabaseMigration(27, 28, 6)

    @JvmField
    val MIGRATION_28_29 = DatabaseMigration(28, 29, 7)

    @JvmField
    val MIGRATION_29_30 = DatabaseMigration(29, 30, 8)

    @JvmField
    val MIGRATION_30_31 = DatabaseMigration(30, 31, 10)

    @JvmField
    val MIGRATION_31_32 = DatabaseMigration(31, 32, 11)

    @JvmField
    val MIGRATION_32_33 = DatabaseMigration(32, 33, 12)

    @JvmField
    val MIGRATION_33_34 = DatabaseMigration(33, 34, 13)

    @JvmField
    val MIGRATION_34_35 = DatabaseMigration(34, 35, 14)

    @JvmField
    val MIGRATION_35_36 = DatabaseMigration(35, 36, 15)

    @JvmField
    val MIGRATION_36_37 = DatabaseMigration(36, 37, 16)

    @JvmField
    val MIGRATION_37_38 = DatabaseMigration(37, 38, 17)
}
