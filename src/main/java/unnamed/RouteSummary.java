/*
 * Holds a route's code, title and five item lists, each exposed as a read-only view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteSummary {
   public final int code;
   public final String title;
   public final List primaryItems;
   public final List secondaryItems;
   public final List tertiaryItems;
   public final List extraItems;
   public final List footerItems;

   public RouteSummary(int code, String title, ArrayList primaryItems, ArrayList secondaryItems, ArrayList tertiaryItems, ArrayList extraItems, ArrayList footerItems) {
      this.code = code;
      this.title = title;
      // unmodifiableList wraps rather than copies, so later changes to the passed ArrayList still
      // show through, while writing through the field throws UnsupportedOperationException.
      this.primaryItems = Collections.unmodifiableList(primaryItems);
      this.secondaryItems = Collections.unmodifiableList(secondaryItems);
      this.tertiaryItems = Collections.unmodifiableList(tertiaryItems);
      this.extraItems = Collections.unmodifiableList(extraItems);
      this.footerItems = Collections.unmodifiableList(footerItems);
   }
}
