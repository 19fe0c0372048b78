/*
 * Turns tour_detail text columns into enum constants and back. Stored sync-status names become
 * TourExtras constants, and syncStatToString turns them back into text. Stored import-source names
 * become ExportType constants. Each reader accepts only the exact names listed in its switch.
 */
package unnamed;

/**
 * The tour_detail column converters of TourDetailDao (tourSyncStat and importSource text), kept apart
 * so the insert and update adapters can use them.
 */
public final class TourDetailConverters {

    /**
     * Matching is exact and case-sensitive, so "sync" or " SYNC" falls to the default branch. A
     * null str fails at the switch itself, before any case is tried, because Java cannot switch on
     * a null String.
     */
    public static TourExtras syncStatFromString(String str) {
        switch (str) {
            case "UPDATE_METADATA":
                return TourExtras.UPDATE_METADATA;
            case "DELETED":
                return TourExtras.DELETED;
            case "CREATE_OR_UPDATE":
                return TourExtras.CREATE_OR_UPDATE;
            case "SYNC":
                return TourExtras.SYNC;
            case "UPLOAD_REJECTED":
                return TourExtras.UPLOAD_REJECTED;
            default:
                break;
        }
        // An unknown stored value throws IllegalArgumentException.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
    }

    /**
     * Picks the text by the constant's ordinal, not its name, so the result follows TourExtras'
     * declaration order: 0 gives "CREATE_OR_UPDATE", 1 "DELETED", 2 "SYNC", 3 "UPDATE_METADATA"
     * and 4 "UPLOAD_REJECTED". Reordering the enum changes what gets written. A null argument
     * fails at ordinal().
     */
    public static String syncStatToString(TourExtras tourExtras) {
        int ordinal = tourExtras.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            return "UPLOAD_REJECTED";
                        }
                        // Reached only for an ordinal of 5 or more.
                        Unreachable.throwUnsupported();
                        return null;
                    }
                    return "UPDATE_METADATA";
                }
                return "SYNC";
            }
            return "DELETED";
        }
        return "CREATE_OR_UPDATE";
    }

    /**
     * Accepts only "GPX", "ACTIVITY" and "PLANNING", matched exactly as in syncStatFromString.
     */
    public static ExportType sourceFromString(String str) {
        switch (str) {
            case "GPX":
                return ExportType.GPX;
            case "ACTIVITY":
                return ExportType.ACTIVITY;
            case "PLANNING":
                return ExportType.PLANNING;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
    }
}
