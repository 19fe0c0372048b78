/*
 * Enumerates the reasons a report can give. A serializer is built lazily from the class name and
 * the constants in declaration order.
 */
package unnamed;

@SerializableType
public enum ReportReason3 {
    Inaccessible,
    Inappropriate,
    Spam,
    PrivacyInfringement,
    CopyrightInfringement,
    WrongInformation,
    Other;

    public static final ReportReason3Companion Companion = new ReportReason3Companion();
    /**
     * The serializer is created on first use, not when the class loads.
     */
    public static final kotlin.Lazy lazySerializer = LazyFactory.create(LazyMode.PUBLICATION, () -> kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(ReportReason3.class.getName(), values()));

    ReportReason3() {
    }
}
