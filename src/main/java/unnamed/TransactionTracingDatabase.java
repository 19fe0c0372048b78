package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteTransactionListener;

import java.io.IOException;
import java.util.List;
import kotlinx.coroutines.BuildersKt;

public final class TransactionTracingDatabase implements SupportSQLiteDatabase
{
    public final SupportSQLiteDatabase delegate;
    public final CoroutineScopeCompat scope;
    public final SqlQueryCallback queryCallback;
    
    public TransactionTracingDatabase(final SupportSQLiteDatabase delegate, final CoroutineScopeCompat scope, final SqlQueryCallback queryCallback) {
        this.delegate = delegate;
        this.scope = scope;
        this.queryCallback = queryCallback;
    }
    
    @Override
    public final void beginTransaction() {
        BuildersKt.launch(this.scope, null, null, new TransactionEventCoroutine(this, null, (byte)0), 3);
        this.delegate.beginTransaction();
    }
    
    @Override
    public final void beginTransactionNonExclusive() {
        BuildersKt.launch(this.scope, null, null, new TransactionEventCoroutine(this, null, (byte)1), 3);
        this.delegate.beginTransactionNonExclusive();
    }
    
    @Override
    public final void beginTransactionReadOnly() {
        this.delegate.beginTransactionReadOnly();
    }
    
    @Override
    public final void beginTransactionWithListener(final SQLiteTransactionListener sqLiteTransactionListener) {
        this.delegate.beginTransactionWithListener(sqLiteTransactionListener);
    }
    
    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }
    
    @Override
    public final SupportSQLiteStatement compileStatement(final String s) {
        return new TracingStatement(this.delegate.compileStatement(s), s, this.scope, this.queryCallback);
    }
    
    @Override
    public final void endTransaction() {
        BuildersKt.launch(this.scope, null, null, new TransactionEventCoroutine(this, null, (byte)2), 3);
        this.delegate.endTransaction();
    }
    
    @Override
    public final void execSQL(final String s) {
        BuildersKt.launch(this.scope, null, null, new SqlEventCoroutine(this, s, null, (byte)0), 3);
        this.delegate.execSQL(s);
    }
    
    @Override
    public final void execSQL(final String s, final Object[] array) {
        BuildersKt.launch(this.scope, null, null, new MultiSuspendLambda((byte)5, null, this, s, ArrayContains.toList(array)), 3);
        this.delegate.execSQL(s, array);
    }
    
    @Override
    public final List getAttachedDbs() {
        return this.delegate.getAttachedDbs();
    }
    
    @Override
    public final String getPath() {
        return this.delegate.getPath();
    }
    
    @Override
    public final boolean inTransaction() {
        return this.delegate.inTransaction();
    }
    
    @Override
    public final boolean isOpen() {
        return this.delegate.isOpen();
    }
    
    @Override
    public final boolean isWriteAheadLoggingEnabled() {
        return this.delegate.isWriteAheadLoggingEnabled();
    }
    
    @Override
    public final Cursor query(final SupportSQLiteQuery sqlQuery) {
        final BindArgsCollector collector = new BindArgsCollector();
        sqlQuery.bindTo(collector);
        BuildersKt.launch(this.scope, null, null, new MultiSuspendLambda((byte)6, null, this, sqlQuery, collector), 3);
        return this.delegate.query(sqlQuery);
    }
    
    @Override
    public final Cursor query(final String s) {
        BuildersKt.launch(this.scope, null, null, new SqlEventCoroutine(this, s, null, (byte)1), 3);
        return this.delegate.query(s);
    }
    
    @Override
    public final Cursor query(final String s, final Object[] array) {
        BuildersKt.launch(this.scope, null, null, new MultiCaseCoroutine(this, ArrayContains.toList(array), null, (byte)25), 3);
        return this.delegate.query(s, array);
    }
    
    @Override
    public final void setTransactionSuccessful() {
        BuildersKt.launch(this.scope, null, null, new TransactionEventCoroutine(this, null, (byte)3), 3);
        this.delegate.setTransactionSuccessful();
    }
    
    @Override
    public final void setVersion(final int version) {
        this.delegate.setVersion(version);
    }
    
    @Override
    public final int update(final String s, final int n, final ContentValues contentValues, final String s2, final Object[] array) {
        return this.delegate.update(s, n, contentValues, s2, array);
    }
}
