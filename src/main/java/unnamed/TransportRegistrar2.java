/*
 * When the class loads, a context initializer wrapping TransportInit variant 5 is registered for a
 * newly created context on the shared hub's registrar.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

public abstract class TransportRegistrar2 {
    public static volatile PathBuilder instance;

    static {
        TransportHub hub0 = TransportHub.INSTANCE;
        TransportContext2 context0 = TransportContext2.create();
        TransportInit init0 = new TransportInit(((byte)5));
        hub0.registrar.register(context0, new ContextInitializer(init0));
    }
}
