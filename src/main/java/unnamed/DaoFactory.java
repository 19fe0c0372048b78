/*
 * Supplies a DAO implementation bound to the given RadarDatabase_Impl, picking the class by the
 * byte fixed at construction: 0 RadarDao_Impl, 1 IncaDao_Impl, 2 IncaColorDao_Impl, 3
 * PrecipitationMapDao_Impl.
 */
package unnamed;

import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory<T> implements Function0<T> {
  public final RadarDatabase_Impl database;
  public final byte type;

  public DaoFactory(RadarDatabase_Impl database, byte type) {
    this.type = type;
    this.database = database;
  }

  /**
   * A new instance is built on every call; any type other than 0 to 3 builds the
   * TemperatureMapDao.
   */
  @SuppressWarnings("unchecked")
  @Override public T invoke() {
    switch (this.type) {
      case 0:
        // The cast to T is unchecked, so a caller whose T does not match the byte gets a
        // ClassCastException only where the result is used.
        return (T) new RadarDao_Impl(this.database);
      case 1:
        return (T) new IncaDao_Impl(this.database);
      case 2:
        return (T) new IncaColorDao_Impl(this.database);
      case 3:
        return (T) new PrecipitationMapDao_Impl(this.database);
      default:
        return (T) new TemperatureMapDao_Impl(this.database);
    }
  }
}
