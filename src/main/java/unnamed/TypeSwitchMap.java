/*
 * Builds a lookup from OfferType ordinals to switch case numbers and publishes it in the static
 * field: Winback 1, TrialChurn 2, Promotion 3, Unknown 4. Each assignment sits in its own try, so
 * a NoSuchFieldError for one constant skips only that entry.
 */
package unnamed;

public abstract
class TypeSwitchMap {

    /**
     * Holds the OfferType table built below; example: entry OfferType.Promotion.ordinal() is 3.
     */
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
        // Maps each OfferType ordinal to a 1-based case number. Any ordinal not listed here
        // stays 0.
        int[] reasonMap = new int[OfferType.values().length];
        try {
            reasonMap[OfferType.Winback.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[OfferType.TrialChurn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[OfferType.Promotion.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[OfferType.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OfferSource = reasonMap;
    }
}
