/*
 * Holds the 64 characters of the standard Base64 alphabet as bytes, index 0 to 63 in encoding
 * order.
 */
package unnamed;

public abstract class Base64Constants {

    public static final byte[] base64Alphabet;

    static {
        ResourceSource resourceSource = ResourceSource.INSTANCE;
        base64Alphabet = okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
