package unnamed;

import com.brinefen.shared.geo.impl.db.GeoIdCorrectionDatabase_Impl;
import com.brinefen.shared.maps.impl.offline.db.OfflineTilesDatabase_Impl;
import com.brinefen.shared.touren.impl.database.TourenDatabase_Impl;
import com.brinefen.shared.weather.impl.common.database.WeatherDatabase_Impl;
import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase_Impl;
import com.brinefen.tour.common.impl.tracking.handlers.database_handler.UsageTrackingDatabase_Impl;
import com.brinefen.tour.favorites.impl.db.FavoritesDatabase_Impl;

/**
 * One class serves seven databases. The chosen constructor fixes variant: 0 favorites, 1 geo-id
 * correction, 2 offline tiles, 3 radar, 5 touren, 6 usage tracking, 7 weather.
 */
public final class DatabaseSchemaDelegate extends SchemaDelegate {


    /**
     * Each database type passed in must be a DatabaseOpener for this assignment to compile.
     */
    public final DatabaseOpener database;

    // Identifies which database this delegate was created for
    public final byte variant;


    public DatabaseSchemaDelegate(WeatherDatabase_Impl exportedDatabase) {
        // The number and both strings are specific to this database and go to SchemaDelegate
        // unchanged.
        super(9, "f00f7daec7580204e583e3712fbb8aff", "58b79c5f2f6ddc92ca0a3cbc9e29fdf5");

        // Each constructor sets a distinct variant; a repeated value would make two databases
        // indistinguishable by this field.
        variant =7;
        database = exportedDatabase;
    }

    public DatabaseSchemaDelegate(GeoIdCorrectionDatabase_Impl exportedDatabase) {
        super(1, "e835a62e898467a87ebfe3250c1f1349", "5a274d8dec572af224248722a85b1ce7");

        variant =1;
        database = exportedDatabase;
    }


    public DatabaseSchemaDelegate(FavoritesDatabase_Impl exportedDatabase) {
        super(1, "7a61a1dcd3b5e55d9984faea8a71b65a", "3894a9e90e5120a00f35b220c8a8c7af");

        variant =0;
        database = exportedDatabase;
    }


    public DatabaseSchemaDelegate(OfflineTilesDatabase_Impl exportedDatabase) {
        super(9, "69d10036a7b360116c2b4b3010219a6d", "70b025c4e663c8dd5faab70cd7a8ed7b");

        variant =2;
        database = exportedDatabase;
    }

    public DatabaseSchemaDelegate(RadarDatabase_Impl exportedDatabase) {
        super(1, "60988f573043fa6a988613e9482cb9a4", "10b0c068dd687de98c3382cdefcb7fa2");

        variant =3;
        database = exportedDatabase;
    }


    public DatabaseSchemaDelegate(TourenDatabase_Impl exportedDatabase) {
        super(38, "8489521d14d5a950edc4d4603651c278", "6199facbfd54e5589563164e6fd869af");

        variant =5;
        database = exportedDatabase;
    }

    public DatabaseSchemaDelegate(UsageTrackingDatabase_Impl exportedDatabase) {
        super(3, "d12abfadac08d4a4399000241b0e5ab5", "f256a68570760c70f7b5606dc3452e62");

        variant =6;
        database = exportedDatabase;
    }


}
