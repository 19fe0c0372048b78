/*
 * One class acts as parser rule, text matcher, label source and Google Play services remote call,
 * and its kind byte and single string, message, decide how it behaves. As a matcher it checks
 * whether a text range equals message, and as a rule it throws RuleException with message. As a
 * label it renders "expected '...'", gradientColor uses message as the last stop of a three-stop
 * gradient, and as a remote call it sends message to a bound service through one of two binder
 * protocols picked by kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenRule implements Rule, Matcher, Labeled2, RemoteCall {
    public final byte kind;
    public final String message;

    @Override
    public Object throwError() {
        // Both branches throw the same RuleException, so the method never returns a value.
        switch (this.kind) {
            case 1:
                throw new RuleException(this.message);
            default:
                throw new RuleException(this.message);
        }
    }

    /**
     * Maps step i of i2 onto a three-stop gradient from "#7ED321" through "#F48221" to message. c
     * = i/(i2-1), clamped to 0-1; the first half interpolates the first two stops at c*2, the
     * second half the last two at (c-0.5)*2. Example: i=1, i2=5 gives c=0.25 and factor 0.5 toward
     * "#F48221", while i=4, i2=5 gives c=1 and factor 1 toward message. i2 > 1 keeps the divisor
     * at least 1; if i2 is below 2 or i is i2 or more, the first stop is returned.
     */
    public String gradientColor(int i, int i2) {
        if (i2 > 1 && i < i2) {
            float f = i;
            float c = kotlin.ranges.RangesKt.coerceIn(f / (i2 - 1), 0.0f, 1.0f);
            String str = this.message;
            return c <= 0.5f ? CursorUtil.interpolateColor(c * 2.0f, "#7ED321", "#F48221") : CursorUtil.interpolateColor((c - 0.5f) * 2.0f, "#F48221", str);
        }
        return "#7ED321";
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        switch (this.kind) {
            // Kind 7 writes the callback binder before message and calls remote code 3; the remote
            // side must read the parcel in this order.
            case 7: {
                BaseGmsClient serviceClient = (ServiceClient) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                ServiceStub serviceStub = (RemoteServiceStub) serviceClient.getService();
                SourceCallback sourceCallback = new SourceCallback(taskCompletionSource, (byte) 1);
                Parcel data = serviceStub.obtainData();
                ParcelUtils.writeBinder(data, sourceCallback);
                data.writeString(this.message);
                serviceStub.callRemote(3, data);
                return;
            }
            // Other kinds write message first, then the callback binder, and call remote code 2;
            // in both branches the callback is built around the caller's task completion source.
            default: {
                BaseGmsClient legacyClient = (LegacyClient) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                ServiceBinder serviceBinder = (ServiceBinder) legacyClient.getService();
                LegacyCallback legacyCallback = new LegacyCallback(taskCompletionSource, (byte) 0);
                Parcel parcel = serviceBinder.obtainParcel();
                parcel.writeString(this.message);
                int loaded = BinderParcels.loaded;
                parcel.writeStrongBinder(legacyCallback);
                serviceBinder.transact(2, parcel);
                return;
            }
        }
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public String label() {
        // Example: message "end" gives expected 'end'.
        return StringBuilders.appendAndClose(new StringBuilder("expected '"), this.message, '\'');
    }

    @Override
    public boolean matchAndMark(CharSequence text, int i, int i2, IndexedCodepointTable matchResult) {
        // subSequence throws if i..i2 lies outside text; the comparison is exact and
        // case-sensitive.
        if (TextUtils.equals(text.subSequence(i, i2), this.message)) {
            // On a match the two lowest flag bits are kept, bit value 4 is set and all other bits
            // are cleared, so 11 becomes 7; a match then returns false, and a mismatch returns
            // true.
            matchResult.lookupFlags = (matchResult.lookupFlags & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only kind 5 wraps message in angle brackets, such as <end>; other kinds fall back to
        // Object's default.
        switch (this.kind) {
            case 5:
                return StringBuilders.appendAndClose(new StringBuilder("<"), this.message, '>');
            default:
                return super.toString();
        }
    }

    public TokenRule(String str, byte b) {
        this.kind = b;
        this.message = str;
    }

    public TokenRule(GoogleApi googleApi, String str, byte b) {
        this.kind = b;
        this.message = str;
    }
}
