/*
 * Request that carries a last name; equality and hash follow lastName alone, so two instances with
 * equal names are interchangeable.
 */
package unnamed;

public final class LastNameChanged implements TileRequest {

    public final LastNameValue lastName;

    public LastNameChanged(LastNameValue lastName) {
        this.lastName = lastName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LastNameChanged)) return false;
        LastNameChanged that = (LastNameChanged) o;
        // Delegates to lastName, so a null lastName throws NullPointerException here and in
        // hashCode.
        return lastName.equals(that.lastName);
    }

    @Override
    public final int hashCode() {
        return lastName.hashCode();
    }

    @Override
    public final String toString() {
        return "OnLastNameChanged(lastName=" + lastName + ")";
    }
}
