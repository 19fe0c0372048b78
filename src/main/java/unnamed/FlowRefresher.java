/*
 * Writes a WeatherForecastCurrent item through a database wrapper inside a suspending Room
 * transaction.
 */
package unnamed;

import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowRefresher implements Refresher {
    public final DatabaseOpener database;
    public final MultiTableInsertAdapter insertAdapter;

   public FlowRefresher(DatabaseOpener database) {
      super();
      this.database = database;
      // The adapter is built with a reference back to this refresher.
      this.insertAdapter = new MultiTableInsertAdapter(this, (byte)13);
   }

   @Override
   public final Object insert(WeatherForecastCurrent item, Continuation continuation) {
      // Runs the action as a write inside a transaction; a COROUTINE_SUSPENDED marker is passed
      // back unchanged so the caller resumes later, and any other outcome is reported as Unit.
      RefreshAction action = new RefreshAction(this, item, (byte)24);
      Object result = DBUtil.performSuspending(this.database, false, true, action, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
