package unnamed;

import java.util.ArrayList;

public abstract class ItemSource3 {
   /**
    * Starts empty for each instance. The field is final, but the list contents can still change.
    */
   public final ArrayList items = new ArrayList<>();

   public abstract ComposeState createItem(StateKey key, String name, int index, ComposerHandle composer, int changed);
}
