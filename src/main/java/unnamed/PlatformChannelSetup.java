/*
 * Builds and returns a new platform callable on each call, with a nested getVersion callable
 * stored under its properties.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformChannelSetup implements Callable {
    @Override
    public final Object call() {
        JsObject platform = new JsCallable("internal.platform", (byte) 4);
        JsCallable getVersion = new JsCallable("getVersion", (byte) 3);
        platform.properties.put("getVersion", getVersion);
        return platform;
    }
}
