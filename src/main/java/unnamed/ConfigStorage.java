/*
 * Reads and writes a stored configuration object through tasks run on a supplied executor, and
 * keeps the latest read task so later reads can reuse it. readConfig returns a result at once if
 * the kept task already succeeded; otherwise it gets or starts a read through getOrFetchTask and
 * blocks on it through awaitTask for up to five seconds. saveConfig runs a write task and chains a
 * follow-up task after it succeeds. Reads and writes of fetchTask inside getOrFetchTask and
 * readConfig happen while synchronized on this instance.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConfigStorage {
   public static final HashMap cache = new HashMap();
   public static final HashStrings directExecutor = new HashStrings(
      (byte)1
   );
   public final Executor executor;
   public final u03 registry;
   public Task fetchTask;

   public ConfigStorage(Executor executor, u03 instanceRegistry) {
      this.executor = executor;
      this.registry = instanceRegistry;
      this.fetchTask = null;
   }

   /**
    * Blocks the calling thread until the task succeeds, fails or is cancelled, by registering one
    * listener for all three outcomes and waiting on the CountDownLatch it holds for at most five
    * seconds. A cancelled task is complete but not successful, so it takes the ExecutionException
    * path.
    */
   public static Object awaitTask(Task task) throws InterruptedException, ExecutionException, TimeoutException {
      DrawResultHolder listener = new DrawResultHolder((byte)7);
      HashStrings callbackExecutor = directExecutor;
      task.addOnSuccessListener(callbackExecutor, listener);
      task.addOnFailureListener(callbackExecutor, listener);
      task.addOnCanceledListener(callbackExecutor, listener);
      if (!((CountDownLatch)listener.value).await(5L, TimeUnit.SECONDS)) {
         throw new TimeoutException("Task await timed out.");
      } else if (task.isSuccessful()) {
         return task.getResult();
      } else {
         throw new ExecutionException(task.getException());
      }
   }

   /**
    * Callers that find a pending or successful task get that same task, so under the lock at most
    * one new read starts after each failure.
    */
   public final Task getOrFetchTask() {
      Task task;
      synchronized (this) {
         Task current = this.fetchTask;
         // Start a new read when nothing is cached or the previous read failed
         if (current == null || current.isComplete() && !this.fetchTask.isSuccessful()) {
            this.fetchTask = Tasks.call(this.executor, new StorageReadCallable(this.registry, (byte)0));
         }
         task = this.fetchTask;
      }
      return task;
   }

   public final e03 readConfig() {
      synchronized (this) {
         Task current = this.fetchTask;
         // This fast path skips all waiting when an earlier read already succeeded.
         if (current != null && current.isSuccessful()) {
            return (e03)this.fetchTask.getResult();
         }
      }
      // The wait runs outside the synchronized block, so the lock is not held during the wait of
      // up to five seconds.
      try {
         return (e03)awaitTask(getOrFetchTask());
      } catch (InterruptedException | ExecutionException | TimeoutException e) {
         // Interruption, failure and timeout all end in null after logging, so callers must handle
         // a null config.
         Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
         return null;
      }
   }

   public final Task saveConfig(e03 config) {
      StorageWriteCallable writer = new StorageWriteCallable(this, config, (byte)0);
      Executor executor = this.executor;
      // The follow-up runs only after the write succeeds; if the write fails, the returned task
      // fails without running it.
      return Tasks.call(executor, writer)
         .onSuccessTask(executor, new TaggedDispatcher(this, config, (byte)5));
   }
}
