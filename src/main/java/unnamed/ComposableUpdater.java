/*
 * Adapts one of three composable screens into a two-argument function that the Compose runtime can
 * call again to recompose it. The kind byte picks the screen, and the content lambda is passed
 * through unchanged. The stored changed flags are replayed on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableUpdater implements Function2 {
   public final byte kind;
   public final Function0 content;
   public final byte changedFlags;

   public ComposableUpdater(Function0 content, int changedFlags, byte kind) {
      this.kind = kind;
      this.content = content;
      this.changedFlags = (byte)changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Composer composer = (Composer)composerArg;
      // Kind 0 shows ShowContent, kind 1 shows EmptyStateView, and any other value falls to
      // ContentScreen.render.
      switch (kind) {
         case 0: {
            // Each branch sets the lowest bit before updateChangedFlags, which Compose reads as a
            // forced call, so the screen recomposes instead of skipping.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ShowContent.show(this.content, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            EmptyStateScreen.EmptyStateView(this.content, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ContentScreen.render(this.content, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
