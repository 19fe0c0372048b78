/*
 * Groups one main Serializer with four FieldSerializer slots, all public and left unset here,
 * beside two constant key sets built with CaptureSessionBase.of.
 */
package unnamed;

public final class SerializerFieldSet {
    public static final CaptureSessionBase primaryKeys = CaptureSessionBase.of("ef");
    public static final CaptureSessionBase nameAndValueKeys = CaptureSessionBase.of("nm", "v");
    public Serializer mainSerializer;
    public FieldSerializer nameSerializer;
    public FieldSerializer valueSerializer;
    public FieldSerializer extraSerializer;
    public FieldSerializer fallbackSerializer;
}
