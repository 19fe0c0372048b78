/*
 * Declares an abstract database whose only addition is an accessor returning a GeoIdCorrectionDao.
 */
package at.brinefen.tracking_library.db

import a9.o0_2
import oa.GeoIdCorrectionDao

abstract class GeoIdCorrectionDatabase : o0_2() {
    abstract fun getDao(): GeoIdCorrectionDao
}
