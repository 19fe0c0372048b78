/*
 * Holds a short and a long AlternatePurchaseOption and builds equality, hashing and text from
 * both.
 */
package unnamed;

public final class TwoPurchaseOptions implements PurchaseOptions {
    public final AlternatePurchaseOption alternateShortOption;
    public final AlternatePurchaseOption alternateLongOption;

    public TwoPurchaseOptions(AlternatePurchaseOption alternatePurchaseOption, AlternatePurchaseOption alternatePurchaseOption2) {
        this.alternateShortOption = alternatePurchaseOption;
        this.alternateLongOption = alternatePurchaseOption2;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal. Otherwise the other object must be a TwoPurchaseOptions with
        // equal short and equal long options.
        if (this != obj) {
            return (obj instanceof TwoPurchaseOptions) && this.alternateShortOption.equals(((TwoPurchaseOptions) obj).alternateShortOption) && this.alternateLongOption.equals(((TwoPurchaseOptions) obj).alternateLongOption);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The short option's hash times 31 plus the long one's, so 2 and 5 give 67. Both fields
        // also decide equals, which keeps the hash consistent with it.
        return this.alternateLongOption.hashCode() + (this.alternateShortOption.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TwoPurchaseOptions(alternateShortOption=" + this.alternateShortOption + ", alternateLongOption=" + this.alternateLongOption + ")";
    }
}
