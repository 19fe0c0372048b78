package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementBitDecoder extends ElementDecoder {
    public final long baseTag;

    public ElementBitDecoder(Json2 json, JsonValue value, long baseTag, SerialDescriptor desc) {
        super(json, value, desc);
        this.baseTag = baseTag;
    }

    // Even element indices get flag bit 1, odd ones flag bit 2.
    @Override
    public final long getElementId(SerialDescriptor descriptor, int index) {
        return index % 2 == 0 ? TagPacking.pack(this.baseTag).value | 1L : TagPacking.pack(this.baseTag).value | 2L;
    }
}
