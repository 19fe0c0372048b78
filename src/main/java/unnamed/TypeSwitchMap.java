package unnamed;

public abstract
class TypeSwitchMap {

    public static final int[] $SwitchMap$unnamed$OfferSource;

    static {
        int[] sourceMap = new int[OfferSource.values().length];
        try {
            sourceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OfferSource source = OfferSource.Winback;
            sourceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OfferSource source = OfferSource.Winback;
            sourceMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OfferSource source = OfferSource.Winback;
            sourceMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Maps each OfferReason ordinal to a 1-based case number. Any ordinal not listed here
        // stays 0.
        int[] reasonMap = new int[OfferReason.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught. That leaves its slot
        // at 0 instead of failing class initialization.
        try {
            reasonMap[OfferReason.Winback.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[OfferReason.TrialChurn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[OfferReason.Promotion.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[OfferReason.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OfferSource = reasonMap;
    }
}
