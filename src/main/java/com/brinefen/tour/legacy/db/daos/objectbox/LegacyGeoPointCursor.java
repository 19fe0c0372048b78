/*
 * Defines the ObjectBox cursor for LegacyGeoPoint entities and a factory that builds one. The
 * factory's createCursor only forwards its transaction, cursor handle and store to the cursor
 * constructor. That constructor adds the shared LegacyGeoPointEntityInfo.instance, so every cursor
 * of this type carries the same entity metadata.
 */
package com.brinefen.tour.legacy.db.daos.objectbox;

import cursors.CursorCreator;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Holds no per-entity logic of its own; reads and writes go through the ObjectBox Cursor base
 * class.
 */
public final class LegacyGeoPointCursor extends Cursor<LegacyGeoPoint> {
    static {
        // Each read of the static cursorFactory field makes the JVM initialise
        // LegacyGeoPointEntityInfo before this class finishes its own initialisation.
        LegacyGeoPointCursorFactory property;

        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
        property = LegacyGeoPointEntityInfo.cursorFactory;
    }

    /**
     * tx, cursor and boxStore go to the base class unchanged, together with the one
     * LegacyGeoPointEntityInfo.instance that describes this entity.
     */
    public LegacyGeoPointCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LegacyGeoPointEntityInfo.instance, boxStore);
    }

    /**
     * Lets code that holds only a CursorCreator make LegacyGeoPoint cursors without naming this
     * class.
     */
    public static final class LegacyGeoPointCursorFactory implements CursorCreator<LegacyGeoPoint> {

        @Override
        public final Cursor<LegacyGeoPoint> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Builds a new cursor on each call; the factory keeps no state between calls.
            return new LegacyGeoPointCursor(tx, cursor, boxStore);
        }
    }
}
