/*
 * Abstract base holding a shared mutable list of items; subclasses decide how createItem turns a
 * key, name and index into a Compose State.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public abstract class ItemSource3 {
   public final ArrayList items = new ArrayList<>();

   public abstract State createItem(StateKey key, String name, int index, Composer composer, int changed);
}
