/*
 * Reads and writes FacebookCredentials with kotlinx.serialization as a structure of three string
 * elements, token, provider and facebookToken, at indices 0, 1 and 2. A single shared instance and
 * its descriptor are built once when the class initializes. Decoding reads the elements either in
 * fixed order or by index, keeps a bit mask of which elements were seen, and passes that mask to
 * the FacebookCredentials constructor. Encoding always writes all three elements in index order.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FacebookLoginRequestSerializer implements GeneratedSerializer {
    public static final FacebookLoginRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FacebookLoginRequestSerializer facebookLoginRequestSerializer = new FacebookLoginRequestSerializer();
        INSTANCE = facebookLoginRequestSerializer;
        // The descriptor declares exactly three elements, and each addElement passes false, so
        // none of them is optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.authentication.impl.network.model.LoginRequestDto.Social.Facebook", facebookLoginRequestSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        pluginGeneratedSerialDescriptor.addElement("provider", false);
        pluginGeneratedSerialDescriptor.addElement("facebookToken", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderB = decoder.beginStructure(serialDescriptor);
        String string = null;
        String str;
        String str2;
        String str3;
        int i;
        // In sequential mode the decoder supplies elements strictly in order, so all three are
        // read directly, and mask 7 (bits 1, 2 and 4) records that every element is present.
        if (compositeDecoderB.decodeSequentially()) {
            String strDecodeStringElement = compositeDecoderB.decodeStringElement(serialDescriptor, 0);
            String strDecodeStringElement2 = compositeDecoderB.decodeStringElement(serialDescriptor, 1);
            str = compositeDecoderB.decodeStringElement(serialDescriptor, 2);
            i = 7;
            str2 = strDecodeStringElement2;
            str3 = strDecodeStringElement;
        } else {
            String str4 = null;
            String str5 = null;
            int i2 = 0;
            boolean zDecodeElementIndex = true;
            // Reads indices until decodeElementIndex returns -1, setting bit 1 for token, 2 for
            // provider and 4 for facebookToken. For example, input with only token and
            // facebookToken yields mask 1|4 = 5 and a null provider.
            while (zDecodeElementIndex) {
                int iDecodeElementIndex = compositeDecoderB.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex != -1) {
                    if (iDecodeElementIndex == 0) {
                        str4 = compositeDecoderB.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        str5 = compositeDecoderB.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                    } else {
                        if (iDecodeElementIndex != 2) {
                            // Any index outside 0 to 2 goes to SerializationErrors.throwUnknownField and decoding
                            // returns null.
                            SerializationErrors.throwUnknownField(iDecodeElementIndex);
                            return null;
                        }
                        string = compositeDecoderB.decodeStringElement(serialDescriptor, 2);
                        i2 |= 4;
                    }
                } else {
                    zDecodeElementIndex = false;
                }
            }
            str = string;
            str2 = str5;
            str3 = str4;
            i = i2;
        }
        // Closes the structure only after every element has been read, on both decoding paths.
        compositeDecoderB.endStructure(serialDescriptor);
        // The argument order is token, then the presence mask, then provider, then facebookToken.
        return new FacebookCredentials(str3, i, str2, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FacebookCredentials facebookCredentials = (FacebookCredentials) obj;
        // Both getClass calls throw NullPointerException on a null encoder or value before
        // anything is written.
        encoder.getClass();
        facebookCredentials.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoderB = encoder.beginStructure(serialDescriptor);
        structureEncoderB.encodeStringElement(serialDescriptor, 0, facebookCredentials.token);
        structureEncoderB.encodeStringElement(serialDescriptor, 1, facebookCredentials.provider);
        structureEncoderB.encodeStringElement(serialDescriptor, 2, facebookCredentials.facebookToken);
        structureEncoderB.endStructure(serialDescriptor);
    }
}
