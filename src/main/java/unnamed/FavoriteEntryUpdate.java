/*
 * Captures one favorite's column values at construction and applies them in a single UPDATE when
 * invoked with a connection. The statement is prepared, bound, stepped once and closed within the
 * same call, and Unit is returned whatever the outcome.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one favorite's fields back into its FavoriteEntry row. The argument must be a
 * SQLiteConnection, or the cast throws ClassCastException.
 */
public final class FavoriteEntryUpdate implements Function1 {
   /**
    * A null list id is written as SQL NULL; name, link and imageUrl get the same null handling.
    */
   public final Long favoriteListId;
   public final double position;
   public final String name;
   public final String link;
   public final String imageUrl;
   public final long created;
   public final long favoriteId;

   public FavoriteEntryUpdate(Long favoriteListId, double position, String name, String link, String imageUrl, long created, long favoriteId) {
      this.favoriteListId = favoriteListId;
      this.position = position;
      this.name = name;
      this.link = link;
      this.imageUrl = imageUrl;
      this.created = created;
      this.favoriteId = favoriteId;
   }

   @Override
   public final Object invoke(Object connectionObject) {
      SQLiteConnection connection = (SQLiteConnection)connectionObject;
      // Throws NullPointerException on a null connection before any statement is prepared.
      connection.getClass();
      // Placeholders are numbered in text order, 1 for favoriteListId through 6 for created and 7
      // for favoriteId, and the bind indexes below must follow that order. Only rows whose
      // syncState is already 0 match.
      SQLiteStatement statement = connection.prepare("\n        UPDATE FavoriteEntry\n           SET favoriteListId = ?,\n               position = ?,\n               name = ?,\n               link = ?,\n               imageUrl = ?,\n               created = ?,\n               syncState = 0\n         WHERE favoriteId = ? AND syncState = 0\n        ");
      try {
         Long favoriteListId = this.favoriteListId;
         if(favoriteListId == null) {
            statement.bindNull(1);
         } else {
            statement.bindLong(1, favoriteListId);
         }

         statement.bindDouble(2, this.position);
         String name = this.name;
         if(name == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, name);
         }

         String link = this.link;
         if(link == null) {
            statement.bindNull(4);
         } else {
            statement.bindText(4, link);
         }

         String imageUrl = this.imageUrl;
         if(imageUrl == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, imageUrl);
         }

         statement.bindLong(6, this.created);
         statement.bindLong(7, this.favoriteId);
         // The step result is not checked, so an update that matches no row still returns
         // normally.
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }
}
