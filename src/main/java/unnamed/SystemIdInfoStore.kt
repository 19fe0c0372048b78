/*
 * Reads and writes WorkManager's SystemIdInfo table, which pairs a work spec id and generation
 * with a system id. Each call is reported as a Sentry child span "db.sql.room" when a span is
 * active, and runs without one otherwise. first must hold the WorkDatabase_Impl before any call.
 * second is handed the row in e. third and fourth supply the shared statements used by f and g.
 * Reads go through a pooled RoomSQLiteQuery. Writes run between db.c() and db.r(), calling db.w()
 * only after the statement returned normally.
 */
package unnamed

import androidx.work.impl.WorkDatabase_Impl
import io.sentry.Sentry
import io.sentry.SpanStatus

/** Split out of TrackStore (a generated name shared by several roles): The system-id rows of WorkManager's database (first: the database, second to fourth: the statements). */
class SystemIdInfoStore : mbf {

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    /**
     * Binds workSpecId to 1 and generation to 2. It returns null when no row matches and only the
     * first row when several do.
     */
    override fun a(generation: Int, workSpecId: String): e6i? {
        val db = first as WorkDatabase_Impl
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.SystemIdInfoDao")
        // The 2 is the bind-argument count, matching the two placeholders.
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2)
        query.bindString(1, workSpecId)
        query.bindLong(2, generation.toLong())
        db.b()
        val cursor = db.u(query)
        var result: e6i? = null
        try {
            // Each lookup throws if the column is absent, so a schema mismatch fails here instead
            // of reading a wrong column.
            val workSpecIdColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "work_spec_id")
            val generationColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "generation")
            val systemIdColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val id = cursor.getString(workSpecIdColumn)
                val storedGeneration = cursor.getInt(generationColumn)
                val systemId = cursor.getInt(systemIdColumn)
                result = e6i(id, storedGeneration, systemId)
            }
        } finally {
            cursor.close()
            span?.finish()
            query.release()
        }
        return result
    }

    /**
     * Lists each work spec id that has a row, once each, in cursor order. An empty table yields an
     * empty list.
     */
    override fun c(): ArrayList<String> {
        val db = first as WorkDatabase_Impl
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.SystemIdInfoDao")
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT DISTINCT work_spec_id FROM SystemIdInfo", 0)
        db.b()
        val cursor = db.u(query)
        val list = try {
            val ids = ArrayList<String>(cursor.getCount())
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0))
            }
            ids
        } finally {
            cursor.close()
            span?.finish()
            query.release()
        }
        return list
    }

    override fun e(e6i1: e6i) {
        val db = first as WorkDatabase_Impl
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.SystemIdInfoDao")
        db.b()
        db.c()
        // db.w() and the OK status follow only a normal return from O. On a throw the span
        // finishes with no status and db.r() still runs.
        try {
            (second as nh4).O(e6i1)
            db.w()
            span?.setStatus(SpanStatus.OK)
        } finally {
            db.r()
            span?.finish()
        }
    }

    /**
     * Deletes or updates by workSpecId (1) and generation (2) using the statement borrowed from
     * third.
     */
    override fun f(generation: Int, workSpecId: String) {
        val sharedStatement = third as g6i
        val db = first as WorkDatabase_Impl
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.SystemIdInfoDao")
        db.b()
        val statement = sharedStatement.s()
        statement.bindString(1, workSpecId)
        statement.bindLong(2, generation.toLong())
        try {
            db.c()
            try {
                statement.executeUpdateDelete()
                db.w()
                span?.setStatus(SpanStatus.OK)
            } finally {
                db.r()
                span?.finish()
            }
        } finally {
            // The borrowed statement goes back through G even when execution throws, after db.r()
            // has run.
            sharedStatement.G(statement)
        }
    }

    /**
     * Same pattern as f, with only workSpecId bound and the statement taken from fourth.
     */
    override fun g(workSpecId: String) {
        val sharedStatement = fourth as g6i
        val db = first as WorkDatabase_Impl
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.SystemIdInfoDao")
        db.b()
        val statement = sharedStatement.s()
        statement.bindString(1, workSpecId)
        try {
            db.c()
            try {
                statement.executeUpdateDelete()
                db.w()
                span?.setStatus(SpanStatus.OK)
            } finally {
                db.r()
                span?.finish()
            }
        } finally {
            sharedStatement.G(statement)
        }
    }
}
