/*
 * Concrete BinderProxyBase subclass that passes its binder and string straight to the base
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxyBase {
    public ServiceBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
