package unnamed;

import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0<Object> {
  public final RadarDatabase_Impl database;
  public final byte type;

  public DaoFactory(RadarDatabase_Impl database, byte type) {
    this.type = type;
    this.database = database;
  }

  /**
   * A new instance is built on every call; any type other than 0 to 3 falls through to
   * RadarSettingsDao.
   */
  @Override public Object invoke() {
    switch (this.type) {
      case 0:
        return new RadarWeatherDao(this.database);
      case 1:
        return new RadarFrameDao(this.database);
      case 2:
        return new SyncTaskRunner(this.database);
      case 3:
        return new RadarMetaDao(this.database);
      default:
        return new RadarSettingsDao(this.database);
    }
  }
}
