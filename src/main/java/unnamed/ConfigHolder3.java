/*
 * Holds an entries map that every constructor call sets to the shared immutable
 * Collections.EMPTY_MAP, so it stays empty and rejects writes; DEFAULT_FLAG is 0.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.logging.Logger;

public final class ConfigHolder3 {

    public static final int DEFAULT_FLAG;
    public final Map entries;

    static {
        DEFAULT_FLAG = 0;
        Logger.getLogger(ConfigHolder3.class.getName());
    }

    public ConfigHolder3() {
        Map unmodifiableMap;
        unmodifiableMap = Collections.EMPTY_MAP;
        this.entries = unmodifiableMap;
    }
}
