/*
 * Builds the tour database on top of TourDatabase. f sets up an open callback that creates, drops,
 * opens and checks the tour, tour_type and category tables, then hands a helper configuration to
 * config.a.create. The create step and the check step must describe the same schema, since the
 * check compares hand-built expectations with what is read back from the database. tourDao and
 * categoryDao lazily create one DAO each, shared by all later callers.
 */
package at.brinefen.tour_library.db;

import a2.e_2;

import android.content.Context;

import androidx.fragment.app.e1_2;

import c2.b_2;

import dao.CategoryDao;
import dao.CategoryDao_Impl;
import dao.TourDao;
import dao.TourDao_Impl;

import dbhelpers.SqlExec;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tablehelpers.TableColumns;

import y1.f;
import y1.l_2;
import y1.v_2;
import y1.z_2;

public final class TourDatabase_Impl extends TourDatabase {
   /**
    * Both fields are volatile so that the unsynchronized first read in tourDao and categoryDao
    * sees a fully built instance published by another thread.
    */
   public volatile TourDao_Impl _tourDao;
   public volatile CategoryDao_Impl _categoryDao;

   /**
    * Builds the open callback from config and throws IllegalArgumentException when config.b, the
    * Context, is null, before any helper is created.
    */
   @Override
   public final c2.c_2 f(f config) {
      z_2 _openCallback = new z_2(config, new z_2.a_2(1677138) {
         // Creation runs the three CREATE TABLE statements and the five tour index statements, all
         // with IF NOT EXISTS, so repeating it on an existing schema adds nothing.
         @Override
         public final void a(b_2 db) {
            SqlExec.execAll(db, "CREATE TABLE IF NOT EXISTS `tour` (`id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `title` TEXT NOT NULL, `difficulty` INTEGER, `length` INTEGER, `duration` INTEGER, `ascent` INTEGER, `descent` INTEGER, `type` INTEGER NOT NULL, `score` INTEGER, `altmin` INTEGER, `altmax` INTEGER, `numberofphotos` INTEGER, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `LatLngTypeScore` ON `tour` (`lat`, `lng`, `type`, `score`)", "CREATE INDEX IF NOT EXISTS `LatLngScore` ON `tour` (`lat`, `lng`, `score`)", "CREATE INDEX IF NOT EXISTS `LatLng` ON `tour` (`lat`, `lng`)");
            SqlExec.execAll(db, "CREATE INDEX IF NOT EXISTS `Type` ON `tour` (`type`)", "CREATE INDEX IF NOT EXISTS `LatLngType` ON `tour` (`lat`, `lng`, `type`)", "CREATE TABLE IF NOT EXISTS `tour_type` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `searchable` INTEGER NOT NULL, `activity` INTEGER NOT NULL, `nameAlias` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameAlias` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // The fixed row id 42 with INSERT OR REPLACE keeps room_master_table at a single row;
            // the hash written here is the same string passed first to z_2 below.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b64d3a0f5ee2ab075e6ee71c4df0698d')");
         }

         // Drops the three tables in order, then walks the registered callbacks in g, doing
         // nothing when g is null.
         @Override
         public final void b(b_2 db) {
            db.execSQL("DROP TABLE IF EXISTS `tour`");
            db.execSQL("DROP TABLE IF EXISTS `tour_type`");
            db.execSQL("DROP TABLE IF EXISTS `category`");
            List<v_2.b_2> callbacks = TourDatabase_Impl.this.g;
            if (callbacks != null) {
               int index = 0;
               int size = callbacks.size();

               while(index < size) {
                  v_2.b_2 callback = TourDatabase_Impl.this.g.get(index);
                  callback.getClass();
                  ++index;
               }
            }

         }

         @Override
         public final void c() {
            List<v_2.b_2> callbacks = TourDatabase_Impl.this.g;
            if (callbacks != null) {
               int index = 0;
               int size = callbacks.size();

               while(index < size) {
                  v_2.b_2 callback = TourDatabase_Impl.this.g.get(index);
                  callback.getClass();
                  ++index;
               }
            }

         }

         // The database is stored in field a before l(db) runs, and only after both does each
         // registered callback get a(db), so callbacks see the stored handle.
         @Override
         public final void d(b_2 db) {
            TourDatabase_Impl.this.a = db;
            TourDatabase_Impl.this.l(db);
            List<v_2.b_2> callbacks = TourDatabase_Impl.this.g;
            if (callbacks != null) {
               int index = 0;
               int size = callbacks.size();

               while(index < size) {
                  TourDatabase_Impl.this.g.get(index).a(db);
                  ++index;
               }
            }

         }

         @Override
         public final void e() {
         }

         // Passes the database on to a2.c_2.a; e above is an empty hook.
         @Override
         public final void f(b_2 db) {
            a2.c_2.a(db);
         }

         // Checks the tables in the order tour, tour_type, category and returns at the first
         // mismatch, so a broken tour table hides any fault in the other two.
         @Override
         public final z_2.b_2 g(b_2 db) {
            // Capacity 14 matches the tour table's 14 columns: 13 are put here and the last,
            // numberofphotos, goes in through TableColumns.putColumn.
            HashMap tourColumns = new HashMap<>(14);
            // The boolean is true exactly for the columns declared NOT NULL in the CREATE TABLE
            // above, and the fourth argument is 1 only for id, the sole PRIMARY KEY column.
            tourColumns.put("id", new e_2.a_2("id", "INTEGER", true, 1, (String)null, 1));
            tourColumns.put("lat", new e_2.a_2("lat", "REAL", true, 0, (String)null, 1));
            tourColumns.put("lng", new e_2.a_2("lng", "REAL", true, 0, (String)null, 1));
            tourColumns.put("title", new e_2.a_2("title", "TEXT", true, 0, (String)null, 1));
            tourColumns.put("difficulty", new e_2.a_2("difficulty", "INTEGER", false, 0, (String)null, 1));
            tourColumns.put("length", new e_2.a_2("length", "INTEGER", false, 0, (String)null, 1));
            tourColumns.put("duration", new e_2.a_2("duration", "INTEGER", false, 0, (String)null, 1));
            tourColumns.put("ascent", new e_2.a_2("ascent", "INTEGER", false, 0, (String)null, 1));
            tourColumns.put("descent", new e_2.a_2("descent", "INTEGER", false, 0, (String)null, 1));
            tourColumns.put("type", new e_2.a_2("type", "INTEGER", true, 0, (String)null, 1));
            tourColumns.put("score", new e_2.a_2("score", "INTEGER", false, 0, (String)null, 1));
            tourColumns.put("altmin", new e_2.a_2("altmin", "INTEGER", false, 0, (String)null, 1));
            tourColumns.put("altmax", new e_2.a_2("altmax", "INTEGER", false, 0, (String)null, 1));
            // The set returned here is passed to e_2 as the tour table's foreign-key set.
            HashSet tourForeignKeys = TableColumns.putColumn(tourColumns, "numberofphotos", new e_2.a_2("numberofphotos", "INTEGER", false, 0, (String)null, 1), 0);
            // The five index entries repeat the names and column orders of the CREATE INDEX
            // statements, all ASC; false matches their lack of UNIQUE.
            HashSet tourIndices = new HashSet<>(5);
            tourIndices.add(new e_2.d_2("LatLngTypeScore", false, Arrays.asList(new String[]{"lat", "lng", "type", "score"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC", "ASC"})));
            tourIndices.add(new e_2.d_2("LatLngScore", false, Arrays.asList(new String[]{"lat", "lng", "score"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
            tourIndices.add(new e_2.d_2("LatLng", false, Arrays.asList(new String[]{"lat", "lng"}), Arrays.asList(new String[]{"ASC", "ASC"})));
            tourIndices.add(new e_2.d_2("Type", false, Arrays.asList(new String[]{"type"}), Arrays.asList(new String[]{"ASC"})));
            tourIndices.add(new e_2.d_2("LatLngType", false, Arrays.asList(new String[]{"lat", "lng", "type"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
            e_2 expectedTour = new e_2("tour", tourColumns, tourForeignKeys, tourIndices);
            e_2 foundTour = e_2.a(db, "tour");
            // A failure result carries false and a message built from the expected and found
            // descriptions, labelled with the model class name.
            if (!expectedTour.equals(foundTour)) {
               return new z_2.b_2(false, e1_2.e("tour(at.brinefen.tour_library.db.model.Tour).\n Expected:\n", expectedTour, "\n Found:\n", foundTour));
            } else {
               // tour_type has six columns, all NOT NULL, so every boolean here is true.
               HashMap tourTypeColumns = new HashMap<>(6);
               tourTypeColumns.put("id", new e_2.a_2("id", "INTEGER", true, 1, (String)null, 1));
               tourTypeColumns.put("name", new e_2.a_2("name", "TEXT", true, 0, (String)null, 1));
               tourTypeColumns.put("categoryId", new e_2.a_2("categoryId", "INTEGER", true, 0, (String)null, 1));
               tourTypeColumns.put("searchable", new e_2.a_2("searchable", "INTEGER", true, 0, (String)null, 1));
               tourTypeColumns.put("activity", new e_2.a_2("activity", "INTEGER", true, 0, (String)null, 1));
               HashSet tourTypeForeignKeys = TableColumns.putColumn(tourTypeColumns, "nameAlias", new e_2.a_2("nameAlias", "TEXT", true, 0, (String)null, 1), 0);
               // An empty index set matches the DDL, which creates no index on tour_type or
               // category.
               HashSet tourTypeIndices = new HashSet<>(0);
               e_2 expectedTourType = new e_2("tour_type", tourTypeColumns, tourTypeForeignKeys, tourTypeIndices);
               e_2 foundTourType = e_2.a(db, "tour_type");
               if (!expectedTourType.equals(foundTourType)) {
                  return new z_2.b_2(false, e1_2.e("tour_type(at.brinefen.tour_library.db.model.TourType).\n Expected:\n", expectedTourType, "\n Found:\n", foundTourType));
               } else {
                  HashMap categoryColumns = new HashMap<>(3);
                  categoryColumns.put("id", new e_2.a_2("id", "INTEGER", true, 1, (String)null, 1));
                  categoryColumns.put("name", new e_2.a_2("name", "TEXT", true, 0, (String)null, 1));
                  HashSet categoryForeignKeys = TableColumns.putColumn(categoryColumns, "nameAlias", new e_2.a_2("nameAlias", "TEXT", true, 0, (String)null, 1), 0);
                  HashSet categoryIndices = new HashSet<>(0);
                  e_2 expectedCategory = new e_2("category", categoryColumns, categoryForeignKeys, categoryIndices);
                  e_2 foundCategory = e_2.a(db, "category");
                  if (!expectedCategory.equals(foundCategory)) {
                     return new z_2.b_2(false, e1_2.e("category(at.brinefen.tour_library.db.model.Category).\n Expected:\n", expectedCategory, "\n Found:\n", foundCategory));
                  } else {
                     // Success is reported with true and a null message only after all three
                     // tables match.
                     return new z_2.b_2(true, (String)null);
                  }
               }
            }
         }
      }, "b64d3a0f5ee2ab075e6ee71c4df0698d", "02228b7f4090f56ff413a786b2f5ffd6");
      // The helper configuration combines the context, config.c and the callback above;
      // config.a.create turns it into the returned result.
      Context context = config.b;
      if (context != null) {
         c2.c_2.b_2 helperConfig = new c2.c_2.b_2(context, config.c, _openCallback, false);
         return config.a.create(helperConfig);
      } else {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
   }

   /**
    * Lists the three table names with empty maps for tables and views.
    */
   @Override
   public final l_2 e() {
      HashMap tablesMap = new HashMap<>(0);
      HashMap viewsMap = new HashMap<>(0);
      return new l_2(this, tablesMap, viewsMap, "tour", "tour_type", "category");
   }

   /**
    * Registers both DAO interfaces, each with an empty list.
    */
   @Override
   public final Map<Class<?>, List<Class<?>>> i() {
      HashMap map = new HashMap<>();
      map.put(TourDao.class, Collections.emptyList());
      map.put(CategoryDao.class, Collections.emptyList());
      return map;
   }

   /**
    * Returns a new empty set on every call.
    */
   @Override
   public final Set<Class<? extends z1.a_2>> h() {
      return new HashSet<>();
   }

   /**
    * Returns a fixed-size empty list built from a zero-length array.
    */
   @Override
   public final List g() {
      return Arrays.asList(new z1.b_2[0]);
   }

   /**
    * Double-checked locking: the unlocked read skips the lock once the DAO exists, and the second
    * null check inside the lock stops two racing threads from each making a TourDao_Impl.
    */
   @Override
   public final TourDao tourDao() {
      if (this._tourDao != null) {
         return this._tourDao;
      }
      synchronized (this) {
         if (this._tourDao == null) {
            this._tourDao = new TourDao_Impl(this);
         }
         return this._tourDao;
      }
   }

   /**
    * Same double-checked pattern as tourDao, guarding _categoryDao with the same lock on this.
    */
   @Override
   public final CategoryDao categoryDao() {
      if (this._categoryDao != null) {
         return this._categoryDao;
      }
      synchronized (this) {
         if (this._categoryDao == null) {
            this._categoryDao = new CategoryDao_Impl(this);
         }
         return this._categoryDao;
      }
   }
}
