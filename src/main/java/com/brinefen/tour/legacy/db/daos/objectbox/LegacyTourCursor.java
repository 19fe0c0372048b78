/*
 * Defines the ObjectBox cursor for LegacyTour entities and a factory that builds one. Data flows
 * one way: code holding the factory calls createCursor with a transaction, a cursor handle and a
 * store, and the factory passes all three to the cursor constructor. The constructor adds the
 * shared LegacyTourEntityInfo.instance, so every LegacyTourCursor carries the same entity
 * metadata. The file follows the same pattern as LegacyGeoPointCursor in this package. Any change
 * to how tours are stored belongs in the entity info, not here.
 */
package com.brinefen.tour.legacy.db.daos.objectbox;

import cursors.CursorCreator;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Binds the ObjectBox Cursor base class to the LegacyTour type; it adds no fields or methods, so
 * reading and writing tour records is left to the base class together with the entity info passed
 * in the constructor.
 */
public final class LegacyTourCursor extends Cursor<LegacyTour> {
    static {
        // The local has the factory's type because LegacyTourEntityInfo.cursorFactory is declared
        // with that type.
        LegacyTourCursorFactory property;

        // Reading a static field of LegacyTourEntityInfo makes the JVM initialise that class
        // first, so it is ready whenever this cursor class has loaded; the later reads of the same
        // field find it already initialised.
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
        property = LegacyTourEntityInfo.cursorFactory;
    }

    /**
     * tx, cursor and boxStore pass to the base class unchanged, joined by
     * LegacyTourEntityInfo.instance, which tells the base class which entity these records belong
     * to. This constructor does no checks on its arguments.
     */
    public LegacyTourCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LegacyTourEntityInfo.instance, boxStore);
    }

    /**
     * Implements CursorCreator so that code working only with that interface can make LegacyTour
     * cursors without naming this class.
     */
    public static final class LegacyTourCursorFactory implements CursorCreator<LegacyTour> {

        @Override
        public final Cursor<LegacyTour> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Returns a new cursor on each call; the factory holds no fields, so one instance can
            // be shared between calls.
            return new LegacyTourCursor(tx, cursor, boxStore);
        }
    }
}
