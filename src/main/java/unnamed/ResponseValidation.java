/*
 * Immutable validation result holding a success flag and an int state, with equality on both
 * fields.
 */
package unnamed;

@SerializableModel
public final class ResponseValidation {
    public static final ResponseValidationCompanion Companion = new ResponseValidationCompanion();
    public final boolean success;
    public final int state;

    public ResponseValidation(int seen, int state, boolean success) {
        // Bit 1 and bit 2 of seen must both be set, so a mask of 1, 2 or 0 reports missing fields
        // instead of building a partial object.
        if (3 != (seen & 3)) {
            AppUtils5.throwMissingFieldsFromMask(ResponseValidationSerializer.INSTANCE.getDescriptor(), seen, 3);
            throw null;
        }
        this.success = success;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseValidation)) {
            return false;
        }
        ResponseValidation responseValidation = (ResponseValidation) obj;
        if (this.success != responseValidation.success) {
            return false;
        }
        return this.state == responseValidation.state;
    }

    @Override
    public final int hashCode() {
        // For example, success=true and state=2 give 1231 * 31 + 2 = 38163.
        return Integer.hashCode(this.state) + (Boolean.hashCode(this.success) * 31);
    }

    @Override
    public final String toString() {
        return "ResponseValidation(success=" + this.success + ", state=" + this.state + ")";
    }
}
