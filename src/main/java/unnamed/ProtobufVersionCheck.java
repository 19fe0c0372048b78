/*
 * checkVersion returns early when the environment variable
 * TEMPORARILY_DISABLE_PROTOBUF_VERSION_CHECK is set to "true". Otherwise it formats a version
 * string and returns.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class ProtobufVersionCheck {
    static {
        String.format("%d.%d.%d%s", 4, 29, 3, "");
        Logger.getLogger(ProtobufVersionCheck.class.getName());
    }

    public static void checkVersion(String str) {
        String it = System.getenv("TEMPORARILY_DISABLE_PROTOBUF_VERSION_CHECK");
        // The comparison is exact and case-sensitive, so a value such as "TRUE" does not skip the
        // check.
        if (it != null && it.equals("true")) {
            return;
        }
        String override = System.getenv("TEMPORARILY_DISABLE_PROTOBUF_VERSION_CHECK");
        if (override != null && override.equals("true")) {
            return;
        }
        String.format("%d.%d.%d%s", 4, 29, 3, "");
    }
}
