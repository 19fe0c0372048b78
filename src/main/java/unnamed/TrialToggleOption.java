/*
 * Value object for a purchase option made of a trial option, the toggle state and a trial length
 * in days, with equality and hashing over all three fields.
 */
package unnamed;

public final class TrialToggleOption implements PurchaseOption {
    public final boolean isTrialToggleChecked;
    public final TrialPurchaseOption trialOption;
    public final int trialDays;

    public TrialToggleOption(TrialPurchaseOption trialPurchaseOption, boolean isTrialToggleChecked, int trialDays) {
        this.trialOption = trialPurchaseOption;
        this.isTrialToggleChecked = isTrialToggleChecked;
        this.trialDays = trialDays;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialToggleOption)) {
            return false;
        }
        TrialToggleOption trialToggleOption = (TrialToggleOption) obj;
        // trialOption is compared with its own equals, and the flag and day count with ==; a null
        // trialOption on this side throws NullPointerException.
        return this.trialOption.equals(trialToggleOption.trialOption) && this.isTrialToggleChecked == trialToggleOption.isTrialToggleChecked && this.trialDays == trialToggleOption.trialDays;
    }

    public final int hashCode() {
        // Uses the same three fields as equals, so equal options hash alike; trialOption.hashCode
        // is also called without a null check.
        return Integer.hashCode(this.trialDays) + HashUtil.addBoolean(this.trialOption.hashCode() * 31, 31, this.isTrialToggleChecked);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SinglePurchaseOptionWithTrialToggle2(trialOption=");
        sb.append(this.trialOption);
        sb.append(", isTrialToggleChecked=");
        sb.append(this.isTrialToggleChecked);
        sb.append(", trialDays=");
        sb.append(this.trialDays);
        sb.append(")");
        return sb.toString();
    }
}
