/*
 * Menu click listener that launches a stored RemoteAction and returns true to mark the click
 * handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
   public final RemoteAction action;

   public RemoteActionClickListener(RemoteAction action) {
      this.action = action;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      RemoteActionLauncher.launch(this.action);
      return true;
   }
}
