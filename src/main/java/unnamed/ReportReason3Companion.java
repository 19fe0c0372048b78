/*
 * Returns ReportReason3's serializer, read from ReportReason3.lazySerializer and cast to
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ReportReason3Companion {
    public final KSerializer<ReportReason3> serializer() {
        return (KSerializer) ReportReason3.lazySerializer.getValue();
    }
}
