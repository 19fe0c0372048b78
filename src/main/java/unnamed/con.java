/*
 * A List that also exposes zza, which returns an Object.
 */
package unnamed;

import java.util.List;

public interface con extends List {
    Object zza();
}
