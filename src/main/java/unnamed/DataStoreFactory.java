/*
 * Produces a value on demand, with the work chosen by kind. Kind 0 reads the value held in the
 * loader's j and calls e on it; any other kind builds a new file-backed object after adding the
 * file's canonical path to a shared set, so a second one on the same path fails with
 * IllegalStateException. Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class DataStoreFactory extends zd9 implements Function0 {
   public final byte kind;
   public final r14 loader;

   public DataStoreFactory(r14 store, byte kind) {
      super(0);
      this.kind = kind;
      this.loader = store;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.kind) {
            case 0: {
               return ((wsh)this.loader.j.getValue()).e();
            }
            default: {
               uh6 storage = this.loader.a;
               // Canonicalizing first makes two spellings of one file, for example one through a
               // symlink or with .. segments, map to the same key in the set.
               File file = ((File)storage.c.invoke()).getCanonicalFile();
               // The check and the add run under one lock, so two threads cannot both pass the
               // check for the same path.
               synchronized (uh6.e) {
                  String path = file.getAbsolutePath();
                  Set set = uh6.d;
                  if (set.contains(path)) {
                     String message = "There are multiple DataStores active for the same file: "
                        + path
                        + ". You should either maintain your DataStore as a singleton or confirm that there is no "
                        + "two DataStore's active on the same file (by confirming that the scope is cancelled).";
                     throw new IllegalStateException(message.toString());
                  }

                  // Nothing in this method removes the path again, so it stays registered after
                  // the call.
                  set.add(path);
               }
               // storage.b is called with the canonical file, and the last argument also captures
               // that file.
               return new xh6(
                  file,
                  storage.a,
                  (ts8)storage.b.invoke(file),
                  new DispatchLambda2(file, (byte)22)
               );
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw keyword only lets invoke end this branch without a
         // return value.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as IOException from getCanonicalFile) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
