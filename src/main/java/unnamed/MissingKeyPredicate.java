/*
 * Predicate over a RegistryItem that is true when the item's descriptor key is absent from the
 * shared RegistryState's registered map. Both variants run the same test.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MissingKeyPredicate implements Function1
{
    public final byte variant;
    public final RegistryState state;

    public MissingKeyPredicate(RegistryState registryState, byte b0) {
        this.variant = b0;
        this.state = registryState;
    }

    public final Object invoke(Object o) {
        byte b = this.variant;
        RegistryState registryState = this.state;
        RegistryItem item = (RegistryItem) o;
        switch (b) {
            case 0: {
                // A null item throws NullPointerException here, before the key lookup.
                item.getClass();
                return Boolean.valueOf(!registryState.registered.containsKey(item.descriptor.key));
            }
            default: {
                item.getClass();
                return Boolean.valueOf(!registryState.registered.containsKey(item.descriptor.key));
            }
        }
    }
}
