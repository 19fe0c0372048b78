/*
 * Receives a binder callback that carries an optional Status and PendingIntent, then completes the
 * held TaskCompletionSource with a result or an API exception.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Fido2CallbackStub extends Binder implements b6o, IInterface
{
	public final TaskCompletionSource taskCompletionSource;

	public Fido2CallbackStub(TaskCompletionSource taskCompletionSource)
	{
		this.taskCompletionSource = taskCompletionSource;
		attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
	}

	@Override
	public final IBinder asBinder()
	{
		return this;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		// Codes above 0xFFFFFF are system transactions left to Binder; lower codes must carry this
		// interface's token, which enforceInterface checks.
		if (code > 16777215)
		{
			if (super.onTransact(code, data, reply, flags))
			{
				return true;
			}
		}
		else
		{
			data.enforceInterface(getInterfaceDescriptor());
		}
		if (code == 1)
		{
			Parcelable.Creator<Status> creator = Status.CREATOR;
			int ignored = ecn.a;
			// Each object is preceded by an int: 0 means null, and any other value means the
			// object follows in the parcel.
			Status status = data.readInt() == 0 ? null : creator.createFromParcel(data);
			Parcelable.Creator<PendingIntent> creator2 = PendingIntent.CREATOR;
			PendingIntent intent = data.readInt() == 0 ? null : creator2.createFromParcel(data);
			int dataAvail = data.dataAvail();
			// Leftover bytes after both reads are rejected, so the parcel must hold exactly these
			// two values.
			if (dataAvail > 0)
			{
				throw new BadParcelableException(HashUtils.m("Parcel data not fully consumed, unread size: ", dataAvail));
			}
			TaskUtil.setResultOrApiException(status, intent, this.taskCompletionSource);
			return true;
		}
		// Any code other than 1 is reported as not handled.
		return false;
	}
}
