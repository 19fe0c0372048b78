/*
 * A request holding one int, visibility, with equality, hashing and string form all based on that
 * value.
 */
package unnamed;

@bvg
public final class UpdateConnectionSettingRequest {
    public static final SerializerCompanion6 Companion = new SerializerCompanion6();
    public final int visibility;

    public UpdateConnectionSettingRequest(int i, int i2) {
        // Mask-based constructor: bit 0 set keeps visibility; without it the missing-fields helper
        // is called and throw null follows, so no object is built.
        if (1 == (i & 1)) {
            this.visibility = i2;
        } else {
            AppUtils5.throwMissingFieldsFromMask(UpdateConnectionSettingRequestSerializer.INSTANCE.getDescriptor(), i, 1);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateConnectionSettingRequest)) {
            return false;
        }
        UpdateConnectionSettingRequest updateConnectionSettingRequest = (UpdateConnectionSettingRequest) obj;
        if (this.visibility == updateConnectionSettingRequest.visibility) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.visibility);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(this.visibility, "UpdateConnectionSettingRequest(visibility=", ")");
    }

    /**
     * Plain constructor that takes the value with no presence mask.
     */
    public UpdateConnectionSettingRequest(int i) {
        this.visibility = i;
    }
}
