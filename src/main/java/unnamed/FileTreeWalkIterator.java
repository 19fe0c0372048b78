/*
 * Produces one directory level at a time: a() returns the directory itself once, then lists its
 * children on demand and returns them in order. Three callbacks from walkIterator's options (d)
 * run on entering, on a listing failure and on leaving.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileTreeWalkIterator extends bi6 {
   public boolean visitedSelf;
   public File[] children;
   public int childIndex;
   public final fi6 walkIterator;

   public FileTreeWalkIterator(fi6 walkIterator, File rootDir) {
      super(rootDir);
      this.walkIterator = walkIterator;
   }

   // Returns the directory itself first, then its children one by one; null when done
   @Override
   public final File a() {
      hi6 options = this.walkIterator.d;
      boolean visitedSelf = this.visitedSelf;
      File root = this.a;
      if (!visitedSelf) {
         Function1 onEnter = options.c;
         // If the enter callback rejects the directory, nothing is marked visited and null is
         // returned.
         if (onEnter == null || (Boolean) onEnter.invoke(root)) {
            this.visitedSelf = true;
            return root;
         }
      } else {
         File[] children = this.children;
         if (children == null || this.childIndex < children.length) {
            if (children == null) {
               // listFiles yields null for an I/O error or a non-directory, which is reported
               // through the failure callback with the directory.
               if ((this.children = root.listFiles()) == null) {
                  Function2 onFail = options.e;
                  if (onFail != null) {
                     File rootFile = this.a;
                     onFail.invoke(rootFile, new s4(rootFile, null, "Cannot list files in a directory", 2, null));
                  }
               }
               children = this.children;
               if (children == null || children.length == 0) {
                  Function1 onLeave = options.d;
                  if (onLeave != null) {
                     onLeave.invoke(root);
                  }
                  return null;
               }
            }
            return children[this.childIndex++];
         }
         // Once every child has been handed out, the leave callback runs and null ends the level.
         Function1 onLeave = options.d;
         if (onLeave != null) {
            onLeave.invoke(root);
            return null;
         }
      }
      return null;
   }
}
