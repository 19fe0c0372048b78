/*
 * Extension functions pick how work runs against a RoomDatabase: on a blocking path, in a
 * transaction, or on a resolved coroutine context. They also copy a query result into memory when
 * its cursor window cannot hold every row, and read a 4-byte version field from a database file
 * header. performSuspending uses the transactor when the database is open and has one that is
 * open. Otherwise it asks resolveContext for a context. Both paths run the same executeBlock.
 */
package unnamed

import androidx.room.RoomDatabase

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

suspend fun RoomDatabase.resolveContext(inTransaction: Boolean): CoroutineContext {
    // An ongoing transaction's interceptor takes priority over inTransaction, so nested calls stay
    // on that transaction's dispatcher. A closed database always gets the plain scope context.
    if (isOpen) {
        // inherit the interceptor of an ongoing transaction if available
        val transactionScopeContext = coroutineContext[TransactionElement]?.let {
            coroutineScope.coroutineContext + it.interceptor
        }
        if (transactionScopeContext != null) {
            return transactionScopeContext
        }
        if (inTransaction) {
            return transactionContext
        }
        return coroutineScope.coroutineContext
    }
    return coroutineScope.coroutineContext
}

fun <R> RoomDatabase.performBlocking(
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: RoomDatabase.() -> R,
): R {
    assertBlockingAllowed()
    assertNoActiveTransaction()
    // Both assertions run before runBlockingTask blocks the calling thread.
    return runBlockingTask { executeBlock(isReadOnly, inTransaction, block) }
}

suspend fun <R> RoomDatabase.performInTransaction(block: suspend () -> R): R {
    if (isOpen) {
        return runInTransaction(this) { block() }
    }
    // A closed database runs the block on the scope context, with no transaction.
    return withContext(coroutineScope.coroutineContext) { block() }
}

suspend fun <R> RoomDatabase.performSuspending(
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: RoomDatabase.() -> R,
): R {
    if (isOpen && hasTransactor && isTransactorOpen) {
        return useTransactor(isReadOnly) { executeBlock(isReadOnly, inTransaction, block) }
    }
    val context = resolveContext(inTransaction)
    return withContext(context) { executeBlock(isReadOnly, inTransaction, block) }
}

@Throws(IOException::class)
fun RoomDatabase.queryCopyingWindow(
    query: SqlQuery,
    copy: Boolean,
): Cursor {
    val resultCursor = query(query)
    // Cursors that are not to be copied, and cursors with no window, are returned unchanged.
    if (!copy || resultCursor !is AbstractWindowedCursor) {
        return resultCursor
    }

    val rowsInWindow = if (resultCursor.hasWindow()) {
        resultCursor.window.numRows
    } else {
        resultCursor.count
    }

    // If the window holds 50 of 200 rows, the rows are copied. Without a window, rowsInWindow
    // equals count, so the cursor is returned as it is.
    if (rowsInWindow >= resultCursor.count) {
        return resultCursor
    }

    // the window cannot hold every row, so all rows are copied into memory
    val matrixCursor = MatrixCursor(resultCursor.columnNames, resultCursor.count)

    // use closes the original cursor once every row is in the MatrixCursor.
    resultCursor.use {
        while (it.moveToNext()) {
            val row = arrayOfNulls<Any?>(it.columnCount)
            for (colIndex in 0 until it.columnCount) {
                // Integers become Long and floats become Double; any other column type throws.
                when (it.getType(colIndex)) {
                    Cursor.FIELD_TYPE_STRING -> row[colIndex] = it.getString(colIndex)
                    Cursor.FIELD_TYPE_INTEGER -> row[colIndex] = it.getLong(colIndex)
                    Cursor.FIELD_TYPE_FLOAT -> row[colIndex] = it.getDouble(colIndex)
                    Cursor.FIELD_TYPE_BLOB -> row[colIndex] = it.getBlob(colIndex)
                    Cursor.FIELD_TYPE_NULL -> row[colIndex] = null
                    else -> throw IllegalStateException()
                }
            }

            matrixCursor.addRow(row)
        }
    }

    return matrixCursor
}

fun readDatabaseVersion(databaseFile: File): Int {
    val inputStream = FileInputStream(databaseFile)
    val channel = inputStream.channel
    channel.use { ch ->
        // the version is the 4-byte header field at offset 60
        val buffer = ByteBuffer.allocate(4)
        // A shared lock is requested over just the 4 bytes being read.
        ch.tryLock(60, 4, true)
        ch.position(60)

        val totalBytes = ch.read(buffer)
        // A file shorter than 64 bytes gives a short read and throws.
        if (totalBytes != 4) {
            throw IOException("Bad database header, unable to read 4 bytes at offset 60")
        }

        buffer.rewind()
        // After the rewind, buffer.int reads the 4 bytes big-endian, which is ByteBuffer's default
        // order.
        return buffer.int
    }
}
