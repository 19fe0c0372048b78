/*
 * Composable that shows a label and a formatted value inside a padded surface, skipping the work
 * when neither input changed and the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LabeledTextComposables {
   public static final void showLabeledText(String label, FormattedValue value, Modifier modifier, Composer caller, int compositionFlags) {
      label.getClass();
      Composer composer = caller.startRestartGroup(1623992052);
      // change flags for label and value, merged with the caller's flags
      int dirty = (composer.changed(label) ? 4 : 2) | compositionFlags | (composer.changed(value) ? 32 : 16) | 0x180;
      Modifier usedModifier;
      // Worked case: label and value unchanged with flags 0 give 2|16|0x180 = 0x192, masked to
      // 146, so a skipping composer skips; a changed label gives 0x194, masked to 144, and the
      // content is rebuilt.
      if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
         ComposableLambda content = FragmentViewModelFactories.composableLambda(242718169, true, new ComposeLambda13(label, value, (byte)24), composer);
         Modifier.Companion companion = Modifier.Companion;
         // The surface gets Modifier.Companion, and on this path that modifier is what the restart
         // lambda captures.
         ViewLayoutHelper.PaddedSurface(companion, 0L, null, null, null, content, composer, 196614, 30);
         usedModifier = companion;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // The restart lambda replays the call with the same label, value and original flags when
         // this scope is invalidated.
         restartScope.updateScope(new ComposableLambdaWrapper(label, value, usedModifier, compositionFlags, (byte)23));
      }
   }
}
