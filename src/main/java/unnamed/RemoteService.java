package unnamed;

import android.os.IInterface;

/**
 * Interface for an Android binder IInterface, declaring no methods of its own.
 */
public interface RemoteService extends IInterface {}
