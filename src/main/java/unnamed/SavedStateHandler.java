/*
 * Abstract base whose subclasses restore their own state from a Bundle in restoreState.
 */
package unnamed;

import android.os.Bundle;

public abstract class SavedStateHandler {

   public abstract void restoreState(Bundle bundle);
}
