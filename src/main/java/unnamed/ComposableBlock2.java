/*
 * Adapts a ComposableLambda to a four-argument composable call in one of two forms chosen by kind.
 * Kind 0 passes the LayoutScope receiver to the content, and any other kind passes the Integer
 * index. Each form records in the flag bits whether its argument changed. It then either runs the
 * content or lets the Composer skip the group.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableBlock2 implements ComposableFunction4 {
   public final byte kind;
   public final ComposableLambda content;

   public ComposableBlock2(ComposableLambda content, byte kind) {
       this.kind = kind;
       this.content = content;
   }

   @Override
   public final Object invokeComposable(Object receiver, Object indexArg, Object hostArg, Object flagsArg) {
      ComposableLambda content = this.content;
      switch (this.kind) {
         case 0: {
            LayoutScope scope = (LayoutScope) receiver;
            ((Integer) indexArg).getClass();
            Composer host = (Composer) hostArg;
            int flags = (Integer) flagsArg;
            // When neither bit of mask 6 is set, the Composer's changed check fills them in: 4 if
            // the scope changed, 2 if not. Flags of 128|2 = 130 then match 0x83 and may skip.
            if ((flags & 6) == 0) {
               flags |= host.changed(scope) ? 4 : 2;
            }

            // Content runs only when the skip check returns true and receives only flags & 14;
            // otherwise skipToGroupEnd is called.
            if ((flags & 0x83) != 130 || !host.getSkipping()) {
               content.invoke(scope, host, Integer.valueOf(flags & 14));
            } else {
               host.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            ItemScope scope = (ItemScope) receiver;
            Integer index = (Integer) indexArg;
            int indexValue = index;
            Composer host = (Composer) hostArg;
            int flags = (Integer) flagsArg;
            scope.getClass();
            // Same as kind 0, but for the index and in the next pair of bits up: mask 48, set to
            // 32 if the index changed and 16 if not.
            if ((flags & 48) == 0) {
               flags |= host.changed(indexValue) ? 32 : 16;
            }

            // Skips only when bits 128 and 16 are set, bit 1 is clear and the Composer is
            // skipping. For example, 144 may skip, while 128|32 = 160 gives 128 and runs the
            // content.
            if ((flags & 145) != 144 || !host.getSkipping()) {
               // Shifting right by 3 moves the index bits down into the content's first-argument
               // slots: 32 becomes 4 and 16 becomes 2.
               content.invoke(index, host, Integer.valueOf(flags >> 3 & 14));
            } else {
               host.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
