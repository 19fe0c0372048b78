/*
 * Binder callback interface for account transfer calls: replies arrive as a Status paired with a
 * payload, as raw byte data and a finished signal, as device metadata, or as a bare status or
 * error.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.api.Status;

public interface AccountTransferCallbacks extends IInterface {
    void onAccountDataResult(Status status, zzo result);

    void onAccountsResult(Status status, zzw result);

    void onDataFinished();

    void onDataReceived(byte[] data);

    void onDeviceMetaDataReceived(DeviceMetaData deviceMetaData);

    void onStatusError(Status status);

    void onStatusResult(Status status);
}
