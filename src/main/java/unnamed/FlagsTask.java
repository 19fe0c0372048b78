/*
 * Unchecks settings when a is called: kind 0 treats the setting as a composite and unchecks both
 * its primary and secondary toggles, while every other kind unchecks it as a single toggle.
 */
package unnamed;

public final class FlagsTask implements ns9 {
   public final byte kind;
   public final BaseSetting setting;

   public FlagsTask(ms9 scope, BaseSetting settingL, byte kind) {
      this.kind = kind;
      this.setting = settingL;
   }

   @Override
   public final void a() {
      byte kind = this.kind;
      BaseSetting setting = this.setting;
      switch (kind) {
         case 0: {
            // If kind 0 is paired with a setting that is not a CompositeSetting, this cast throws
            // ClassCastException.
            BaseSetting composite = (CompositeSetting)setting;
            ((PrimaryToggle)composite.primary).setChecked(false);
            ((SecondaryToggle)composite.secondary).setChecked(false);
            return;
         }
         default:
            ((ToggleSetting)setting).setChecked(false);
            return;
      }
   }
}
