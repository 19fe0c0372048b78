package unnamed;

/**
 * Declaration order fixes the ordinals, so reordering changes any value based on them.
 */
@SerializableModel
public enum ReportReason3 {
    Inaccessible,
    Inappropriate,
    Spam,
    PrivacyInfringement,
    CopyrightInfringement,
    WrongInformation,
    Other;

    public static final ReportReasonCompanion Companion = new ReportReasonCompanion();
    /**
     * The serializer is created lazily, on first use.
     */
    public static final LazyValue cachedSerializer = LazyFactory.create(LazyMode.PUBLICATION, new LazyInitializer((byte) 10));

    ReportReason3() {
    }
}
