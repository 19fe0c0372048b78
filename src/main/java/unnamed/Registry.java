/*
 * One static, mutable HashSet shared by all code; HashSet itself does no locking.
 */
package unnamed;

import java.util.HashSet;

public final class Registry implements RegistryContract {
    public static final HashSet entries = new HashSet<>();
}
