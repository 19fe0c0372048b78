/*
 * Resolves a service from the owner's provider: kind 0 yields the data service and any other kind
 * the auth service, with a service locator lookup on every call.
 */
package unnamed;

import androidx.lifecycle.BlockRunner;
import kotlin.jvm.functions.Function0;

public final class ServiceProviderFactory implements Function0 {
    public final byte kind;
    public final BlockRunner owner;

    public ServiceProviderFactory(BlockRunner blockRunner, byte b) {
        this.kind = b;
        this.owner = blockRunner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (DataService) ServiceLocator.get(this.owner.getProvider());
            default:
                return (AuthService) ServiceLocator.get(this.owner.getProvider());
        }
    }
}
