// Written from its caller (GetResponseSerializer): the fields it reads and writes and the constructor it calls.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** A response of the backend (assumed from the class name): its data, error message and success flag (all three required in the input). */
public final class GetResponse<T> {
    // The element names for the missing-field report; the serializer itself takes the value serializer.
    private static final SerialDescriptor cachedDescriptor;

    static {
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.common.network.model.GetResponse", null, 3);
        descriptor.addElement("data", false);
        descriptor.addElement("error", false);
        descriptor.addElement("success", false);
        cachedDescriptor = descriptor;
    }

    public final T data;
    public final String error;
    public final boolean success;

    public GetResponse(int seen, T data, String error, boolean success) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, cachedDescriptor);
        }
        this.data = data;
        this.error = error;
        this.success = success;
    }
}
