/*
 * Immutable edit action that carries one remarks string; equality and hashing go by that string's
 * contents, so two instances with equal text behave as the same key.
 */
package unnamed;

public final class ChangeRemarks implements EditAction {

    public final String remarks;

    public ChangeRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ChangeRemarks) && this.remarks.equals(((ChangeRemarks) other).remarks);
    }

    @Override
    public int hashCode() {
        return this.remarks.hashCode();
    }

    @Override
    public String toString() {
        return Formatter.concat("ChangeRemarks(remarks=", this.remarks, ")");
    }
}
