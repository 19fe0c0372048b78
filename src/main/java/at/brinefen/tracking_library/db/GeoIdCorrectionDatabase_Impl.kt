/*
 * Concrete GeoIdCorrectionDatabase that fills in the overridden hooks. g returns a
 * GeoIdCorrectionOpenHelper bound to this instance. f builds an x_2 from this instance, empty
 * shadow-table and view maps, and the single table name "geoid_height". p registers
 * GeoIdCorrectionDao with an empty converter list, while n and d return empty collections. getDao
 * hands out one lazily created DAO.
 */
package at.brinefen.tracking_library.db

import a9.u0_2
import a9.x_2
import kotlin.reflect.KClass
import oa.GeoIdCorrectionDao
import oa.GeoIdCorrectionDaoInitializer
import oa.GeoIdCorrectionOpenHelper

public class GeoIdCorrectionDatabase_Impl : GeoIdCorrectionDatabase() {
  /**
   * Built on the first getDao call and reused after that; Kotlin's default lazy mode is
   * synchronized, so concurrent first callers still share one DAO.
   */
  private val dao: Lazy<GeoIdCorrectionDao> = lazy(GeoIdCorrectionDaoInitializer(0, this))

  public override fun g(): u0_2 {
    return GeoIdCorrectionOpenHelper(this)
  }

  public override fun f(): x_2 {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    return x_2(this, _shadowTablesMap, _viewTables, "geoid_height")
  }

  public override fun p(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(GeoIdCorrectionDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun n(): Set<KClass<out Any>> {
    val _autoMigrationSpecsSet: LinkedHashSet<KClass<out Any>> = LinkedHashSet<KClass<out Any>>()
    return _autoMigrationSpecsSet
  }

  public override fun d(autoMigrationSpecs: LinkedHashMap<KClass<*>, Any>): List<Any> {
    val _resultList: List<Any> = mutableListOf<Any>()
    return _resultList
  }

  public override fun getDao(): GeoIdCorrectionDao = dao.value
}
